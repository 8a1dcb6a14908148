/*
 * Draws and handles taps for three furniture screens picked by gameView.gamescreen: a buy catalog,
 * a sell grid and an inventory grid. In mousedown the top tabs are checked first, and then the
 * same tap is tested against the controls of whichever screen is now current. Buying and selling
 * change gameView.money and gameView.inventory, start a background save task and call saveplayer.
 * gameView.inventoryonly holds inventory positions of furniture items only; loadinventoryonly
 * rebuilds it before each sell or inventory draw and after every buy or sell, so its positions
 * match inventory only until inventory changes.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;

/**
 * Shop and inventory screens: buy (VIEW_BUYFURNITURE), sell (VIEW_SELLFURNITURE) and inventory
 * view (VIEW_INVENTORY). It draws the active screen and handles taps on it.
 */
class Menu_item
{
	
	myview gameView;
	
	Menu_item(myview _gameView)
	{
		gameView=_gameView;
	}
    
	/**
	 * Row of ITEM_BITMAPS and price holding the large images of the chosen category; the row after
	 * it, category+1, holds the thumbnails.
	 */
	int category=myview.TV;
	/**
	 * Index of the selected catalog item within category, used for the preview, the price label
	 * and buy().
	 */
	int buyshow=0;
	/**
	 * Position in inventoryonly, not in inventory, of the item picked for sale.
	 */
	int sellshow=0;
	int sellprice=0;
	/**
	 * Index into inventory of the item to sell; 10000 marks no pick, because sell() acts only when
	 * the value is below inventory.size().
	 */
	int sellitemindexnumber=10000;
	
	/**
	 * Zero-based page numbers; next-page taps have no upper limit, so a page past the last item
	 * draws an empty grid.
	 */
	int currentBuyPage;
	int currentSellPage;
	int currentInvPage;
	
	Bitmap selldisplay;
	
	ArrayList deltaBuffer=new ArrayList();
	ArrayList resultBuffer=new ArrayList();
	
	/**
	 * Items per page: the buy grid is 3 by 2, the sell grid 3 by 3, the inventory grid 5 by 3.
	 */
	static final int BUYITEMPERPAGE=6;
	static final int SELLITEMPERPAGE=9;
	static final int INVITEMPERPAGE=15;
	
