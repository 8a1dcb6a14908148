package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Plays the five sounds that myview.loadsound loads, one key each. Nothing in the game switches
 * to this screen.
 */
class MusicBox{
	myview mv;
	static final String[] names = {"Spin", "Hit", "Win", "Button", "Spin 2"};

	MusicBox(myview mv){
		this.mv = mv;
	}

	void draw(Canvas canvas,Paint p){
		canvas.drawARGB(255, 0, 0, 0);
		p.setTextSize(16);
		for(int i=0;i<5;i++){
			p.setARGB(255, 60, 60, 160);
			canvas.drawRect(20+i*90, 100, 100+i*90, 200, p);
			p.setARGB(255, 255, 255, 255);
			canvas.drawText(names[i], 30+i*90, 155, p);
		}
		canvas.drawText("Back", 5, 300, p);
	}

	void mousedown(float x,float y){
		// Back, where the siblings keep it
		if(x>0&&x<50&&y>270&&y<320){
			mv.gamescreen=mv.player.playerView;
		}
		else if(y>100&&y<200&&x>20&&(x-20)%90<80&&x<470){
			mv.playSound((int)(x-20)/90+1, 0);
		}
	}
}
