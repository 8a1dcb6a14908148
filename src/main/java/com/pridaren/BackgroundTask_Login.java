package com.pridaren;

import android.util.Log;
import android.widget.TextView;

class BackgroundTask_Login extends UserTask<String, Object, Integer>
{
	TextView lbl_status;
	PridaRen_API sapi;
	myview mv;
	pridaren sm;
	
	/**
	 * params must hold the username, then the password. The login status comes back, and 0 means
	 * success.
	 */
	public Integer doInBackground(String... params)
	{
		String username = params[0];
		String password = params[1];
		Log.d("Login",""+username);
		return sapi.login(username, password, mv);
	}
	
	public void onPostExecute(Integer result)
	{
		// sm may be null. In that case only the status label changes.
		if (result == 0)
		{
			lbl_status.setText( "Login Successful, Loading all item now, Please Wait");
			// Call back when this task is done
			if (sm != null)
			sm.login_successful();
		}
		else
		{
			lbl_status.setText( "Login failure. "+sapi.lastErrorMessage);
		}
		
	} 
}
