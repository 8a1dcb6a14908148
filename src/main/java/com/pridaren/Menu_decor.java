package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;

/**
 * Decor menu: the player's room above y=244 and a paged strip of decor items from the inventory
 * below it.
 */
class Menu_decor {

	myview mv;

	//FIELDS
	int grab=-1;				//item to move inside room
	/**
	 * Both buffers are reused by every background save; deltaBuffer is cleared and refilled with
	 * the single moved item each time.
	 */
	ArrayList deltaBuffer = new ArrayList();
	ArrayList resultBuffer = new ArrayList();
	static final int INVITEMPERPAGE=4;	//number of inventory items to show per page
	int currentInvPage;					//the current inventory page

	Menu_decor(myview mv){  //Constructor which accepts mv class
		this.mv = mv;
	}

	void draw(Canvas canvas, Paint paint){ //Logic for drawing the decor menu
		// inventoryonly holds positions into mv.inventory, not items. It is rebuilt here every
		// frame, so after mv.inventory changes it stays stale until the next draw.
		loadinventoryonly();  //select only the decor items in the inventory
		
		//Draw all the decor icons in the inventory
		for(int i=0;i<mv.inventoryonly.size();i++){			
			int myinventoryindex=mv.inventoryonly.get(i); //get the actual inventory index based on the 
			//list of decor items in the inventory
			Item inv = mv.inventory.get(myinventoryindex); //get the item in the inventory
			
			// Only entries page*4 to page*4+3 are drawn; page 1 shows entries 4 to 7.
			if(i<currentInvPage*INVITEMPERPAGE)continue;
			else if(i>=(currentInvPage+1)*INVITEMPERPAGE)continue;
			
			Bitmap display=inv.smallimg;
			int relative_i = i-currentInvPage*INVITEMPERPAGE;
			// relative_i is 0..3, so icons land at x = 108, 193, 278, 363, the same boxes
			// mousedown tests.
			canvas.drawBitmap(display, (relative_i%5)*85+108, 250, paint);
		}
	
		for(int i=0;i<mv.furniture.size();i++){  //draw the actual items to the screen
			Item fur = mv.furniture.get(i);
			canvas.drawBitmap(fur.bigimg,fur.x,fur.y,paint);
		}
		
		canvas.drawText("Page :"+(currentInvPage+1), 10, 244, paint);			//Draw the inventory page
	}

	void loadinventoryonly(){
		mv.inventoryonly.clear();
		for(int i=0;i<mv.inventory.size();i++){
			Item it= mv.inventory.get(i);
			// Only these four image groups count as decor.
			if(it.bigimgGrpID==myview.TV||it.bigimgGrpID==myview.SOFA||it.bigimgGrpID==myview.LAMP||it.bigimgGrpID==myview.CUPBOARD)mv.inventoryonly.add(i);
		}
	}
	
	void mouseup(float x,float y){ 
		Log.d("mndecor","Mouse up");
		// grab is an index into mv.furniture, and -1 means nothing is held. On release the held
		// item is sent to be saved and let go, so a later drag moves nothing until it picks again.
		if(grab>-1){
			Item tempitem = mv.furniture.get(grab);
			deltaBuffer.clear();
			deltaBuffer.add(tempitem);
			BackgroundTask_SetInventory bgtask =new BackgroundTask_SetInventory();
			bgtask.sapi=mv.sapi;
			bgtask.deltaBuffer=deltaBuffer;
			bgtask.resultBuffer= resultBuffer;
			bgtask.execute("furniture");
			grab=-1;
		}		
	}
	
	void mousemove(float x,float y){    //Logic to move the furniture

		if(grab>-1){
			Item tempitem = mv.furniture.get(grab);     //get the item to move
			int itemwidth = tempitem.bigimg.getWidth(); //find the width and height
			int itemheight = tempitem.bigimg.getHeight();
			tempitem.x = (int)x-itemwidth/2;     //set the new X and Y to where the finger is
			tempitem.y = (int)y-itemheight/2;

			// Dragging below y=240 returns the item to the inventory. grab is used in remove(grab)
			// before it is reset to -1, and remove with an int drops by position.
			if(y>240){   //if the item is in the drop zone, then remove it and add it to inventory
				mv.inventory.add(tempitem);
				mv.furniture.remove(grab);
				grab=-1;
				deltaBuffer.clear();
				deltaBuffer.add(tempitem);
				BackgroundTask_SetInventory bgtask =new BackgroundTask_SetInventory();
				bgtask.sapi=mv.sapi;
				bgtask.deltaBuffer=deltaBuffer;
				bgtask.resultBuffer= resultBuffer;
				bgtask.execute("unfurniture");
			}
		}
		else{
			// If the screen is being dragged, then execute mousedown as well.
			if(y<244)	mousedown(x,y);
		}
	}

	void mousedown(float x,float y){
		Log.d("check xy", ""+x+" "+y);
		//Player View button
		if(x>280&&x<368&&y>0&&y<40){
			mv.gamescreen=mv.player.playerView;
		}
		
		boolean movemode = false;   //in the inventory, are we trying to add forniture to the scene?
        //Check the bottom button clicks for moving into the room
		for(int i=0;i<4;i++){    //Check the first 4 furniture spots
			int itemIndex = i+currentInvPage*INVITEMPERPAGE;
			if(itemIndex<mv.inventoryonly.size()){	//if there is an item in the slot...
				// Same layout as draw: slot i covers x from 108+85i to 193+85i.
				int x1=(i%4)*85+108;		//calculate box location
				if(x>x1 && x<(x1+85) && y>244 && y<320){  //if click is on the box, then try to move the furniture
					int myinventoryindex=mv.inventoryonly.get(itemIndex);   //get the actual inventory index based on the 
					//list of decor items in the inventory
					Item inv = mv.inventory.get(myinventoryindex);   //Add the correct furniture to the room inventory
					mv.furniture.add(inv); 
					// myinventoryindex is an int, so remove drops by position. Later inventoryonly
					// entries are then off by one until loadinventoryonly runs again, so the loop
					// stops here.
					mv.inventory.remove(myinventoryindex);  			//Remove it from the player inventory
					inv.x=50; inv.y=40;                      //Set the new location in the room
					grab=mv.furniture.size()-1; mouseup(x,y);	//save the placement as a release does, which lets go
					break;
				}
			}
		}
		
		if(!movemode){
			//Arrows along the bottom change the inventory page
			if(x>448&&x<480&&y>244&&y<320){
				// No upper bound; pages past the last item simply show no icons.
				currentInvPage++;
			}
			else if(x>74&&x<104&&y>244&&y<320 && currentInvPage>0){
				currentInvPage--;
			}
			

			if(x>0&&x<480&&y>0&&y<244){ //If the click is in the top part of the screen, then select furnishings in the scene
				// A room tap while holding an item releases it. With nothing held, the first item
				// whose image contains the point is picked, which is the one drawn beneath later
				// items.
				if (grab==-1){  	//if no item is selected yet
					//Loop through all the items in the room, and see which one you clicked
					for(int i=0;i<mv.furniture.size();i++){
						Item tempitem = mv.furniture.get(i);		//get the object
						int itemwidth = tempitem.bigimg.getWidth();  //get widh and height
						int itemheight = tempitem.bigimg.getHeight();
						if(x>tempitem.x&&x<tempitem.x+itemwidth&&y>tempitem.y&&y<tempitem.y+itemheight){ //if you clicked it
							grab=i;         //set the clicked item to grabbed
							break;
						}
					}
				}
				else grab=-1; //a click in the room while an item is grabbed releases it
			}
		}
	}

}
