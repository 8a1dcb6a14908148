/*
 * Fetches the user's collected prizes into mv through getcollect, and on status 0 has mncollect
 * reload its prizes.
 */
package com.pridaren;

import android.util.Log;

class BackgroundTask_GetCollect extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	myview mv;
	
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Set player>", "Username : "+sapi.username);
		
		return sapi.getcollect(mv,sapi.username);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			mv.mncollect.loadprize();
			Log.d("<Set collect>", "OK!");
			
		}
		
	} 
}
