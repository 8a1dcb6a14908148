package com.pridaren;

import android.widget.TextView;

class BackgroundTask_Signup extends UserTask<String, Object, Integer>
{
	TextView lbl_status;
	PridaRen_API sapi;
	pridaren main;
	
	/**
	 * params must hold username, password and email in that order. Status 0 returns to the login
	 * screen.
	 */
	public Integer doInBackground(String... params)
	{
		
		String username = params[0];
		String password = params[1];
		String email = params[2];
		
		return sapi.signup(username, password,email);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			main.back_to_login();
		}
		else
		{
			lbl_status.setText( "Signup failure. "+sapi.lastErrorMessage);
		}
		
	}
}
