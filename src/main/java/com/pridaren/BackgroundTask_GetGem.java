package com.pridaren;

import android.util.Log;

class BackgroundTask_GetGem extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	myview mv;
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Set player>", "Username : "+sapi.username);
		
		// Results go into mv through getgem. onPostExecute only logs on success.
		// return 0 means successful 
		return sapi.getgem(mv,sapi.username);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<get gem>", "OK!");
		}
		
	}
}