	void draw(Canvas gameCanvas,Paint gamePaint)
	{
	    switch(gameView.gamescreen)
	    {
	    case myview.VIEW_BUYFURNITURE:
	    	Bitmap display;
	    	
	    	display=gameView.ITEM_BITMAPS[category][buyshow];
	    	gameCanvas.drawBitmap(display, 25, 126, gamePaint);
	    	
	    	for(int i=0;i<gameView.ITEM_BITMAP_COUNT[category];i++)
	    	{
	    		// Only items on the current page are drawn, placed by their offset within the
	    		// page.
	    		if(i<gameView.ITEM_BITMAP_COUNT[category] && i>=currentBuyPage*BUYITEMPERPAGE && i<(currentBuyPage+1)*BUYITEMPERPAGE)
	    		{
    			    display=gameView.ITEM_BITMAPS[category+1][i];
    			    int relative_i=i-currentBuyPage*BUYITEMPERPAGE;
    			    // For page 1 and i=10, relative_i=4, so column 1 and row 1 give x=292 and
    			    // y=200.
    			    gameCanvas.drawBitmap(display, 205+(relative_i%3)*87, 120+(relative_i/3)*80, gamePaint);
	    		}
	    	}
	    	// Text paint is set only in this case; the sell and inventory cases draw text with the
	    	// paint as earlier calls left it.
	    	gamePaint.setARGB(255, 0, 0, 0);
	    	gamePaint.setTextSize(20);
		    gamePaint.setFakeBoldText(true);
		    gameCanvas.drawText("Page :"+(currentBuyPage+1), 293, 287, gamePaint);
	    	gameCanvas.drawText("$"+gameView.price[category][buyshow], 28, 255, gamePaint);
	    	break;
	    case myview.VIEW_SELLFURNITURE:
	    	// Rebuilt each frame so grid positions follow the current inventory.
	    	loadinventoryonly();
	    	for(int i=0;i<gameView.inventoryonly.size();i++)
	    	{
	    		int myindexnumber=gameView.inventoryonly.get(i);
	    		Item it=gameView.inventory.get(myindexnumber);
	    		if(i>=currentSellPage*SELLITEMPERPAGE && i<(currentSellPage+1)*SELLITEMPERPAGE)
	    		{
	        		display=it.smallimg;
        			int relative_i=i-currentSellPage*SELLITEMPERPAGE;
	        	    gameCanvas.drawBitmap(display, 205+(relative_i%3)*87 , 40+(relative_i/3)*80, gamePaint);
	    		}
	    	}
	    	gameCanvas.drawBitmap(selldisplay, 25, 126, gamePaint);
	    	gameCanvas.drawText("$"+sellprice, 28, 255, gamePaint);
	    	gameCanvas.drawText("Page :"+(currentSellPage+1), 293, 287, gamePaint);
	    	break;
	    case myview.VIEW_INVENTORY:
	    	loadinventoryonly();
	    	for(int i=0;i<gameView.inventoryonly.size();i++)
	    	{
	    		int myindexnumber=gameView.inventoryonly.get(i);
	    		Item it=gameView.inventory.get(myindexnumber);
	    		if(i>=currentInvPage*INVITEMPERPAGE && i<(currentInvPage+1)*INVITEMPERPAGE)
	    		{
	    		    display=it.smallimg;
			    	int relative_i=i-currentInvPage*INVITEMPERPAGE;
	    		    gameCanvas.drawBitmap(display, 31+(relative_i%5)*85, 41+(relative_i/5)*80, gamePaint);
	    		}
	    	}
	    	gameCanvas.drawText("Page :"+(currentInvPage+1), 193, 287, gamePaint);
	    	break;
	    }
	}  
	/**
	 * Walks inventory in order and keeps the positions of items whose bigimgGrpID is TV, SOFA,
	 * LAMP or CUPBOARD, so a grid position maps back to an inventory index.
	 */
	void loadinventoryonly()
	{
		gameView.inventoryonly.clear();
		for(int i=0;i<gameView.inventory.size();i++)
	    {
	    	Item it=gameView.inventory.get(i);
    		if(it.bigimgGrpID==myview.TV||it.bigimgGrpID==myview.SOFA||it.bigimgGrpID==myview.LAMP||it.bigimgGrpID==myview.CUPBOARD)
    		{
 			    gameView.inventoryonly.add(i);   		
    		}
	    }
	}
	void mousedown(float x,float y)
	{
		Log.d("check xy",x+" "+y);
	    if(x>0&&x<103&&y>0&&y<32)
	    {
	    	gameView.gamescreen=myview.VIEW_BUYFURNITURE;
	    }
	    else if(x>103&&x<207&&y>0&&y<32)
	    {
	    	gameView.gamescreen=myview.VIEW_SELLFURNITURE;
	    	sellitemindexnumber=10000;	//a pick from an earlier visit may point at a shifted position
	    	selldisplay=gameView.ITEM_BITMAPS[myview.NONE][0];
	    	sellprice=0;
	    }
	    else if(x>207&&x<310&&y>0&&y<32)
	    {
	    	gameView.gamescreen=myview.VIEW_INVENTORY;
	    }
	    else if(x>405&&x<480&&y>0&&y<26)
	    {
		    gameView.unloadhome();
		    gameView.gamescreen=gameView.player.playerView;
	    }
	    // Switches on gamescreen after the tab checks, so a tab tap is also tested against the new
	    // screen's buttons in this call.
	    switch(gameView.gamescreen)
	    {
	    case myview.VIEW_BUYFURNITURE:
	    	for(int i=0;i<BUYITEMPERPAGE;i++)
	    	{
	    		// Only slots holding an item can be picked; tap (300,210) gives i=4 with x1=287
	    		// and y1=197, so buyshow becomes page*6+4.
	    		if(currentBuyPage*BUYITEMPERPAGE+i<gameView.ITEM_BITMAP_COUNT[category]){
	    		int x1=(i%3)*85+202;
	    		int y1=(i/3)*80+117;
	    	    if(x>x1&&x<x1+85&&y>y1&&y<y1+80)
	    	    {
	    		    buyshow=currentBuyPage*BUYITEMPERPAGE+i;
	    		    break;
	    	    }
	    		}
	    	}
	    	if(x>0&&x<80&&y>265&&y<300)
	    	{
	    		buy();
	    	}
	    	else if(x>380&&x<480&&y>280&&y<320)
	        {
	    		currentBuyPage++;
	        }
	    	else if(x>200&&x<280&&y>280&&y<320)
	        {
	    		if(currentBuyPage>0) currentBuyPage--;
	        }
	    	else if(x>159&&x<225&&y>40&&y<105)
	        {
	    		// Each category tab resets buyshow to 0 because the old index may lie beyond the
	    		// new category's item count.
	    		category=myview.TV;
	    		buyshow=0;
	        }
	    	else if(x>239&&x<303&&y>40&&y<105)
	        {
	    		category=myview.SOFA;
	    		buyshow=0;
	        }
	    	else if(x>314&&x<378&&y>40&&y<105)
	        {
	    		category=myview.LAMP;
	    		buyshow=0;
	        }
	    	else if(x>389&&x<453&&y>40&&y<105)
	        {
	    		category=myview.CUPBOARD;
	    		buyshow=0;
	        }
	    	break;
	    case myview.VIEW_SELLFURNITURE:
	    	for(int i=0;i<SELLITEMPERPAGE;i++)
	    	{
	    		if(currentSellPage*SELLITEMPERPAGE+i<gameView.inventoryonly.size()){
	    		int x1=(i%3)*85+202;
	    		int y1=(i/3)*80+37;
	    	    if(x>x1&&x<x1+85&&y>y1&&y<y1+80)
	    	    {
	    		    sellshow=currentSellPage*SELLITEMPERPAGE+i;
	    		    // The grid position is turned into an inventory index through inventoryonly.
	    		    sellitemindexnumber=gameView.inventoryonly.get(sellshow);
	    		    Item it=gameView.inventory.get(sellitemindexnumber);
		    	    selldisplay=it.smallimg;
		    	    // Sale price is a tenth of the buy price, by integer division: 255 gives 25.
		    	    sellprice=(gameView.price[it.bigimgGrpID][it.bigimgID])/10;
		            break;
	    	    }
	    		}
	    	}
	    	if(x>0&&x<80&&y>265&&y<300)
	    	{
	    		sell();
	    	}
	    	else if(x>380&&x<480&&y>280&&y<320)
	        {
	    		currentSellPage++;
	        }
	    	else if(x>200&&x<280&&y>280&&y<320)
	        {
	    		if(currentSellPage>0) currentSellPage--;
	        }
	    	break;
	    case myview.VIEW_INVENTORY:
	    	if(x>380&&x<480&&y>280&&y<320)
	        {
	    		currentInvPage++;
	        }
	    	else if(x>0&&x<100&&y>280&&y<320)
	        {
		    	if(currentInvPage>0) currentInvPage--;
	        }
	    	break;
	    }
	}
    
