/*
 * Asks the server to add friendname as a friend of the logged-in user. On status 0 it shows
 * myview1 and starts BackgroundTask_GetFriend to refresh myview1's friend list.
 */
package com.pridaren;

import android.util.Log;
import android.widget.TextView;

class BackgroundTask_AddFriend extends UserTask<String, Object, Integer>
{
	TextView lbl_status;
	PridaRen_API sapi;
	pridaren main;
	myview myview1;
	String friendname;
	
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Add Friend>", "Username : "+sapi.username);
		
		return sapi.addfriend(sapi.username,friendname);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Add Friend>", "OK!");
			
				main.setContentView(myview1);
					BackgroundTask_GetFriend bgtask2 = new BackgroundTask_GetFriend();
					bgtask2.sapi = sapi;
					bgtask2.friend = myview1.friend;
					bgtask2.mv = myview1;
					bgtask2.execute("");
					
		}
		else
		{	
			lbl_status.setText( "Fail to add friend. "+sapi.lastErrorMessage);
			// A failure to connect still shows the status text, but then returns to myview1 and
			// reloads the friend list just as success does.
			if ((sapi.lastErrorMessage.equals("Failed to connect")))
			{
				main.setContentView(myview1);
				BackgroundTask_GetFriend bgtask2 = new BackgroundTask_GetFriend();
				bgtask2.sapi = sapi;
				bgtask2.friend = myview1.friend;
				bgtask2.mv = myview1;
				bgtask2.execute("");
			}
		}
		
	}
	
}
