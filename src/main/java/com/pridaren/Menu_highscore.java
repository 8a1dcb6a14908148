/*
 * Shows two high-score tables side by side, ten rows per page, and handles taps that turn pages
 * between 1 and 10 or return to the player's screen. The only page state is page, which draw reads
 * to pick the slice of gameView.h1 and h2 to show.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

class Menu_highscore
{
	myview gameView;
	int page = 1;
	int pagei;
	
	Menu_highscore(myview gameView){
		this.gameView = gameView;
		//High Score
		page = 1;
	}
	
	void mousedown(float x,float y){
		
		if(x>0 && x<75 && y>0 && y<40){						// Button back (0,0)  (75,40)
			gameView.gamescreen = gameView.player.playerView;
			gameView.sm.viewnormal();	  
		}else if(x>0 && x<120 && y>280 && y<320){					// Button Back page (0,120)  (280,320)
		if(page>1){
			page--;
		}
	}else if(x>365 && x<480 && y>280 && y<320){					// Button Next page (365,480)  (280,320)
		if(page<10){
			page++;
		}
	}
	   
	}
	
	void draw(Canvas canvas, Paint paint){
		// Background
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][8], 0,0, paint);	
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(12);
		paint.setFakeBoldText(true);
		//================================ HIGHSCORE 1 ===
		   if(gameView.h1.size()>90)
			 {
		   // Row i of page p shows list index (p-1)*10+i at y = i*20+90, and the loop stops early
		   // at the end of the list; page 3, row 4 is index 24, shown as rank 25 at y = 170.
		   for(int i=0 ; i<10 && ((page-1)*10)+i<gameView.h1.size() ; i++){
				pagei = ((page-1)*10) + i;
				HighscoreObject showscore =  gameView.h1.get(pagei);
				canvas.drawText(""+(pagei+1), 11, (i*20)+90, paint);
				canvas.drawText(""+showscore.username, 60, (i*20)+90, paint);
				canvas.drawText(""+showscore.level, 165, (i*20)+90, paint);
		   }
			 
		   
		   
	     
	     //================================ HIGHSCORE 2 ===
		   for(int i=0 ; i<10 && ((page-1)*10)+i<gameView.h2.size() ; i++){
			    pagei = ((page-1)*10) + i;
		        HighscoreObject showscore =  gameView.h2.get(pagei);
				canvas.drawText(""+(pagei+1), 227, (i*20)+90, paint);
				canvas.drawText(""+showscore.username, 278, (i*20)+90, paint);
				canvas.drawText(""+showscore.money, 388, (i*20)+90, paint); 
		   }   
		   canvas.drawText("PAGE: "+(page), 195, 297, paint);
			 }
	     
	}
}
