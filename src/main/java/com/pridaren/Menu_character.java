/*
 * Character screen: draw paints a background, the player's large figure, gem counts, name, level,
 * experience, money, friend count and a sound button, and mousedown maps fixed tap rectangles on
 * that layout to a gamescreen switch or a sound flip. All state it reads and writes lives on the
 * shared myview.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

class Menu_character{
	myview mv;
	Menu_character(myview mv){
		this.mv = mv;
	}
	/**
	 * Edges are exclusive, so a tap exactly on a boundary hits nothing.
	 */
	void mousedown(float x,float y){
		// top-left corner: back to the player's view
		if(x>0&&x<65&&y>0&&y<35){
			mv.gamescreen=mv.player.playerView;
			mv.sm.viewnormal();
		}
		// highscores
		else if(x>6&&x<123&&y>230&&y<275){
			mv.gamescreen=myview.VIEW_HIGHSCORE;
			mv.sm.gethighscorefunction();
			mv.sm.viewnormal();
		}
		// collect prize
		else if(x>145&&x<273&&y>230&&y<275){
			mv.loadcollectprize();
			mv.gamescreen=myview.VIEW_COLLECTKEY;
			mv.sm.viewnormal();
		}
		else if(x>292&&x<407&&y>230&&y<275){
			mv.gamescreen=myview.VIEW_CHANGECLOTH;
			mv.sm.viewnormal();
		}
		// sound on/off toggle
		else if(x>422&&x<462&&y>67&&y<107){
			// Any value other than 1 counts as off and becomes 1.
			if(mv.soundon==1){
				mv.soundon=0;
			}else{
				mv.soundon=1;
			}
		}
	}
	void draw(Canvas canvas,Paint paint){
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][4], 0, 0, paint);
		mv.player.drawBig(canvas,paint);
		// Opaque black, bold, size 20 applies to every stat drawn below.
		paint.setARGB(255,0,0,0);
		paint.setTextSize(20);
		paint.setFakeBoldText(true);
		canvas.drawText(""+mv.gem1, 190, 30, paint);
		canvas.drawText(""+mv.gem2, 280, 30, paint);
		canvas.drawText(""+mv.gem3, 367, 30, paint);
		canvas.drawText(""+mv.gem4, 449, 30, paint);
		canvas.drawText(""+mv.playername, 249, 82, paint);
		canvas.drawText(""+mv.playerlevel, 244, 107, paint);
		canvas.drawText(""+mv.playerexperience, 296, 131, paint);
		canvas.drawText(""+mv.playernextlevelexperience, 296, 155, paint);
		canvas.drawText(""+mv.money, 255, 179, paint);
		canvas.drawText(""+mv.friend.size(), 266, 204, paint);
		// Image 4 marks sound on and image 5 off, drawn at the same 422,67 spot as the tap toggle.
		if(mv.soundon==1){
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][4], 422, 67, paint);
		}
		else{
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.LIST_BUTTON][5], 422, 67, paint);
		}
	}
}
