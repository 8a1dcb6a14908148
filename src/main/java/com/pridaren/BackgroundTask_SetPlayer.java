package com.pridaren;

import android.util.Log;

class BackgroundTask_SetPlayer extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	long mymoney;
	int mylevel;
	long myexperience;
	int myfreecoin;
	int myfreejackpot;
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Set player>", "Username : "+sapi.username);
		
		// Sends the stored fields with a final flag of 0. BackgroundTask_SetPlayerClaim differs only
		// by passing 1.
		// return 0 means successful 
		return sapi.setplayer(sapi.username,mymoney,mylevel,myexperience,myfreecoin,myfreejackpot,0);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Set player>", "OK!");
		}
		
	} 
}
