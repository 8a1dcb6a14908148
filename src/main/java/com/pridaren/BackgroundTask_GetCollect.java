package com.pridaren;

import android.util.Log;

class BackgroundTask_GetCollect extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	myview mv;
	
	
	public Integer doInBackground(String... params)
	{
		int status ;
		String action = params[0];	
		Log.d("<Set player>", "Username : "+sapi.username);
		
		status = sapi.getcollect(mv,sapi.username);

		return status;
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			// Prizes are loaded only on status 0. A failure leaves mncollect untouched.
			mv.mncollect.loadprize();
			Log.d("<Set collect>", "OK!");
			
		}
		
	} 
}
