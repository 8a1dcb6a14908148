/*
 * Fetches the user's items into resultBuffer, then on status 0 splits them into the shared
 * furniture and inventory lists. Each item's bitmaps are looked up again from myview.ITEM_BITMAPS
 * by its group and image IDs. After that the player autodresses and sm shows mv.
 */
package com.pridaren;

import android.util.Log;

import java.util.ArrayList;

class BackgroundTask_GetInventory extends UserTask<String, Object, Integer>
{
	ArrayList inventory;
	ArrayList furniture;
	PridaRen_API sapi;
	ArrayList resultBuffer;
	myview mv;
	pridaren sm;
	public BackgroundTask_GetInventory()
	{
		resultBuffer = new ArrayList();
	}
	
	public Integer doInBackground(String... params)
	{
		// return 0 means successful 
		return sapi.getinventory(sapi.username,resultBuffer);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			// Both lists are cleared only on success, so a failed fetch keeps their previous
			// contents.
			inventory.clear();
			furniture.clear();
			for (int i =0; i<resultBuffer.size();i++)
			{
				Item it = (Item) resultBuffer.get(i);
				// reattach smallimg and bigimg field, for client use
				it.smallimg = myview.ITEM_BITMAPS[it.smallimgGrpID][it.smallimgID];
				it.bigimg = myview.ITEM_BITMAPS[it.bigimgGrpID][it.bigimgID];
				// separate to specified items
				if (it.type == Item.FURNITURE)
				{
					furniture.add(it);
				}
				else
				{
					inventory.add(it);
				}
				
			}
			Log.d("<Get inventory>", "OK!");
			mv.player.autodress();
			// Execute function after loading done.
			sm.setContentView(mv);
		}
		
	} 
}
