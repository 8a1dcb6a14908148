package com.pridaren;

import android.util.Log;

class BackgroundTask_SetGem extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	myview mv;
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Set player>", "Username : "+sapi.username);
		
		// The gems and levels are read from mv when the background work runs, not when the task is
		// created.
		// return 0 means successful 
		return sapi.setgem(sapi.username,mv.gem1,mv.gem2,mv.gem3,mv.gem4,mv.glevel1,mv.glevel2,mv.glevel3,mv.glevel4);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Set gem>", "OK!");
		}
		
	} 
}
