/*
 * Sends prizename to the server as a prize collected by the logged-in user. params must hold at
 * least one element because params[0] is read.
 */
package com.pridaren;

import android.util.Log;

class BackgroundTask_SetCollect extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	String prizename;
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Set player>", "Username : "+sapi.username);
		
		return sapi.setcollect(sapi.username,prizename);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Set collect>", "OK!");
		
		}
		
	} 
}
