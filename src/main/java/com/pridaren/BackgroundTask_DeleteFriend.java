package com.pridaren;

import android.util.Log;
import android.widget.TextView;

class BackgroundTask_DeleteFriend extends UserTask<String, Object, Integer>
{
	TextView lbl_status;
	PridaRen_API sapi;

	
	String friendname;
	String username;
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Delete Friend>", "Friendname : "+friendname);
		
		// The friend removed is the friendname field. params only has to hold one element.
		return sapi.deletefriend(friendname);
	}
	
	public void onPostExecute(Integer result)
	{
		// Every nonzero status is shown as a connection failure, whatever the cause.
		if (result == 0)
		{
			lbl_status.setText( "This Friend Deleted, press cancel to back  ");
			Log.d("<Delete Friend>", "OK!");
		}
		else
		{	
			lbl_status.setText( "Fail to connect ");
		}
		
	}

}
