/*
 * Draws and handles taps for a three-page gem shop whose current page is held in gemscreen. Pages
 * 1 and 3 spend gems on upgrade levels, and page 2 sells single gems for money. draw and mousedown
 * both branch on gemscreen, so a tap that changes it decides what the next draw shows. All counts
 * and levels live on the shared gameView (gem1 to gem4, glevel1 to glevel3, money), and each
 * successful purchase or sale writes them back through savegem, plus saveplayer when money
 * changes.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

class Menu_gemshop {
	myview gameView;
	/**
	 * Current shop page: 1 and 3 are the upgrade pages and 2 is the sale page; any other value
	 * makes both draw and mousedown do nothing.
	 */
	int gemscreen = 1;
	
	Menu_gemshop(myview gameView){
		this.gameView = gameView;
	}
	
	void draw(Canvas canvas, Paint paint){

	// Each page first draws its own full-screen background (BG bitmaps 11, 12 and 16), so the text
	// drawn afterwards lands on top of it.
	if(gemscreen == 1){		
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][11], 0,0, paint);
		
		//  ===  UPDATE GEM AMOUNT  === 
		
		paint.setARGB(255, 255, 255, 255);
		// The paint is passed in and shared, so colour, size and bold are set again before each
		// text block instead of relying on what an earlier block left.
		paint.setTextSize(20);
		paint.setFakeBoldText(true);		
		// The four gem counts sit at the same x positions on all three pages, so each background
		// has to keep its gem slots at these coordinates.
		canvas.drawText(""+gameView.gem1, 164, 70, paint);
		canvas.drawText(""+gameView.gem2, 248, 70, paint);
		canvas.drawText(""+gameView.gem3, 339, 70, paint);
		canvas.drawText(""+gameView.gem4, 421, 70, paint);

		//  ===  CHOICE 1 --- Earn Daily coin more.  ===  
		
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(12);
		paint.setFakeBoldText(true);		
		
		// The level number comes first, then one branch per level naming the next bonus and its
		// price; the labels match the gem fields checked in mousedown, e.g. level 0 needs gem1 >=
		// 2 and shows 2 Ruby.
		canvas.drawText(""+gameView.glevel1, 120, 135, paint);
		if(gameView.glevel1 == 0){
			canvas.drawText("Daily Cash x 2", 102, 153, paint);
			canvas.drawText("2 Ruby", 90, 172, paint);
		}else if(gameView.glevel1 == 1){
			canvas.drawText("Daily Cash x 3", 102, 153, paint);
			canvas.drawText("1 Ruby, 2 Saphire", 90, 172, paint);
		}else if(gameView.glevel1 == 2){
			canvas.drawText("Daily Cash x 4", 102, 153, paint);
			canvas.drawText("1 Saphire, 2 Diamond", 90, 172, paint);
		}else if(gameView.glevel1 == 3){
			canvas.drawText("Daily Cash x 5", 102, 153, paint);
			canvas.drawText("1 Diamond, 2 Black Diamond", 90, 172, paint);
		}else if(gameView.glevel1 == 4){
			canvas.drawText("Daily Cash x 6", 102, 153, paint);
			canvas.drawText("2 Ruby, 2 Saphire, 2 Diamond, 2 Black Diamond", 90, 172, paint);
		}else if(gameView.glevel1 == 5){
			canvas.drawText("Daily Cash x 7", 102, 153, paint);
			canvas.drawText("2 Ruby, 2 Saphire, 2 Diamond, 2 Black Diamond", 90, 172, paint);
		}else if(gameView.glevel1 == 6){
			canvas.drawText("Daily Cash x 8", 102, 153, paint);
			canvas.drawText("2 Ruby, 2 Saphire, 2 Diamond, 2 Black Diamond", 90, 172, paint);
		}else if(gameView.glevel1 == 7){
			// Level 7 is the top: mousedown has no branch for it, so taps on the upgrade button
			// change nothing, and a level above 7 would show only its number.
			canvas.drawText("MAX Reached", 102, 153, paint);
			canvas.drawText("", 90, 172, paint);
		}
		
		//  ===  CHOICE 2 --- Slot payout.  ===  
		
		canvas.drawText(""+gameView.glevel2, 115, 237, paint);
		// glevel2 uses the same price ladder as glevel1 up to level 4 but stops at 5.
		if(gameView.glevel2 == 0){
			canvas.drawText("Slot Payout x 3%", 96, 254, paint);	
			canvas.drawText("2 Ruby", 90, 273, paint);		
		}else if(gameView.glevel2 == 1){
			canvas.drawText("Slot Payout x 6%", 96, 254, paint);
			canvas.drawText("1 Ruby, 2 Saphire", 90, 273, paint);
		}else if(gameView.glevel2 == 2){
			canvas.drawText("Slot Payout x 9%", 96, 254, paint);
			canvas.drawText("1 Saphire, 2 Diamond", 90, 273, paint);
		}else if(gameView.glevel2 == 3){
			canvas.drawText("Slot Payout x 12%", 96, 254, paint);
			canvas.drawText("1 Diamond, 2 Black Diamond", 90, 273, paint);
		}else if(gameView.glevel2 == 4){
			canvas.drawText("Slot Payout x 15%", 96, 254, paint);
			canvas.drawText("2 Ruby, 2 Saphire, 2 Diamond, 2 Black Diamond", 90, 273, paint);
		}else if(gameView.glevel2 == 5){
			canvas.drawText("MAX Reached", 96, 254, paint);
			canvas.drawText("", 90, 273, paint);
		}
		
		
		
	}else if(gemscreen == 2){
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][12], 0,0, paint);
		
		// Update Gem
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(20);
		paint.setFakeBoldText(true);		
		canvas.drawText(""+gameView.gem1, 164, 70, paint);
		canvas.drawText(""+gameView.gem2, 248, 70, paint);
		canvas.drawText(""+gameView.gem3, 339, 70, paint);
		canvas.drawText(""+gameView.gem4, 421, 70, paint);
		
		// Update Coin
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(20);
		paint.setFakeBoldText(true);		
		// Only the sale page shows money, since selling is the only action in this shop that
		// changes it.
		canvas.drawText(""+gameView.money, 388, 28, paint);
	
	}else if(gemscreen == 3){
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][16], 0,0, paint);
			
			//  ===  UPDATE GEM AMOUNT  === 
			
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);		
			canvas.drawText(""+gameView.gem1, 164, 70, paint);
			canvas.drawText(""+gameView.gem2, 248, 70, paint);
			canvas.drawText(""+gameView.gem3, 339, 70, paint);
			canvas.drawText(""+gameView.gem4, 421, 70, paint);

			//  ===  CHOICE 1 --- Coins for killing ants.  ===  
			
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(12);
			paint.setFakeBoldText(true);		
			
			canvas.drawText(""+gameView.glevel3, 120, 135, paint);
			// glevel3 costs one gem per step, taken from gem1, then gem2, then gem3, and stops at
			// 3; a tap at level 3 matches no branch in mousedown.
			if(gameView.glevel3 == 0){
				canvas.drawText("Kill ant give 2 coin", 102, 153, paint);
				canvas.drawText("1 Ruby", 90, 172, paint);
			}else if(gameView.glevel3 == 1){
				canvas.drawText("Kill ant give 4 coin", 102, 153, paint);
				canvas.drawText("1 Saphire", 90, 172, paint);
			}else if(gameView.glevel3 == 2){
				canvas.drawText("Kill ant give 8 coin", 102, 153, paint);
				canvas.drawText("1 Diamond", 90, 172, paint);
			}else if(gameView.glevel3 == 3){
				canvas.drawText("Max Reached", 102, 153, paint);
				canvas.drawText("", 90, 172, paint);
			}
		
		
	}
	}
	
	
	void animate(){
	
	}
	
	void mousedown(float x, float y){
	// Hit boxes use strict comparisons, so a tap exactly on an edge misses; the rectangles on each
	// page do not overlap, so the order of the else-if chain does not change which button fires.
	if(gemscreen == 1){
		
		if(x>0 && x<70 && y>0 && y<32){ 				// Button back (0,0)
			// Leaving unloads the shop and restores the player's screen; gemscreen itself is not
			// reset here.
			gameView.unloadgemshop();
			gameView.gamescreen = gameView.player.playerView;
			
		}else if(x>358 && x<480 && y>0 && y<37){ 		// Button buygem (358,480)   (0,37)
			gemscreen = 2;		
			
		}else if(x>360 && x<480 && y>290 && y<320){ 	// Button next page (360,480)   (290,320)
			gemscreen = 3;
			
		}else if(x>356 && x<452 && y>132 && y<172){ 	// Button Upgrade1 (356,452)   (132,172)
			// Each level checks every gem it needs before taking any, so a failed check leaves
			// counts and level unchanged and saves nothing. Example: at level 1 with gem1 = 3 and
			// gem2 = 2, the tap leaves gem1 = 2, gem2 = 0 and glevel1 = 2.
			if(gameView.glevel1==0){
				if(gameView.gem1 >= 2){
					gameView.gem1 -= 2;
					gameView.glevel1 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel1 == 1){
				if(gameView.gem1 >= 1 && gameView.gem2 >= 2){
					gameView.gem1 -= 1;				// Pay Gem...
					gameView.gem2 -= 2;
					gameView.glevel1 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel1 == 2){
				if(gameView.gem2 >= 1 && gameView.gem3 >= 2){
					gameView.gem2 -= 1;				// Pay Gem...
					gameView.gem3 -= 2;
					gameView.glevel1 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel1 == 3){
				if(gameView.gem3 >= 1 && gameView.gem4 >= 2){
					gameView.gem3 -= 1;				// Pay Gem...
					gameView.gem4 -= 2;
					gameView.glevel1 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel1 == 4){
				// Levels 4, 5 and 6 share one price of two of each gem and are separate branches
				// only because each tests its own level.
				if(gameView.gem1 >= 2 && gameView.gem2 >= 2 && gameView.gem3 >= 2 && gameView.gem4 >= 2){
					gameView.gem1 -= 2;				// Pay Gem...
					gameView.gem2 -= 2;				// Pay Gem...
					gameView.gem3 -= 2;				// Pay Gem...
					gameView.gem4 -= 2;
					gameView.glevel1 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel1 == 5){
				if(gameView.gem1 >= 2 && gameView.gem2 >= 2 && gameView.gem3 >= 2 && gameView.gem4 >= 2){
					gameView.gem1 -= 2;				// Pay Gem...
					gameView.gem2 -= 2;				// Pay Gem...
					gameView.gem3 -= 2;				// Pay Gem...
					gameView.gem4 -= 2;
					gameView.glevel1 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel1 == 6){
				if(gameView.gem1 >= 2 && gameView.gem2 >= 2 && gameView.gem3 >= 2 && gameView.gem4 >= 2){
					gameView.gem1 -= 2;				// Pay Gem...
					gameView.gem2 -= 2;				// Pay Gem...
					gameView.gem3 -= 2;				// Pay Gem...
					gameView.gem4 -= 2;
					gameView.glevel1 += 1;
					gameView.savegem();
				}				
			}
		
		}else if(x>356 && x<452 && y>238 && y<280){ 	// Button Upgrade2 (356,452)   (238,280)
			if(gameView.glevel2==0){
				if(gameView.gem1 >= 2){
					gameView.gem1 -= 2;
					gameView.glevel2 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel2 == 1){
				if(gameView.gem1 >= 1 && gameView.gem2 >= 2){
					gameView.gem1 -= 1;				// Pay Gem...
					gameView.gem2 -= 2;
					gameView.glevel2 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel2 == 2){
				if(gameView.gem2 >= 1 && gameView.gem3 >= 2){
					gameView.gem2 -= 1;				// Pay Gem...
					gameView.gem3 -= 2;
					gameView.glevel2 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel2 == 3){
				if(gameView.gem3 >= 1 && gameView.gem4 >= 2){
					gameView.gem3 -= 1;				// Pay Gem...
					gameView.gem4 -= 2;
					gameView.glevel2 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel2 == 4){
				if(gameView.gem1 >= 2 && gameView.gem2 >= 2 && gameView.gem3 >= 2 && gameView.gem4 >= 2){
					gameView.gem1 -= 2;				// Pay Gem...
					gameView.gem2 -= 2;				// Pay Gem...
					gameView.gem3 -= 2;				// Pay Gem...
					gameView.gem4 -= 2;
					gameView.glevel2 += 1;
					gameView.savegem();
				}				
			}			
		
		}
	
	}else if(gemscreen == 2){
		if(x>0 && x<70 && y>0 && y<32){ 				// Button back (0,0)
			// Back from the sale page always goes to upgrade page 1, even if the player came from
			// page 3.
			gemscreen = 1;
		
	// Sell gems for coins
		}else if(x>357 && x<450 && y>104 && y<141){ 	// Gem 1  (357,450)  (104,141)
			// A gem is sold only if at least one is held, so counts cannot go below zero here;
			// gem1 to gem4 sell for 5000, 8000, 16000 and 40000.
			if(gameView.gem1 > 0){
				gameView.gem1 -= 1;
				gameView.money +=5000;
				// Both save calls are needed because a sale changes a gem count and money
				// together.
				gameView.savegem();
				gameView.saveplayer();
			}			
		}else if(x>357 && x<450 && y>148 && y<186){ 	// Gem 2  (357,450)  (148,186)
			if(gameView.gem2 > 0){
				gameView.gem2 -= 1;
				gameView.money +=8000;
				gameView.savegem();
				gameView.saveplayer();
			}			
		}else if(x>357 && x<450 && y>194 && y<233){ 	// Gem 3  (357,450)  (194,233)
			if(gameView.gem3 > 0){
				gameView.gem3 -= 1;
				gameView.money +=16000;
				gameView.savegem();
				gameView.saveplayer();
			}			
		}else if(x>357 && x<450 && y>241 && y<279){ 	// Gem 4  (357,450)  (241,279)
			if(gameView.gem4 > 0){
				gameView.gem4 -= 1;
				gameView.money +=40000;
				gameView.savegem();
				gameView.saveplayer();
			}			
		}
		
		
		}else if(gemscreen == 3){
			// Page 3 repeats page 1's back and sale buttons, and its bottom-right button returns
			// to page 1, so the two upgrade pages toggle between each other.
			if(x>0 && x<70 && y>0 && y<32){ 				// Button back (0,0)
				gameView.unloadgemshop();
				gameView.gamescreen = gameView.player.playerView;
		
			}else if(x>358 && x<480 && y>0 && y<37){ 		// Button buygem (358,480)   (0,37)
				gemscreen = 2;		
			}else if(x>360 && x<480 && y>290 && y<320){ 	// Button previous page (360,480)   (290,320)
				gemscreen = 1;
			}else if(x>356 && x<452 && y>132 && y<172){ 	// Button Upgrade1 (356,452)   (132,172)
			if(gameView.glevel3==0){
				if(gameView.gem1 >= 1){
					gameView.gem1 -= 1;
					gameView.glevel3 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel3 == 1){
				if(gameView.gem2 >= 1){
					gameView.gem2 -= 1;				// Pay Gem...
					gameView.glevel3 += 1;
					gameView.savegem();
				}				
			}else if(gameView.glevel3 == 2){
				if(gameView.gem3 >= 1){
					gameView.gem3 -= 1;				// Pay Gem...
					gameView.glevel3 += 1;
					gameView.savegem();
				}				
			}

		}
	}
	}
}
