package com.pridaren;

import android.util.Log;

class BackgroundTask_SetPlayerClaim extends UserTask<String, Object, Integer>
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
		
		// Same as BackgroundTask_SetPlayer, except that the final setplayer argument is 1.
		// return 0 means successful 
		return sapi.setplayer(sapi.username,mymoney,mylevel,myexperience,myfreecoin,myfreejackpot,1);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Set player>", "OK!");
		}
		
	} 
}
