/*
 * Runs a free-spin slot bonus followed by an elimination ladder. init loads bitmaps, sets 15 free
 * games and starts the first spin. animate scrolls three reels that stop in turn and scores three
 * lines when the last one stops. It then flashes the winning lines and either spins again, opens
 * the ladder screen after a bonus line, or lets a tap pay out. On the ladder, animate switches off
 * one row's lights in shuffled order until one is left, which pays its multiplier or climbs a
 * level.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;

class Minigame5 {
	ArrayList mynumber;
	int gamescreen=1;
	int[][] light;
	Bitmap back1,circle, circle2,uparrow,uparrow2;
	Bitmap[] fruit;
	Bitmap slotcover1,blank;
	Bitmap[] slotBitmap1, slotBitmap2, slotBitmap3;
	int[] slotposy1, slotposy2, slotposy3;
	int slot1, slot2, slot3, newslot1, newslot2, newslot3, newnewslot1,
			newnewslot2, newnewslot3, spintime, spintime2, spintime3, freegame, totalwin, win;
	/**
	 * Ladder multipliers, one row per level, indexed by 4-level: level 1 uses the bottom row and
	 * level 4 the top. Column 3 holds 0 in the lower rows, where it is the climb arrow, and 100 in
	 * the top row.
	 */
	static double uprate[][] = {		
		{15, 20, 25, 100, 25,20,15},{8,9, 10, 0, 10,9,8},{5.5,5, 6, 0, 6,5,5.5},{1,1.5,2, 0, 2,1.5,1}
};
	int level=1, bet, eliminated,mytimer;
	int canbacktoscreen0,canbacktoscreen1;
	int slot4, newslot4, newnewslot4, slot5, newslot5, newnewslot5, light1 ,light2,light3;
	int showlight,showlighttimer,activatebonus, temptimer;
	myview mv;
	
	Minigame5(myview mv) {
		this.mv=mv;
	}

	void init(){
		canbacktoscreen0=1; canbacktoscreen1=0;
		totalwin=0;
		freegame=15;
		bet=mv.slotmachine10.allbet;
		gamescreen=1;
		level=1;
		light = new int[4][7];
		
		// Holds the column indices 0 to 6; reset shuffles them, the first six entries are switched
		// off in order, and the seventh decides the ladder result.
		mynumber = new ArrayList();
		
		
		mynumber.add(0); 
		mynumber.add(1); 
		mynumber.add(2); 
		mynumber.add(3); 
		mynumber.add(4); 
		mynumber.add(5); 
		mynumber.add(6); 

		back1 = myview.ITEM_BITMAPS[myview.THIRDFRUIT][9];
		circle = myview.ITEM_BITMAPS[myview.THIRDFRUIT][13];
		circle2 = myview.ITEM_BITMAPS[myview.THIRDFRUIT][12];
		uparrow = myview.ITEM_BITMAPS[myview.THIRDFRUIT][11];
		uparrow2 = myview.ITEM_BITMAPS[myview.THIRDFRUIT][10];
		
		activatebonus=0;
		
		fruit = new Bitmap[7];
		fruit[0] = myview.ITEM_BITMAPS[myview.THIRDFRUIT][4];
		fruit[1] = myview.ITEM_BITMAPS[myview.THIRDFRUIT][5];
		fruit[2] = myview.ITEM_BITMAPS[myview.THIRDFRUIT][6];
		fruit[3] = myview.ITEM_BITMAPS[myview.THIRDFRUIT][7];
		fruit[4] = myview.ITEM_BITMAPS[myview.THIRDFRUIT][11];
		fruit[5] = myview.ITEM_BITMAPS[myview.THIRDFRUIT][11];
		fruit[6] = myview.ITEM_BITMAPS[myview.THIRDFRUIT][11];
		slotcover1 = myview.ITEM_BITMAPS[myview.THIRDFRUIT][8];
		blank = myview.ITEM_BITMAPS[myview.THIRDFRUIT][3];
		
		slotBitmap1 = new Bitmap[7];
		slotBitmap2 = new Bitmap[7];
		slotBitmap3 = new Bitmap[7];
		slotposy1 = new int[7];
		slotposy2 = new int[7];
		slotposy3 = new int[7];

		for (int i = 0; i < 7; i++) {
			slotBitmap1[i] = fruit[0];
			slotBitmap2[i] = fruit[1];
			slotBitmap3[i] = fruit[2];
			// Seven symbols spaced 60 apart, and animate wraps each one at 420, so the strip
			// cycles with no gap.
			slotposy1[i] = i * 60;
			slotposy2[i] = i * 60;
			slotposy3[i] = i * 60;

		}

		reset();
		spinfunction();
		
	}
	
	public void reset(){
		eliminated=0;
		for (int i=0; i<4; i++){
			for (int j=0;j<7; j++){
				light[i][j]=0;
			}
		}
		for (int i=0;i<7; i++){
			// Lights only the current level's row; for example, level 1 lights row 3.
			light[4-level][i]=1;
		}
		
		Collections.shuffle(mynumber);
	}

	void animate() {
		if (gamescreen==1){
			if (spintime > 0) {
				for (int i = 0; i < 7; i++) {
					// At 10 pixels per tick a symbol travels the 420 strip in 42 ticks; with seven
					// staggered symbols, one wraps every 6 ticks.
					slotposy1[i] += 10;
					if (slotposy1[i] >= 420) {
						// randomnum runs from 0 to 99: 0-30 gives symbol 0 (31%), the next three
						// bands 20% each, and 91-99 the bonus symbol 4 (9%). Older results first
						// shift into newslot1 and newnewslot1, so the three variables hold the
						// last three symbols placed.
						int randomnum = (int) (Math.random() * 100);
						newnewslot1 = newslot1;
						newslot1 = slot1;
						if (randomnum <= 30) {
							slotBitmap1[i] = fruit[0];
							slot1 = 0;

						} else if (randomnum > 30 && randomnum <= 50) {
							slotBitmap1[i] = fruit[1];
							slot1 = 1;
						} else if (randomnum > 50 && randomnum <= 70) {
							slotBitmap1[i] = fruit[2];
							slot1 = 2;
						} else if (randomnum > 70 && randomnum <= 90) {
							slotBitmap1[i] = fruit[3];
							slot1 = 3;
						}
						else if (randomnum > 90) {
							slotBitmap1[i] = fruit[4];
							slot1 = 4;
						}
						slotposy1[i] = 0;

					}
				}
				// The reels run 120, 180 and 240 ticks, so they stop left to right, and each stop
				// plays sound 2.
				spintime--;
				if (spintime==0) mv.playSound(2,0);
			}

			if (spintime2 > 0) {
				for (int i = 0; i < 7; i++) {
					slotposy2[i] += 10;
					if (slotposy2[i] >= 420) {
						int randomnum = (int) (Math.random() * 100);
						newnewslot2 = newslot2;
						newslot2 = slot2;
						if (randomnum <= 30) {
							slotBitmap2[i] = fruit[0];
							slot2 = 0;
						} else if (randomnum > 30 && randomnum <= 50) {
							slotBitmap2[i] = fruit[1];
							slot2 = 1;
						} else if (randomnum > 50 && randomnum <= 70) {
							slotBitmap2[i] = fruit[2];
							slot2 = 2;

						} else if (randomnum > 70 && randomnum <= 90) {
							slotBitmap2[i] = fruit[3];
							slot2 = 3;
						}else if (randomnum > 90) {
							slotBitmap2[i] = fruit[4];
							slot2 = 4;
						}
						slotposy2[i] = 0;

					}
				}
				spintime2--;

				if (spintime2==0) mv.playSound(2,0);
			}

			if (spintime3 > 0) {
				for (int i = 0; i < 7; i++) {
					slotposy3[i] += 10;
					if (slotposy3[i] >= 420) {
						int randomnum = (int) (Math.random() * 100);
						newnewslot3 = newslot3;
						newslot3 = slot3;
						if (randomnum <= 30) {
							slotBitmap3[i] = fruit[0];
							slot3 = 0;
						} else if (randomnum > 30 && randomnum <= 50) {
							slotBitmap3[i] = fruit[1];
							slot3 = 1;
						} else if (randomnum > 50 && randomnum <= 70) {
							slotBitmap3[i] = fruit[2];
							slot3 = 2;

						} else if (randomnum > 70 && randomnum <= 90) {
							slotBitmap3[i] = fruit[3];
							slot3 = 3;
						} else if (randomnum > 90) {
							slotBitmap3[i] = fruit[4];
							slot3 = 4;
						}

						slotposy3[i] = 0;

					}
				}
				spintime3--;

				// All three lines are scored when the third reel stops. If any line stayed lit,
				// showlighttimer is now 100, and the flash block below makes the next decision
				// instead of this one.
				if (spintime3==0){
					mv.playSound(2,0);
					//calculate line here
					calculateline(3);		
					// With no spins left and no flash, the round is over and a tap may pay out.
					if (showlighttimer==0&&freegame==0) canbacktoscreen0=1;
					
					if (showlighttimer==0&&freegame>0){						
						if (activatebonus==1){							
							gamescreen=2;
							activatebonus=0;
						}
						else{
							spinfunction();
						}
					}
				}
			}	

			if (showlighttimer>0){
				
				showlighttimer--;
			
				temptimer++;
				// showlight toggles every 10 ticks, so a 100-tick flash blinks five times.
				if (temptimer==10){
					temptimer=0;
					if (showlight==0) showlight=1;
					else showlight=0;
				}
				
				// After the flash comes the same choice as after an unlit stop: a bonus line opens
				// the ladder, remaining spins start the next spin, and otherwise a tap may pay
				// out.
				if (showlighttimer==0){
					if (freegame==0){
						if (activatebonus==1){
							gamescreen=2;
							activatebonus=0;
						}
						else{
							canbacktoscreen0=1;
						}
					}
					else if (freegame>0){
						if (activatebonus==1){
							gamescreen=2;
							activatebonus=0;
						}
						else{
							spinfunction();
						}
					}
				}
			}
		}
		else if (gamescreen==2){
			mytimer++;
			// One light goes out every 50 ticks; after the sixth, the column left at mynumber
			// index 6 is the result.
			if (mytimer==50){
				mytimer=0;
				
				if (eliminated<6){
					int column = Integer.parseInt(mynumber.get(eliminated).toString());
					light[4-level][column]=0;
					eliminated++;					
					if (eliminated==6){
						column = Integer.parseInt(mynumber.get(eliminated).toString());
						// Column 3 below level 4 climbs a row and reshuffles, and at level 4 it
						// pays uprate[0][3], 100 times the bet. Any other column pays its
						// multiplier: level 1, column 1, bet 15 adds 22.5, and the compound
						// assignment truncates the sum, so 0 becomes 22.
						if (column==3){
							if (level<4){
								level++;
								reset();
							}
							else{
								totalwin+=uprate[4-level][column]*bet;
								canbacktoscreen1=1;
							}
						}
						else{
							totalwin+=uprate[4-level][column]*bet;
							canbacktoscreen1=1;
						}						
					}					
				}
			}
		}
	}
	
	void mousedown(float x, float y) {
		if (gamescreen==1){
			// Pays only once the last spin is scored and its flash is over.
			if (freegame==0&&canbacktoscreen0==1){
				mv.money+=totalwin;
				// Win is reported to the slot machine as a whole multiple of its bet, by integer
				// division.
				mv.slotmachine10.win=totalwin/mv.slotmachine10.bet;
				mv.gamescreen=myview.VIEW_SLOTMACHINE10;
			}
			
		}
		else if (gamescreen==2){
			// Leaving the ladder restarts it at level 1 and resumes the spins, or allows payout
			// when no spins remain.
			if (canbacktoscreen1==1){
				gamescreen=1;
				canbacktoscreen1=0;
				level=1;
				reset();
				if (freegame>0){
					spinfunction();
					
				}
				else canbacktoscreen0=1;
			}
		}
		
		
	}
	
	public void calculateline(int myline){
		if (myline==1){
				calculatewin(newslot1, newslot2, newslot3,1);
		}
		else if (myline==2){
				calculatewin(newslot1, newslot2, newslot3,1);
				calculatewin(slot1, slot2, slot3,2);
		}
		else if (myline==3){
				calculatewin(newslot1, newslot2, newslot3,1);
				calculatewin(slot1, slot2, slot3,2);				
				calculatewin(newnewslot1, newnewslot2, newnewslot3,3);				
		}
		if (light1!=0||light2!=0||light3!=0){
			showlighttimer=100;
		}	
		
		totalwin+=win*bet;

		if (win>0) mv.playSound(3,0);
	}
	
	/**
	 * Three equal symbols 0 to 3 pay 2 to 5. Three bonus symbols pay 1 and set activatebonus so
	 * the ladder opens after this spin. Any other combination clears that line's light.
	 */
	public void calculatewin(int myslot1, int myslot2, int myslot3,int indicator) {
		if (myslot1 == 0 && myslot2 == 0 && myslot3 == 0) {
			win=2+win;
		}
		else if (myslot1 == 1 && myslot2 == 1 && myslot3 == 1) {
			win=3+win;

		}
		else if (myslot1 == 2 && myslot2 == 2 && myslot3 == 2) {
			win=4+win;
		}
		else if (myslot1 == 3 && myslot2 == 3 && myslot3 == 3) {
			win=5+win;
		}
		else if (myslot1 == 4 && myslot2 == 4 && myslot3 == 4){
			win=1+win;
			activatebonus=1;
		}
		else{
			setnolight(indicator);
		}
	}

	public void setnolight(int indicator) {
		if (indicator == 1){
			light1=0;
		}
		else if (indicator == 2){
			light2=0;
		}
		else if (indicator == 3){
			light3=0;
		}
	}

	
	/**
	 * Uses one free game, and init's own call leaves 14. It relights all lines for calculatewin to
	 * clear, and starts the reels only once the third has stopped, so a call mid-spin does not
	 * extend the spin.
	 */
	public void spinfunction(){

		mv.playSound(1,0);
		win=0;
		canbacktoscreen0=0;
		freegame--;
		light1=1;
		light2=1;
		light3=1;
		if (spintime3==0){
			spintime = 120;
			spintime2 = 180;
			spintime3 = 240;
		}		
	}
	
	void draw(Canvas canvas, Paint paint){
		
		
		if (gamescreen==1){
		paint.setARGB(255, 0, 0, 0);
		paint.setTextSize(16);		
		for (int i = 0; i < 7; i++) {
			canvas.drawBitmap(slotBitmap1[i], 70, slotposy1[i] + 60, paint);
			canvas.drawBitmap(slotBitmap2[i], 130, slotposy2[i] + 60, paint);
			canvas.drawBitmap(slotBitmap3[i], 190, slotposy3[i] + 60, paint);
		}
		// During the flash, blank overlays mark the lit lines: light2 at y 60, light1 at 120,
		// light3 at 180.
		if (showlight==1){
			if (light1==1){
				canvas.drawBitmap(blank, 70, 120, paint);
				canvas.drawBitmap(blank, 130, 120, paint);
				canvas.drawBitmap(blank, 190, 120, paint);
			}
			if (light2==1){
				canvas.drawBitmap(blank, 70, 60, paint);
				canvas.drawBitmap(blank, 130, 60, paint);
				canvas.drawBitmap(blank, 190, 60, paint);
			}
			if (light3==1){
				canvas.drawBitmap(blank, 70, 180, paint);
				canvas.drawBitmap(blank, 130, 180, paint);
				canvas.drawBitmap(blank, 190, 180, paint);
			}
		}
		canvas.drawBitmap(slotcover1, 0, 0, paint);		

		canvas.drawText(""+ freegame, 50, 270,paint);
		canvas.drawText(""+ bet, 155, 270,paint);
		canvas.drawText(" "+ totalwin,250, 270,paint);
		}
		else if (gamescreen==2){	
			canvas.drawBitmap(back1, 0,0,paint);
			paint.setARGB(255, 255,255,255);
			paint.setTextSize(20);
			canvas.drawText("Level "+level+", Running "+mytimer,10, 30,paint);
			canvas.drawText("total win: "+totalwin,300, 30,paint);
			for (int i=0; i<4; i++){
				for (int j=0; j<7; j++){
					// Column 3 below the top row is drawn as an arrow; every other cell is a
					// circle, with its multiplier printed as a double such as x1.5.
					if (j==3&&i!=0){
						if (light[i][j]==0){
						canvas.drawBitmap(uparrow2, 10+j*65, 45+i*70, paint);}
						else{
							canvas.drawBitmap(uparrow, 10+j*65, 45+i*70, paint);
						}
					}
					else {	
				if (light[i][j]==0){
				canvas.drawBitmap(circle2, 10+j*65, 45+i*70, paint);}
				else {
					canvas.drawBitmap(circle, 10+j*65, 45+i*70, paint);
				}
					canvas.drawText("x"+uprate[i][j],20+j*65,82+i*70,paint);
					}
				}
			}
		}
	}

}
