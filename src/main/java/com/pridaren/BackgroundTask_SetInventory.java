package com.pridaren;

import android.util.Log;

import java.util.ArrayList;

class BackgroundTask_SetInventory extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	ArrayList deltaBuffer;
	ArrayList resultBuffer;
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Set inventory>", "Action : "+action);
		
		// params[0] is passed through as the setinventory action, so the task needs at least one
		// argument.
		// return 0 means successful 
		return sapi.setinventory(sapi.username,deltaBuffer,action,resultBuffer);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Set inventory>", "OK!");
		}
		
	} 
}
