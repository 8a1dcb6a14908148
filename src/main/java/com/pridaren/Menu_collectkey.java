/*
 * Runs the item-collection screen of the game, made of an index page showing four sets of six
 * items with a completion percentage each, and one page per set where the player buys items.
 * Ownership is held in 0/1 flags, and the current page is held in collectview. Both draw and
 * mousedown branch on collectview, so they must agree on its values 0 to 4. loadprize sets flags
 * from the view's list of owned item codes. A purchase sets the flag, hands the code to saveprize,
 * takes the price from view.money and calls view.saveplayer. calculatedailycoin turns the finished
 * sets and view.glevel1 into view.dailycoin.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

class Menu_collectkey
{	
	/**
	 * Shared game view; money, dailycoin, glevel1, mycollect, sapi and gamescreen are all read or
	 * written through it, so this class has no separate copy of the player's state.
	 */
	myview view;
	/**
	 * Completion percentages for sets A to D, from 0 to 100. They are rebuilt from the flags by
	 * calculate_percent_complete every time the index page is drawn.
	 */
	int pcomplete1,pcomplete2,pcomplete3,pcomplete4;
	/**
	 * Page selector, where 0 is the index and 1 to 4 are sets A to D. Any other value makes draw
	 * paint nothing and mousedown ignore every touch.
	 */
	int collectview=0;
	/**
	 * Set A flags: 1 means owned, 0 means not. Only loadprize or a purchase sets them to 1, and
	 * nothing in this class sets them back to 0.
	 */
	int collectedA1=0;
	int collectedA2=0;
	int collectedA3=0;
	int collectedA4=0;
	int collectedA5=0;
	int collectedA6=0;
	
	/**
	 * Set B flags, with the same 0/1 meaning as set A.
	 */
	int collectedB1=0;
	int collectedB2=0;
	int collectedB3=0;
	int collectedB4=0;
	int collectedB5=0;
	int collectedB6=0;
	
	/**
	 * Set C flags, with the same 0/1 meaning.
	 */
	int collectedC1=0;
	int collectedC2=0;
	int collectedC3=0;
	int collectedC4=0;
	int collectedC5=0;
	int collectedC6=0;
	
	/**
	 * Set D flags, with the same 0/1 meaning.
	 */
	int collectedD1=0;
	int collectedD2=0;
	int collectedD3=0;
	int collectedD4=0;
	int collectedD5=0;
	int collectedD6=0;
	
	
	Menu_collectkey(myview ref)
	{
		view=ref;
	}
	/**
	 * Starts from a base of 300, adds a bonus for each fully owned set (300, 600, 1200, 2400),
	 * then multiplies by glevel1+1. For example, sets A and C complete with glevel1 = 2 gives
	 * (300+300+1200)*3 = 5400. All four sets at glevel1 = 7 gives 4800*8 = 38400.
	 */
	void  calculatedailycoin()
	{
		// The base is assigned, not added, so calling this twice gives the same value instead of
		// stacking bonuses.
		view.dailycoin=300;
		// A set counts only when all six of its flags are 1; five of six adds nothing.
		if(collectedA1==1&&collectedA2==1&&collectedA3==1&&collectedA4==1&&collectedA5==1&&collectedA6==1)
		{
			view.dailycoin+=300;
		}
		if(collectedB1==1&&collectedB2==1&&collectedB3==1&&collectedB4==1&&collectedB5==1&&collectedB6==1)
		{
			view.dailycoin+=600;
		}
		if(collectedC1==1&&collectedC2==1&&collectedC3==1&&collectedC4==1&&collectedC5==1&&collectedC6==1)
		{
			view.dailycoin+=1200;
		}
		if(collectedD1==1&&collectedD2==1&&collectedD3==1&&collectedD4==1&&collectedD5==1&&collectedD6==1)
		{
			view.dailycoin+=2400;
		}
		// Only glevel1 values 1 to 7 apply a multiplier (glevel1+1). A value of 0, or anything
		// outside 1 to 7, leaves the summed amount as it is.
		if(view.glevel1==1)
		{
			view.dailycoin*=2;
		}else if(view.glevel1==2)
		{
			view.dailycoin*=3;
		}else if(view.glevel1==3)
		{
			view.dailycoin*=4;
		}else if(view.glevel1==4)
		{
			view.dailycoin*=5;
		}else if(view.glevel1==5)
		{
			view.dailycoin*=6;
		}else if(view.glevel1==6)
		{
			view.dailycoin*=7;
		}else if(view.glevel1==7)
		{
			view.dailycoin*=8;
		}
	}
	/**
	 * Builds a new BackgroundTask_SetCollect on each call, gives it view.sapi and the item code
	 * (for example "b3"), and starts it with execute.
	 */
	void saveprize(String prize)
	{
		BackgroundTask_SetCollect bgtask3=new BackgroundTask_SetCollect();
		bgtask3.sapi=view.sapi;
		bgtask3.prizename=prize;
		bgtask3.execute("");
	}
	/**
	 * Checks each entry of view.mycollect against the 24 codes "a1" to "d6" and sets the matching
	 * flag to 1. Unknown codes are ignored, and duplicates just set the same flag again. An empty
	 * list changes nothing, and flags already set stay set even if their code is gone from the
	 * list.
	 */
	void loadprize()
	{
		
		for(int i=0;i<view.mycollect.size();i++)
		{
			if(view.mycollect.get(i).compareTo("a1")==0)
			{
				collectedA1=1;
			}
			if(view.mycollect.get(i).compareTo("a2")==0)
			{
				collectedA2=1;
			}
			
			if(view.mycollect.get(i).compareTo("a3")==0)
			{
				collectedA3=1;
			}
			if(view.mycollect.get(i).compareTo("a4")==0)
			{
				collectedA4=1;
			}
			if(view.mycollect.get(i).compareTo("a5")==0)
			{
				collectedA5=1;
			}
			if(view.mycollect.get(i).compareTo("a6")==0)
			{
				collectedA6=1;
			}
			
			if(view.mycollect.get(i).compareTo("b1")==0)
			{
				collectedB1=1;
			}
			if(view.mycollect.get(i).compareTo("b2")==0)
			{
				collectedB2=1;
			}
			if(view.mycollect.get(i).compareTo("b3")==0)
			{
				collectedB3=1;
			}
			if(view.mycollect.get(i).compareTo("b4")==0)
			{
				collectedB4=1;
			}
			if(view.mycollect.get(i).compareTo("b5")==0)
			{
				collectedB5=1;
			}
			if(view.mycollect.get(i).compareTo("b6")==0)
			{
				collectedB6=1;
			}
			
			if(view.mycollect.get(i).compareTo("c1")==0)
			{
				collectedC1=1;
			}
			if(view.mycollect.get(i).compareTo("c2")==0)
			{
				collectedC2=1;
			}
			if(view.mycollect.get(i).compareTo("c3")==0)
			{
				collectedC3=1;
			}
			if(view.mycollect.get(i).compareTo("c4")==0)
			{
				collectedC4=1;
			}
			if(view.mycollect.get(i).compareTo("c5")==0)
			{
				collectedC5=1;
			}
			if(view.mycollect.get(i).compareTo("c6")==0)
			{
				collectedC6=1;
			}
			
			if(view.mycollect.get(i).compareTo("d1")==0)
			{
				collectedD1=1;
			}
			if(view.mycollect.get(i).compareTo("d2")==0)
			{
				collectedD2=1;
			}
			if(view.mycollect.get(i).compareTo("d3")==0)
			{
				collectedD3=1;
			}
			if(view.mycollect.get(i).compareTo("d4")==0)
			{
				collectedD4=1;
			}
			if(view.mycollect.get(i).compareTo("d5")==0)
			{
				collectedD5=1;
			}
			if(view.mycollect.get(i).compareTo("d6")==0)
			{
				collectedD6=1;
			}
			
		}
	}
	/**
	 * Each set is weighted 10, 10, 15, 15, 25, 25 for items 1 to 6, which adds to 100. For
	 * example, owning items 1, 3 and 5 of a set gives 10+15+25 = 50%.
	 */
	void calculate_percent_complete()
	{
		// Zeroed first because this runs on every index frame; without the reset the totals would
		// grow each frame.
		pcomplete1=0;
		pcomplete2=0;
		pcomplete3=0;
		pcomplete4=0;
		
		if(collectedA1==1)pcomplete1+=10;
		if(collectedA2==1)pcomplete1+=10;
		if(collectedA3==1)pcomplete1+=15;
		if(collectedA4==1)pcomplete1+=15;
		if(collectedA5==1)pcomplete1+=25;
		if(collectedA6==1)pcomplete1+=25;
		
		
		if(collectedB1==1)pcomplete2+=10;
		if(collectedB2==1)pcomplete2+=10;
		if(collectedB3==1)pcomplete2+=15;
		if(collectedB4==1)pcomplete2+=15;
		if(collectedB5==1)pcomplete2+=25;
		if(collectedB6==1)pcomplete2+=25;
		
		
		if(collectedC1==1)pcomplete3+=10;
		if(collectedC2==1)pcomplete3+=10;
		if(collectedC3==1)pcomplete3+=15;
		if(collectedC4==1)pcomplete3+=15;
		if(collectedC5==1)pcomplete3+=25;
		if(collectedC6==1)pcomplete3+=25;
		
		
		if(collectedD1==1)pcomplete4+=10;
		if(collectedD2==1)pcomplete4+=10;
		if(collectedD3==1)pcomplete4+=15;
		if(collectedD4==1)pcomplete4+=15;
		if(collectedD5==1)pcomplete4+=25;
		if(collectedD6==1)pcomplete4+=25;
	}
	/**
	 * Index page: draws the background and the four set percentages. Set pages: draw six item
	 * images, and for each item either a buy button with its price or the word COLLECTED, followed
	 * by the bonus banner and the player's money.
	 */
	void draw(Canvas canvas,Paint paint)
	{
		if(collectview==0)
		{
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][9],0,0,paint);
			
			paint.setARGB(255,0,0,0);
			paint.setTextSize(10);
			paint.setFakeBoldText(true);
			// Recomputed while drawing, so a purchase shows in the percentages as soon as the
			// player returns to the index.
			calculate_percent_complete();
			// Text positions put each percentage inside the matching quadrant that mousedown
			// treats as that set's button.
			canvas.drawText(pcomplete1+"%",78,124,paint);
			canvas.drawText(pcomplete2+"%",300,124,paint);
			canvas.drawText(pcomplete3+"%",78,257,paint);
			canvas.drawText(pcomplete4+"%",300,257,paint);
		}else if(collectview==1)
		{
			paint.setARGB(255,0,0,0);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10],0,0,paint);
			// Item images sit in two columns at x=29 and x=231, in rows at y=100, 170 and 240. Buy
			// buttons sit at x=109 and x=311, in rows at y=130, 200 and 270, with the price text
			// 10 px above each button.
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][0],29,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][1],29,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][2],29,240,paint);

			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][3],231,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][4],231,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][5],231,240,paint);
			
			// The price drawn here is a separate literal from the one checked in mousedown for the
			// same slot, so changing a price means editing both places.
			if(collectedA1==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,130,paint);
				canvas.drawText("$500",109, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 120, paint);
			}
			
			if(collectedA2==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,200,paint);
				canvas.drawText("$500",109, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 190, paint);
			}
			
			if(collectedA3==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,270,paint);
				canvas.drawText("$1000",109, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 260, paint);
			}
			
			if(collectedA4==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,130,paint);
				canvas.drawText("$1000",311, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 120, paint);
			}
			
			if(collectedA5==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,200,paint);
				canvas.drawText("$1500",311, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 190, paint);
			}
			
			if(collectedA6==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,270,paint);
				canvas.drawText("$1500",311, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 260, paint);
			}
			// The bonus stated here matches the set A bonus added in calculatedailycoin; the two
			// are kept as separate literals.
			canvas.drawText("Collect all Item below to get extra $300 daily",10, 60, paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.COIN][0],350,0,paint);
			// Shows view.money beside the coin icon, so the balance after a purchase appears on
			// the next frame.
			canvas.drawText(""+view.money,390, 20, paint);
			
		}else if(collectview==2)
		{
			paint.setARGB(255,0,0,0);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10],0,0,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][8],29,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][9],29,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][10],29,240,paint);

			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][11],231,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][12],231,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][13],231,240,paint);
			
			// Set B prices are double those of set A for each slot.
			if(collectedB1==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,130,paint);
				canvas.drawText("$1000",109, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 120, paint);
			}
			
			if(collectedB2==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,200,paint);
				canvas.drawText("$1000",109, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 190, paint);
			}
			
			if(collectedB3==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,270,paint);
				canvas.drawText("$2000",109, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 260, paint);
			}
			
			if(collectedB4==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,130,paint);
				canvas.drawText("$2000",311, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 120, paint);
			}
			
			if(collectedB5==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,200,paint);
				canvas.drawText("$3000",311, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 190, paint);
			}
			
			if(collectedB6==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,270,paint);
				canvas.drawText("$3000",311, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 260, paint);
			}
			canvas.drawText("Collect all Item below to get extra $600 daily",10, 60, paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.COIN][0],350,0,paint);
			canvas.drawText(""+view.money,390, 20, paint);
			
		}else if(collectview==3)
		{
			paint.setARGB(255,0,0,0);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10],0,0,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][15],29,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][16],29,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][17],29,240,paint);

			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][18],231,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][19],231,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][20],231,240,paint);
			
			// Set C prices are double those of set B for each slot.
			if(collectedC1==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,130,paint);
				canvas.drawText("$2000",109, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 120, paint);
			}
			
			if(collectedC2==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,200,paint);
				canvas.drawText("$2000",109, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 190, paint);
			}
			
			if(collectedC3==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,270,paint);
				canvas.drawText("$4000",109, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 260, paint);
			}
			
			if(collectedC4==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,130,paint);
				canvas.drawText("$4000",311, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 120, paint);
			}
			
			if(collectedC5==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,200,paint);
				canvas.drawText("$6000",311, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 190, paint);
			}
			
			if(collectedC6==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,270,paint);
				canvas.drawText("$6000",311, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 260, paint);
			}
			canvas.drawText("Collect all Item below to get extra $1200 daily",10, 60, paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.COIN][0],350,0,paint);
			canvas.drawText(""+view.money,390, 20, paint);
		}else if(collectview==4)
		{
			paint.setARGB(255,0,0,0);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10],0,0,paint);
			// Page 4 draws FRUIT images 15 to 17 in the left column and 22 to 24 in the right
			// column.
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][15],29,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][16],29,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][17],29,240,paint);

			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][22],231,100,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][23],231,170,paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.FRUIT][24],231,240,paint);
			
			// Set D prices are double those of set C for each slot, from 4000 up to 12000.
			if(collectedD1==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,130,paint);
				canvas.drawText("$4000",109, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 120, paint);
			}
			
			if(collectedD2==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,200,paint);
				canvas.drawText("$4000",109, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 190, paint);
			}
			
			if(collectedD3==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],109,270,paint);
				canvas.drawText("$8000",109, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",109, 260, paint);
			}
			
			if(collectedD4==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,130,paint);
				canvas.drawText("$8000",311, 120, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 120, paint);
			}
			
			if(collectedD5==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,200,paint);
				canvas.drawText("$12000",311, 190, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 190, paint);
			}
			
			if(collectedD6==0)
			{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][3],311,270,paint);
				canvas.drawText("$12000",311, 260, paint);
			}else
			{
				canvas.drawText("COLLECTED",311, 260, paint);
			}
			canvas.drawText("Collect all Item below to get extra $2400 daily",10, 60, paint);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.COIN][0],350,0,paint);
			canvas.drawText(""+view.money,390, 20, paint);
		}
	}
	
	/**
	 * Every hit test uses strict inequalities, so a touch exactly on a border is ignored. At most
	 * one branch runs per touch, and a touch outside every rectangle does nothing.
	 */
	void mousedown(float x,float y)
	{
		if(collectview==0)
		{
			// Back area on the index page: it switches the view to the character screen and calls
			// view.sm.viewcharacter.
			if (x > 0 && x < 54 && y > 0 && y < 25) 
			{
				view.gamescreen=myview.VIEW_CHARACTER;
				view.sm.viewcharacter();
				
			}else if (x > 53 && x < 200 && y > 49 && y < 166) 
			{
				collectview=1;
			}else if (x > 280 && x < 411 && y > 49 && y < 166) 
			{
				collectview=2;
			}else if (x > 53 && x < 200 && y > 185 && y < 300) 
			{
				collectview=3;
			}else if (x > 280 && x < 411 && y > 185 && y < 300) 
			{
				collectview=4;
			}
		}else if(collectview==1)
		{
			// Back area on a set page, which is wider than the one on the index (x up to 77). It
			// only returns to the index page.
			if (x > 0 && x < 77 && y > 0 && y < 25) 
			{
				collectview=0;
			}else if(x > 109 && x < 199 && y > 130 && y < 166)
			{
				// Both checks are needed: enough money and not yet owned. A second tap on an owned
				// item does nothing, and money cannot drop below 0 here. For example, with money
				// at 700, tapping A1 leaves 200, and a second tap is refused.
				if(view.money>=500&&collectedA1==0)
				{
					// The flag is set, the code is sent through saveprize, the price is taken off,
					// and only then is saveplayer called. This way the saved player data already
					// has the reduced money.
					collectedA1=1;
					saveprize("a1");
					view.money-=500;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 200 && y < 236)
			{
				if(view.money>=500&&collectedA2==0)
				{
					collectedA2=1;
					saveprize("a2");
					view.money-=500;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 270 && y < 306)
			{
				if(view.money>=1000&&collectedA3==0)
				{
					collectedA3=1;
					saveprize("a3");
					view.money-=1000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 130 && y < 166)
			{
				if(view.money>=1000&&collectedA4==0)
				{
					collectedA4=1;
					saveprize("a4");
					view.money-=1000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 200 && y < 236)
			{
				if(view.money>=1500&&collectedA5==0)
				{
					collectedA5=1;
					saveprize("a5");
					view.money-=1500;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 270 && y < 306)
			{
				if(view.money>=1500&&collectedA6==0)
				{
					collectedA6=1;
					saveprize("a6");
					view.money-=1500;
					view.saveplayer();
				}
			}
		}else if(collectview==2)
		{
			if (x > 0 && x < 77 && y > 0 && y < 25) 
			{
				collectview=0;
			}else if(x > 109 && x < 199 && y > 130 && y < 166)
			{
				// Set B purchases work the same way as set A, with the costs 1000, 1000, 2000,
				// 2000, 3000 and 3000.
				if(view.money>=1000&&collectedB1==0)
				{
					collectedB1=1;
					saveprize("b1");
					view.money-=1000;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 200 && y < 236)
			{
				if(view.money>=1000&&collectedB2==0)
				{
					collectedB2=1;
					saveprize("b2");
					view.money-=1000;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 270 && y < 306)
			{
				if(view.money>=2000&&collectedB3==0)
				{
					collectedB3=1;
					saveprize("b3");
					view.money-=2000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 130 && y < 166)
			{
				if(view.money>=2000&&collectedB4==0)
				{
					collectedB4=1;
					saveprize("b4");
					view.money-=2000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 200 && y < 236)
			{
				if(view.money>=3000&&collectedB5==0)
				{
					collectedB5=1;
					saveprize("b5");
					view.money-=3000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 270 && y < 306)
			{
				if(view.money>=3000&&collectedB6==0)
				{
					collectedB6=1;
					saveprize("b6");
					view.money-=3000;
					view.saveplayer();
				}
			}
		}else if(collectview==3)
		{
			if (x > 0 && x < 77 && y > 0 && y < 25) 
			{
				collectview=0;
			}else if(x > 109 && x < 199 && y > 130 && y < 166)
			{
				// Set C purchases work the same way, with the costs 2000, 2000, 4000, 4000, 6000
				// and 6000.
				if(view.money>=2000&&collectedC1==0)
				{
					collectedC1=1;
					saveprize("c1");
					view.money-=2000;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 200 && y < 236)
			{
				if(view.money>=2000&&collectedC2==0)
				{
					collectedC2=1;
					saveprize("c2");
					view.money-=2000;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 270 && y < 306)
			{
				if(view.money>=4000&&collectedC3==0)
				{
					collectedC3=1;
					saveprize("c3");
					view.money-=4000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 130 && y < 166)
			{
				if(view.money>=4000&&collectedC4==0)
				{
					collectedC4=1;
					saveprize("c4");
					view.money-=4000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 200 && y < 236)
			{
				if(view.money>=6000&&collectedC5==0)
				{
					collectedC5=1;
					saveprize("c5");
					view.money-=6000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 270 && y < 306)
			{
				if(view.money>=6000&&collectedC6==0)
				{
					collectedC6=1;
					saveprize("c6");
					view.money-=6000;
					view.saveplayer();
				}
			}
		}else if(collectview==4)
		{
			if (x > 0 && x < 77 && y > 0 && y < 25) 
			{
				collectview=0;
			}else if(x > 109 && x < 199 && y > 130 && y < 166)
			{
				// Set D purchases work the same way. For example, with money at 10000, tapping D5
				// (12000) is refused, while tapping D3 (8000) leaves 2000.
				if(view.money>=4000&&collectedD1==0)
				{
					collectedD1=1;
					saveprize("d1");
					view.money-=4000;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 200 && y < 236)
			{
				if(view.money>=4000&&collectedD2==0)
				{
					collectedD2=1;
					saveprize("d2");
					view.money-=4000;
					view.saveplayer();
				}
			}else if(x > 109 && x < 199 && y > 270 && y < 306)
			{
				if(view.money>=8000&&collectedD3==0)
				{
					collectedD3=1;
					saveprize("d3");
					view.money-=8000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 130 && y < 166)
			{
				if(view.money>=8000&&collectedD4==0)
				{
					collectedD4=1;
					saveprize("d4");
					view.money-=8000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 200 && y < 236)
			{
				// 12000 is the highest price on any page.
				if(view.money>=12000&&collectedD5==0)
				{
					collectedD5=1;
					saveprize("d5");
					view.money-=12000;
					view.saveplayer();
				}
			}else if(x > 311 && x < 401 && y > 270 && y < 306)
			{
				if(view.money>=12000&&collectedD6==0)
				{
					collectedD6=1;
					saveprize("d6");
					view.money-=12000;
					view.saveplayer();
				}
			}
		}
	}
}