	void buy()
	{
		// A purchase happens only when money covers the price; otherwise the tap does nothing.
		if(gameView.money>=gameView.price[category][buyshow])
		{
			gameView.money=gameView.money-gameView.price[category][buyshow];
    		// The new item keeps both the catalog index and the category rows, so its price can be
    		// found again when it is sold.
    		Item it=new Item();
    		it.smallimg=gameView.ITEM_BITMAPS[category+1][buyshow];
    		it.bigimg=gameView.ITEM_BITMAPS[category][buyshow];
    		it.smallimgID=buyshow;
    		it.bigimgID=buyshow;
    		it.smallimgGrpID=category+1;
    		it.bigimgGrpID=category;
    		gameView.inventory.add(it);
    		gameView.gamescreen=myview.VIEW_INVENTORY;
    		// Only the new item goes into deltaBuffer, which the save task receives together with
    		// resultBuffer.
    		deltaBuffer.clear();
    		deltaBuffer.add(it);
    		BackgroundTask_SaveInventory bgtask=new BackgroundTask_SaveInventory();
    		bgtask.sapi=gameView.sapi;
    		bgtask.deltaBuffer=deltaBuffer;
    		bgtask.resultBuffer=resultBuffer;
    		bgtask.execute("");
			gameView.saveplayer();
			loadinventoryonly();
		}
	}
	
	void sell()
	{
		// Skips the sale when nothing is picked, as the sentinel 10000 fails this test.
		if(sellitemindexnumber<gameView.inventory.size())
		{
    		Item it=gameView.inventory.get(sellitemindexnumber);
    		gameView.money=gameView.money+(gameView.price[it.bigimgGrpID][it.bigimgID]/10);
    	    BackgroundTask_SellInventory bgtask=new BackgroundTask_SellInventory();
    	    bgtask.sapi=gameView.sapi;
    	    // The task gets the item before it is removed; removal shifts later inventory indices
    	    // down by one, so the pick is reset and inventoryonly rebuilt.
    	    bgtask.sellitem=it;
    	    bgtask.execute("sell inventory");
    		gameView.inventory.remove(sellitemindexnumber);
    		sellitemindexnumber=10000;
    		selldisplay=gameView.ITEM_BITMAPS[myview.NONE][0];
			gameView.player.autodress();
			gameView.saveplayer();
			loadinventoryonly();
		}
	}
}
