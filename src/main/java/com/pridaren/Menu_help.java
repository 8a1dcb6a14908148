/*
 * Draws and handles taps for the help screen and its sub-screens, with both draw and mousedown
 * branching on gameView.gamescreen. Tapping a tile on the main help screen switches gamescreen to
 * a sub-screen. The two claim tiles also apply the reward at once and record the outcome in msg,
 * which draw then reads to choose the message box. Rewards are added to gameView.money, the claim
 * flag is cleared, and saveplayerclaim persists the change.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

class Menu_help {
	myview gameView;
	/**
	 * msg holds one of the msg_ constants below, or 0 when no message is pending; jackpotmoney
	 * keeps the last jackpot so draw can show it.
	 */
	int jackpotmoney, msg = 0;
	/**
	 * Page of the how-to-play guide, 1 or 2, which picks MNU_HELP bitmap 3 or 5.
	 */
	int howtoplay = 1;
	static int msg_getcoin = 1, msg_nocoin = 2, msg_getjackpot = 3, msg_nojackpot = 4;
	
	Menu_help(myview gameView){
		this.gameView = gameView;
	}
	
	/**
	 * Only VIEW_HELP, VIEW_HELP_HOWTOPLAY, VIEW_HELP_FREECOIN and VIEW_HELP_FREEJACKPOT draw
	 * anything here.
	 */
	void draw(Canvas canvas, Paint paint){

		switch(gameView.gamescreen){		
		case myview.VIEW_HELP:										// Help menu
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(30);
			paint.setFakeBoldText(true);		
			canvas.drawText(""+gameView.money, 393, 30, paint);
			break;  
			
		case myview.VIEW_HELP_HOWTOPLAY:										// How to play
			if(howtoplay == 1){
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MNU_HELP][3], 0,0, paint);
			}else{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MNU_HELP][5], 0,0, paint);
			}
			
			break;
		case myview.VIEW_HELP_FREECOIN:										// Daily coin
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(30);
			paint.setFakeBoldText(true);		
			canvas.drawText(""+gameView.money, 393, 30, paint);
			// Any msg other than msg_getcoin, including 0, shows the no-coin box.
			if(msg == msg_getcoin){
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][0], 140, 110, paint);
				paint.setARGB(255, 0, 0, 0);
				paint.setTextSize(15);
				paint.setFakeBoldText(true);	
				canvas.drawText("You get "+gameView.dailycoin+" for today", 150, 150, paint);
			}else{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][1], 140, 110, paint);
			}
			break;
		case myview.VIEW_HELP_FREEJACKPOT:										// Free jackpot
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(30);
			paint.setFakeBoldText(true);		
			canvas.drawText(""+gameView.money, 393, 30, paint);
			if(msg == msg_getjackpot){
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][2], 140, 110, paint);
				paint.setARGB(255, 0, 0, 0);
				paint.setTextSize(14);
				paint.setFakeBoldText(true);	
				canvas.drawText(""+jackpotmoney, 190, 150, paint);
			}else{
				canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][3], 140, 110, paint);
			}
			break;
		}
		
	}
	
	
	
	void mousedown(float x, float y){
		switch(gameView.gamescreen){
		
		case myview.VIEW_HELP:
			
			if(x>0 && x<60 && y>0 && y<30){ 			// Button back
				gameView.unloadhelp();
				gameView.gamescreen = gameView.player.playerView; 
			}else if(x>65 && x<202 && y>70 && y<125){ 	// Get Cash	
				gameView.gamescreen = myview.VIEW_HELP_FREECOIN; 
				// freecoin == 1 means the claim is still open; calculatedailycoin runs first so
				// dailycoin holds the current amount before it is added and later shown.
				if(gameView.freecoin == 1){
					msg = msg_getcoin;
					gameView.mncollect.calculatedailycoin();
					gameView.money += gameView.dailycoin;
					gameView.freecoin = 0;
					gameView.saveplayerclaim();
				}else{
					msg = msg_nocoin;
				}
			}else if(x>268 && x<406 && y>70 && y<125){ 	// Get Jackpot
				gameView.gamescreen = myview.VIEW_HELP_FREEJACKPOT; 
				if(gameView.freejackpot == 1){
					msg = msg_getjackpot;
					// Math.random() lies in [0, 1), so the jackpot is 0 to 499; a draw of 0.4321
					// gives 216.
					jackpotmoney = (int)(Math.random()*500);
					gameView.money += jackpotmoney;
					gameView.freejackpot = 0;
					gameView.saveplayerclaim();
				}else{
					msg = msg_nojackpot;
				}				
			}else if(x>65 && x<202 && y>150 && y<209){
				gameView.gamescreen = myview.VIEW_HELP_BUYCOIN;
			}else if(x>268 && x<406 && y>150 && y<209){ 	// How to Play
				gameView.gamescreen = myview.VIEW_HELP_HOWTOPLAY;
			}else if(x>65 && x<202 && y>233 && y<290){
				gameView.gamescreen = myview.VIEW_HELP_CREDIT;
			}else if(x>268 && x<406 && y>233 && y<290){
				gameView.gamescreen = myview.VIEW_HELP_OTHERGAME;
			}
			
			break;
			
		case myview.VIEW_HELP_FREECOIN:
			  if(x>200 && x<280 && y>170 && y<210) { 			// Button back 
				  gameView.gamescreen = myview.VIEW_HELP;
				  // msg is cleared on leaving; it is set again on every entry to VIEW_HELP_FREECOIN
				  // and VIEW_HELP_FREEJACKPOT.
				  msg = 0;
			  }
			  
			  break;
			  
		case myview.VIEW_HELP_FREEJACKPOT:
			  if(x>200 && x<280 && y>170 && y<210) { 			// Button back 
				  gameView.gamescreen = myview.VIEW_HELP;
				  msg = 0;
			  }
			  
			  break;
			  
		case myview.VIEW_HELP_BUYCOIN:
			if( x>0 && x<60 && y>0 && y<30) { 			// Button back 
				gameView.gamescreen = myview.VIEW_HELP;
			}else if(x>131 && x<326 && y>257 && y<302){ 	// Web link 1
				// The web links only set getweb on gameView to 1, 2 or 3; nothing in this class
				// opens a page.
				gameView.getweb = 1;
			}
			
			break;
			  
		case myview.VIEW_HELP_HOWTOPLAY:
			if( x>0 && x<60 && y>0 && y<30) { 			// Button back 
				gameView.gamescreen = myview.VIEW_HELP;
			}else if(x>370 && x<480 && y>280 && y<320){ 	// Button Next 
				// Only two pages exist, so Next acts only from page 1 and Previous only from page
				// 2.
				if(howtoplay == 1){
					howtoplay = 2;
				}
			}else if(x>0 && x<115 && y>280 && y<320){ 	// Button previous page 
				if(howtoplay == 2)
					howtoplay = 1;
			}
			
			break;
		case myview.VIEW_HELP_CREDIT:
			if( x>0 && x<60 && y>0 && y<30) { 			// Button back 
				gameView.gamescreen = myview.VIEW_HELP;
			}
			
			
			break;
		case myview.VIEW_HELP_OTHERGAME:
			if( x>0 && x<60 && y>0 && y<30) { 			// Button back 
				gameView.gamescreen = myview.VIEW_HELP;
			}else if(x>380 && x<480 && y>111 && y<150){ 	// Web link 2
				gameView.getweb = 2;
			}else if(x>380 && x<480 && y>273 && y<320){ 	// Web link 3
				gameView.getweb = 3;
			}
			
			break;
		}	
	
	}
}
