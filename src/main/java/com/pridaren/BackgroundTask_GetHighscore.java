/*
 * Loads the high scores into mv through gethighscore; onPostExecute logs OK whatever status comes
 * back.
 */
package com.pridaren;

import android.util.Log;

class BackgroundTask_GetHighscore extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	myview mv;
	
	
	public Integer doInBackground(String... params)
	{
		
		// return 0 means successful 
		return sapi.gethighscore(mv);
	}
	
	public void onPostExecute(Integer result)
	{

			Log.d("<Get Highscore>", "OK!");
			
		
	}
}
