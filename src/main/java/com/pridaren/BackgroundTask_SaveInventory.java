package com.pridaren;

import android.util.Log;

import java.util.ArrayList;

class BackgroundTask_SaveInventory extends UserTask<String, Object, Integer>
{

	PridaRen_API sapi;
	// items sent to the server, and the server's copies carrying the new itemIDs
	ArrayList deltaBuffer;
	ArrayList resultBuffer;
	
	public Integer doInBackground(String... params)
	{


		// return 0 means successful 
		return sapi.addinventory(sapi.username,deltaBuffer,resultBuffer);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Add inventory>", "OK!");
			
			// set new itemID to object in client
			if (deltaBuffer != null)
			{
				// Only the last entry of each buffer is paired. Both must be non-empty, or get
				// throws.
				Item it = (Item) deltaBuffer.get(deltaBuffer.size()-1);
				Item sv = (Item) resultBuffer.get(resultBuffer.size()-1);
				
				if (it != null && sv != null)
				{
					Log.d("<Add inventory>", "Setting new itemID from old:"+ it.itemID + "to new: "+sv.itemID);
					// The client object stays the same and just takes the server's itemID.
					it.itemID = sv.itemID;		
				}
			}
		}
		
	} 
}
