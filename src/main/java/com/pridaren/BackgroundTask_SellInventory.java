package com.pridaren;

import android.util.Log;

class BackgroundTask_SellInventory extends UserTask<String, Object, Integer>
{
	PridaRen_API sapi;
	Item sellitem;
	
	
	/**
	 * params[0] is only logged. The item sold is the sellitem field. Status 0 means success.
	 */
	public Integer doInBackground(String... params)
	{
		String action = params[0];	
		Log.d("<Sell inventory>", "Action : "+action);
		
		// return 0 means successful 
		return sapi.sellinventory(sapi.username,sellitem);
	}
	
	public void onPostExecute(Integer result)
	{
		if (result == 0)
		{
			Log.d("<Sell inventory>", "OK!");
			
		}
		
	} 
}
