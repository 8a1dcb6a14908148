/*
 * Downloads the user's friends into its own resultBuffer, then on status 0 replaces the contents
 * of the shared friend list with those FriendObjects.
 */
package com.pridaren;

import android.util.Log;

import java.util.ArrayList;

class BackgroundTask_GetFriend extends UserTask<String, Object, Integer>
{
	
	PridaRen_API sapi;
	ArrayList resultBuffer;
	ArrayList friend;
	myview mv;
	
	public BackgroundTask_GetFriend()
	{
		resultBuffer = new ArrayList();
	}
	
	public Integer doInBackground(String... params)
	{
		// return 0 means successful 
		return sapi.getfriend(sapi.username,resultBuffer);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			// The list is emptied only after a successful fetch, so a failed fetch leaves the old
			// entries in place.
			friend.clear();
				for (int i =0; i<resultBuffer.size();i++)
				{
					FriendObject fo = (FriendObject) resultBuffer.get(i);
					// friends arrays is in the viewgame object 
					friend.add(fo);
				
				}
			
			Log.d("<Get inventory>", "OK!");
			
		}
		
	} 
}
