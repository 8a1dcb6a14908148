/*
 * A three-reel slot machine screen drawn on a Canvas, with one bet and no pay lines. Each reel
 * holds seven symbol bitmaps that move down 10 pixels on each animate() call and wrap back to the
 * top with a newly drawn random symbol. mousedown starts a spin: it takes the bet from mv.money
 * and sets per-reel countdowns through reset(). When the last reel's countdown ends, animate calls
 * calculatewin, which adds win*bet to mv.money. init must run before draw or animate, because it
 * allocates the reel arrays.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Slotmachine {
	
	myview mv;
	
	
	/**
	 * Per-reel countdown in animate frames; zero means the reel has stopped, and mousedown treats
	 * spintime[2] being zero as the machine being idle.
	 */
	int 	spintime[] = new int[3];
	int 	slotposy[][];
	/**
	 * slot is the symbol index last dealt to each reel when a symbol wrapped; newslot keeps the
	 * value slot held just before that, and calculatewin scores newslot, not slot.
	 */
	short 	slot[] = new short[3];
	short   newslot[] = new short[3];
	Bitmap 	slotimage[][];
	
	int     win, randomnum, bet;
	
	//showpaytable
	int showpaytable;
	
	int i;
	boolean running;
	
	Slotmachine(myview g){
		mv=g;
		spintime[0]=0;
		spintime[1]=0;
		spintime[2]=0;
		slot[0]=0;
		slot[1]=0;
		slot[2]=0;
		bet = 1;
		running = false;
	}
	
	void init(){
		slotposy = new int[3][7];
		slotimage = new Bitmap[3][7];
		
		for(int i=0;i<3;i++){
			for(int j=0;j<7;j++){
				// Every reel starts with symbols 0 to 6 in order, 60 pixels apart at y 0, 60, ...,
				// 360.
				slotimage[i][j]=mv.ITEM_BITMAPS[myview.FRUIT][j];
				slotposy[i][j]=30*2*j;		
			}
		}
	}
	
	void draw(Canvas c, Paint p){
		
		for(int i=0;i<3;i++){
			for(int j=0;j<7;j++){
				// Reels are drawn at x 90, 150 and 210, under the machine frame drawn next.
				c.drawBitmap(slotimage[i][j], 90+(60*i), slotposy[i][j], p);
			}

		}
		
		c.drawBitmap(mv.ITEM_BITMAPS[myview.SLOTMACHINE][0], 0, 0, p);
		c.drawText("$"+mv.money,90,186,p);
		c.drawText(""+bet,216,186,p);
		c.drawText(" "+(win*bet),274,186,p);
		
		if(showpaytable==1) c.drawBitmap(mv.ITEM_BITMAPS[myview.PAYTABLE][0], 23, 0, p);
		
		
	}
	void reset(){
		for(int i=0;i<3;i++){
			// Reels run for 60, 90 and 120 frames, so they stop left to right and reel 2 always
			// stops last.
			spintime[i]=60+(i*30);
		}
	}
	
	void animate(){
		
		if(running==true){
			for(int j=0; j<3; j++){
				if(spintime[j]>0){
					for(int i=0;i<7;i++){
						// At 10 pixels a frame, a symbol reaches 420 (seven slots of 60) after six
						// frames and wraps to y 0, which keeps the 60-pixel spacing.
						slotposy[j][i]=slotposy[j][i]+10;
						
						//stop all
						if(slotposy[j][i]>=420){
							//change to random
							randomnum = (int)(Math.random()*100);
						
							newslot[j]=slot[j];
					
							// randomnum runs from 0 to 99, so these bands give symbols 0 to 6 odds
							// of 31, 22, 15, 13, 10, 6 and 3 percent.
							if(randomnum<=30){
								slotimage[j][i]=mv.ITEM_BITMAPS[myview.FRUIT][0];
								slot[j]=0;
							}
							else if((randomnum >30)&&(randomnum <=52)){
								slotimage[j][i]=mv.ITEM_BITMAPS[myview.FRUIT][1];
								slot[j]=1;
							}
							else if((randomnum >52)&&(randomnum <=67)){
								slotimage[j][i]=mv.ITEM_BITMAPS[myview.FRUIT][2];
								slot[j]=2;
							}
							else if((randomnum >67)&&(randomnum <=80)){
								slotimage[j][i]=mv.ITEM_BITMAPS[myview.FRUIT][3];
								slot[j]=3;
							}
							else if((randomnum >80)&&(randomnum <=90)){
								slotimage[j][i]=mv.ITEM_BITMAPS[myview.FRUIT][4];
								slot[j]=4;
							}
							else if((randomnum >90)&&(randomnum <=96)){
								slotimage[j][i]=mv.ITEM_BITMAPS[myview.FRUIT][5];
								slot[j]=5;
							}
							else if(randomnum >96){
								slotimage[j][i]=mv.ITEM_BITMAPS[myview.FRUIT][6];
								slot[j]=6;
							}
						
							slotposy[j][i]=0;
					
						}
					
					}
					spintime[j]=spintime[j]-1;
				
					if(spintime[j]==0){
						mv.playSound(2, 0);
					}
				}
			}
			
			
			// Scoring runs only once per spin: running turns false on the same frame, so later
			// animate calls do nothing until the next spin.
			if(spintime[2]==0){
				calculatewin();
				running = false;
			} 

		}
	}
	
	
	public void calculatewin(){
		
		// Triples are tested before pairs on the first two reels, so 0,0,0 pays 3 and not the
		// pair's 1. For example, 2,2,5 sets win to 3, and at bet 4 adds 12 to money; win then
		// stays set, and draw keeps showing win*bet.
		if((newslot[0]==0)&&(newslot[1]==0)&&(newslot[2]==0)) win=3;
		else if((newslot[0]==1)&&(newslot[1]==1)&&(newslot[2]==1)) win=7;
		else if((newslot[0]==2)&&(newslot[1]==2)&&(newslot[2]==2)) win=20;
		else if((newslot[0]==3)&&(newslot[1]==3)&&(newslot[2]==3)) win=30;
		else if((newslot[0]==4)&&(newslot[1]==4)&&(newslot[2]==4)) win=70;
		else if((newslot[0]==5)&&(newslot[1]==5)&&(newslot[2]==5)) win=300;
		else if((newslot[0]==6)&&(newslot[1]==6)&&(newslot[2]==6)) win=1000;
		else if((newslot[0]==0)&&(newslot[1]==0)) win=1;
		else if((newslot[0]==1)&&(newslot[1]==1)) win=2;
		else if((newslot[0]==2)&&(newslot[1]==2)) win=3;
		else if((newslot[0]==3)&&(newslot[1]==3)) win=4;
		else if((newslot[0]==4)&&(newslot[1]==4)) win=7;
		else if((newslot[0]==5)&&(newslot[1]==5)) win=20;
		else if((newslot[0]==6)&&(newslot[1]==6)) win=50;
		else win = 0;
		
		if(win > 0) mv.playSound(3, 0);
		mv.money = mv.money + (win*bet);		
				
	}
	
	
	
	
	void mousedown(float x1, float y1){
		
		// While the pay table is shown, only its close area responds and every other tap is
		// ignored.
		if(showpaytable==1){
			if((x1>200)&&(x1<280)&&(y1>268)&&(y1<301)){
			showpaytable=0;
			}
		}else{
		
			//spin
			if ((x1>351) && (x1 < 480) && (y1>250) && (y1<320)){
				// A spin needs the last reel stopped and at least bet in money; the stake is also
				// added to playerexperience.
				if(spintime[2] == 0 && mv.money >= bet){
					mv.money -= bet;
					mv.playerexperience += bet;
					reset();
					running = true;
					
					//spin sound
					mv.playSound(1, 0);
				}
			}
			//done
			else if ((x1>65) && (x1 < 109) && (y1>250) && (y1<320)){
				mv.gamescreen = myview.VIEW_CASINO;
				mv.player.calculatelevel();
	    	    mv.saveplayer();
			}
		
			//add
			else if ((x1>181) && (x1 < 226) && (y1>250) && (y1<320)){
				if(spintime[2] == 0){
					// The bet stays between 1 and 10 and changes only while the reels are idle.
					if(bet < 10) bet += 1;
				}
			}
			
			//subtract
			else if ((x1>240) && (x1 < 283) && (y1>250) && (y1<320)){
				if(spintime[2] == 0){
					if(bet > 1) bet -= 1;
				}
			}
			//maximum
			else if ((x1>295) && (x1 < 341) && (y1>250) && (y1<320)){
				if(spintime[2] == 0) bet = 10;
			}
			//show pay table
			else if ((x1>124) && (x1 < 168) && (y1>250) && (y1<320)){
				showpaytable=1;
			}
			
		}		
	}
	
	
	
	
}
