/*
 * Requests a signup session ID. On status 0 it calls main.request_signup_approved, and otherwise
 * it shows the API's last error message.
 */
package com.pridaren;

import android.widget.TextView;

class BackgroundTask_RequestSignup extends UserTask<String, Object, Integer>
{
	TextView lbl_status;
	PridaRen_API sapi;
	pridaren main;
	
	public Integer doInBackground(String... params)
	{
		return sapi.request_signup_sessionID();
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			main.request_signup_approved();
		}
		else
		{
			lbl_status.setText(sapi.lastErrorMessage);
		}
		
	}
}
