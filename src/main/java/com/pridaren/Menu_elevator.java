package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Elevator screen: elevatory scrolls the floor lines, and a floor can be entered only when
 * elevatory rests exactly on its stop value.
 */
class Menu_elevator {

	myview mv;
	
	//FIELDS
	int elevatory=-480;
	/**
	 * Stops are -480, -280, -80 and 120. They are 200 apart and all even, so animate's steps of 2
	 * land exactly on target.
	 */
	int target=-480;
	
	Menu_elevator(myview mv){  //Constructor which accepts mv class
		this.mv = mv;
	}

	void draw(Canvas canvas, Paint paint){
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.ELEVATOR][0],0,0, paint);
		paint.setARGB(255, 255, 255, 255);  //white text
		paint.setTextSize(35);
		paint.setFakeBoldText(true);
		canvas.drawLine(0,elevatory+0,480, elevatory+0, paint);
		canvas.drawLine(0,elevatory+200,480, elevatory+200, paint);
		canvas.drawLine(0,elevatory+400,480, elevatory+400, paint);
		canvas.drawLine(0,elevatory+600,480, elevatory+600, paint);
		canvas.drawLine(0,elevatory+800,480, elevatory+800, paint);
		
		// Labels sit 40 below their line, so a stopped floor's label is at y=160; G gives 640-480.
		canvas.drawText("3",10, elevatory+40, paint); //floor labels
		canvas.drawText("2",10, elevatory+240, paint);
		canvas.drawText("1",10, elevatory+440, paint);
		canvas.drawText("G",10, elevatory+640, paint);
		
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.ELEVATOR][2],352,27, paint);
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.ELEVATOR][1],180,130, paint);
	}
	
	void mousedown(float x,float y){
		if(x>350&&x<450&&y>30&&y<70){
			target=120;  //third floor
		}
		else if(x>350&&x<450&&y>77&&y<117){
			target=-80;  //second floor
		}
		else if(x>350&&x<450&&y>119&&y<159){
			target=-280; //first floor
		}
		else if(x>350&&x<450&&y>163&&y<203){
			target=-480;  //ground floor
		}
		else if(x>350&&x<450&&y>203&&y<250){  //enter the current floor
			// Mid-travel values match no branch, so a tap does nothing until the car stops. Each
			// branch frees the elevator, loads the floor and resets its games. It then stores the
			// screen in playerView, so Player View returns there.
			if(elevatory==-480){  //only if we're currently at the ground floor
				mv.unloadelevator();
				mv.loadcasino();
				mv.slotmachine.init();
				mv.slotmachine2.init();
				mv.slotmachine3.init();
				mv.slotmachine4.init();
				mv.slotmachine5.init();
				mv.slotmachine6.init();
				mv.horsemachine.init();
				mv.gamescreen=myview.VIEW_CASINO;
				mv.player.playerView=mv.gamescreen;
			}
			else if(elevatory==-280){  //only if we're currently at the first floor
				mv.unloadelevator();
				mv.loadcasinofirst();
				mv.blackjack.init();
				mv.videopoker.init();
				mv.slotmachine7.init();
				mv.slotmachine8.init();
				mv.slotmachine9.init();
				mv.gamescreen=myview.VIEW_CASINOFIRST;
				mv.player.playerView=mv.gamescreen;
			}
			else if(elevatory==-80){  //only if we're currently at the second floor
				mv.unloadelevator();
				mv.loadcasinosecond();
				mv.roulette.initialize();
				mv.sicbo.init();
				mv.casinowars.init();
				mv.gamescreen=myview.VIEW_CASINOSECOND;
				mv.player.playerView=mv.gamescreen;
			}
			else if(elevatory==120){  //only if we're currently at the third floor
				mv.unloadelevator();
				mv.loadcasinothird();
				mv.slotmachine10.init();
				mv.gamescreen=myview.VIEW_CASINOTHIRD;
				mv.player.playerView=mv.gamescreen;
			}
		}
	}
	
	void animate(){  //Animate the elevator
		if(elevatory!=target){
			if(elevatory>target)elevatory -=2;
			else elevatory +=2;
		}
		
	}
	

}
