/*
 * A three-reel slot machine with one to three pay lines and a bet of 1 to 10 per line.
 * spinfunction charges bet*line and starts countdowns of 120, 180 and 240 frames. animate then
 * moves each reel 10 pixels a frame, drawing a random symbol whenever one wraps. Each wrap shifts
 * a three-deep history of symbols per reel, and when the third reel stops, calculateline scores
 * one row of that history per active line. It sums the payouts into win, credits win*bet and
 * blinks the rows that paid. Overlays in mousedown take every tap until they are dismissed, and
 * init must run before draw or animate.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Slotmachine2 {
	
	//globals
	// paid is what the last spin credited (win*bet at that spin's bet), shown until the next spin.
	int     win, bet, paid;
	
	//reel symbols
	Bitmap 	fruit[];
	Bitmap 	blank;
	
	
	/**
	 * slotN is the symbol last dealt to reel N on a wrap.
	 */
	int slot1, slot2, slot3, slot4, slot5;
	/**
	 * On each wrap newslotN moves into newnewslotN and slotN into newslotN before slotN takes the
	 * new symbol, so each reel keeps its last three dealt symbols.
	 */
	int newslot1, newnewslot1, newslot2, newnewslot2, newslot3, newnewslot3, newslot4, newnewslot4, newslot5, newnewslot5;
	/**
	 * Countdowns for reels 1 to 3; spintime3 is the longest, so spintime3 being zero is the idle
	 * check used by every control.
	 */
	int spintime, spintime2, spintime3;
	
	
	/**
	 * Number of active pay lines, 1 to 3; a spin costs bet*line.
	 */
	int line;
	Bitmap slotcover1;
	
	//slots
	int slotposy1[];
	int slotposy2[];
	int slotposy3[];
	Bitmap 	slotimage1[];
	Bitmap 	slotimage2[];
	Bitmap 	slotimage3[];
	Bitmap  paytable1;
	
	//lights
	int light1, light2, light3;
	/**
	 * showlight is the blink phase, showlighttimer the frames of blinking left, and temptimer
	 * counts frames up to each toggle.
	 */
	int showlight, showlighttimer, temptimer;
	
	//showpaytable
	int showpaytable;
	
	//error message: 1 = level too low, 3 = not enough money
	int showerrormsg;
	
	
	//buttons
	Bitmap redbutton;
	
	myview mv;
		
	Slotmachine2(myview g){
		mv=g;
	}
	
	void init(){
			
		bet = 1;
		line = 3;
		
		//reel symbols
		fruit=new Bitmap[7];
		for(int i=0;i<7;i++){
			fruit[i]=mv.ITEM_BITMAPS[myview.FRUIT][i];
		}
		
		// slotcover1 is drawn over the reels as the machine frame; blank is drawn over lit rows
		// while blinking.
		slotcover1=mv.ITEM_BITMAPS[myview.SLOTMACHINE][1];
		blank=mv.ITEM_BITMAPS[myview.FRUIT][7];
		
		
		slotimage1 = new Bitmap[7];
		slotimage2 = new Bitmap[7];
		slotimage3 = new Bitmap[7];
		
		slotposy1 = new int[7];
		slotposy2 = new int[7];
		slotposy3 = new int[7];
		
		for(int j=0;j<7;j++){
			
			// The reels start filled with symbols 0, 1 and 2 respectively.
			slotimage1[j]=fruit[0];	
			slotimage2[j]=fruit[1];	
			slotimage3[j]=fruit[2];		
			
			slotposy1[j]=j*60;
			slotposy2[j]=j*60;
			slotposy3[j]=j*60;		
		}
				

	}

	
	void animate(){
		
		//1st slot
		if(spintime>0){
			for(int i=0;i<7;i++){
				slotposy1[i]=slotposy1[i]+10;
						
				//stop all
				if(slotposy1[i]>=420){
					//change to random
					int randomnum1 = (int)(Math.random()*100);
							newnewslot1=newslot1;
							newslot1=slot1;
					
					// randomnum1 runs from 0 to 99, giving symbols 0 to 6 odds of 31, 22, 15, 13,
					// 10, 6 and 3 percent; reels 2 and 3 use the same bands.
					if(randomnum1<=30){
						slotimage1[i]=fruit[0];
						slot1=0;
					}
					else if((randomnum1 >30)&&(randomnum1 <=52)){
						slotimage1[i]=fruit[1];
						slot1=1;
					}
					else if((randomnum1 >52)&&(randomnum1 <=67)){
						slotimage1[i]=fruit[2];
						slot1=2;
					}
					else if((randomnum1 >67)&&(randomnum1 <=80)){
						slotimage1[i]=fruit[3];
						slot1=3;
					}
					else if((randomnum1 >80)&&(randomnum1 <=90)){
						slotimage1[i]=fruit[4];
						slot1=4;
					}
					else if((randomnum1 >90)&&(randomnum1 <=96)){
						slotimage1[i]=fruit[5];
						slot1=5;
					}
					else if(randomnum1 >96){
						slotimage1[i]=fruit[6];
						slot1=6;
					}
						
					// Each symbol advances 10 pixels a frame and wraps from 420 to 0, so the
					// 60-pixel spacing of the seven symbols is kept.
					slotposy1[i]=0;
				}
			}
			spintime=spintime-1;
		
			if(spintime==0){
				mv.playSound(2, 0);
			}
		}
		
		//2nd slot
		if(spintime2>0){
			for(int i=0;i<7;i++){
				slotposy2[i]=slotposy2[i]+10;
						
				//stop all
				if(slotposy2[i]>=420){
					//change to random
					int randomnum2 = (int)(Math.random()*100);
							newnewslot2=newslot2;
							newslot2=slot2;
					
					if(randomnum2<=30){
						slotimage2[i]=fruit[0];
						slot2=0;
					}
					else if((randomnum2 >30)&&(randomnum2 <=52)){
						slotimage2[i]=fruit[1];
						slot2=1;
					}
					else if((randomnum2 >52)&&(randomnum2 <=67)){
						slotimage2[i]=fruit[2];
						slot2=2;
					}
					else if((randomnum2 >67)&&(randomnum2 <=80)){
						slotimage2[i]=fruit[3];
						slot2=3;
					}
					else if((randomnum2 >80)&&(randomnum2 <=90)){
						slotimage2[i]=fruit[4];
						slot2=4;
					}
					else if((randomnum2 >90)&&(randomnum2 <=96)){
						slotimage2[i]=fruit[5];
						slot2=5;
					}
					else if(randomnum2 >96){
						slotimage2[i]=fruit[6];
						slot2=6;
					}
						
					slotposy2[i]=0;
				}
			}
			spintime2=spintime2-1;
		
			if(spintime2==0){
				mv.playSound(2, 0);
			}
		}
		
		//3rd slot
		if(spintime3>0){
			for(int i=0;i<7;i++){
				slotposy3[i]=slotposy3[i]+10;
					
				//stop all
				if(slotposy3[i]>=420){
					//change to random
					int randomnum3 = (int)(Math.random()*100);
						
						newnewslot3=newslot3;
						newslot3=slot3;
					
					if(randomnum3<=30){
						slotimage3[i]=fruit[0];
						slot3=0;
					}
					else if((randomnum3 >30)&&(randomnum3 <=52)){
						slotimage3[i]=fruit[1];
						slot3=1;
					}
					else if((randomnum3 >52)&&(randomnum3 <=67)){
						slotimage3[i]=fruit[2];
						slot3=2;
					}
					else if((randomnum3 >67)&&(randomnum3 <=80)){
						slotimage3[i]=fruit[3];
						slot3=3;
					}
					else if((randomnum3 >80)&&(randomnum3 <=90)){
						slotimage3[i]=fruit[4];
						slot3=4;
					}
					else if((randomnum3 >90)&&(randomnum3 <=96)){
						slotimage3[i]=fruit[5];
						slot3=5;
					}
					else if(randomnum3 >96){
						slotimage3[i]=fruit[6];
						slot3=6;
					}
							
					slotposy3[i]=0;
				}
			}
			spintime3=spintime3-1;
			
			if(spintime3==0){
				mv.playSound(2, 0);
				// Scoring happens here only, when the last reel stops, so all three histories are
				// final.
				calculateline(line);
			}
		}
		
		if(showlighttimer>0){
			showlighttimer--;
			temptimer +=1;
			// With showlighttimer set to 100, showlight toggles ten times, and it ends at 0
			// because spinfunction started it at 0.
			if(temptimer==10){
				temptimer=0;
				if(showlight==0) showlight=1;
				else showlight=0;
			}
		}
		
	
	}
	
	
	
	void draw(Canvas c, Paint p){
			
		c.drawBitmap(mv.ITEM_BITMAPS[myview.BG][10], 0, 0, p);
		
		for(int i=0;i<7;i++){
			// Reels sit at x 150, 210 and 270, shifted 12 pixels down.
			c.drawBitmap(slotimage1[i], 150, slotposy1[i]+12, p);
			c.drawBitmap(slotimage2[i], 210, slotposy2[i]+12, p);
			c.drawBitmap(slotimage3[i], 270, slotposy3[i]+12, p);
		}
		
		//lights
		if(showlight==1){
		if(light1==1){
			c.drawBitmap(blank, 150, 72, p);
			c.drawBitmap(blank, 210, 72, p);
			c.drawBitmap(blank, 270, 72, p);
		}
		if(light2==1){
			c.drawBitmap(blank, 150, 12, p);
			c.drawBitmap(blank, 210, 12, p);
			c.drawBitmap(blank, 270, 12, p);
		}
		if(light3==1){
			c.drawBitmap(blank, 150, 132, p);
			c.drawBitmap(blank, 210, 132, p);
			c.drawBitmap(blank, 270, 132, p);
		}
		}
				
		c.drawBitmap(slotcover1, 0, 0, p);

		c.drawText("$"+mv.money,90,226,p);
		c.drawText(""+line,216,226,p);
		// The stake shown is the total per spin, bet times lines.
		c.drawText(""+(bet*line),274,226,p);
		c.drawText(" "+paid,324,226,p);
		
		if(showpaytable==1) c.drawBitmap(mv.ITEM_BITMAPS[myview.PAYTABLE][0], 23, 0, p);
		
		if(showerrormsg==1){
			c.drawBitmap(mv.ITEM_BITMAPS[myview.MSG][4], 140, 110, p);
			c.drawText("Level 5 and above only ",150,130,p);
		}
		if(showerrormsg==3) c.drawBitmap(mv.ITEM_BITMAPS[myview.MSG][5], 90, 60, p);
	}
		
		
		//time to loop through and check for bounds
	void mousedown(float x1, float y1){
		
		//paytable
		
		if(showpaytable==1){
			// An open overlay takes precedence: only its own close area dismisses it, and all
			// other taps are ignored.
			if((x1>200)&&(x1<280)&&(y1>268)&&(y1<301)) showpaytable=0;
		}else if(showerrormsg==1){
			if((x1>200)&&(x1<280)&&(y1>170)&&(y1<210)) showerrormsg=0;
		}else if(showerrormsg==3){
			if((x1>190)&&(x1<290)&&(y1>210)&&(y1<260)) showerrormsg=0;
		}
	
		else{
			
		//active buttons
			if ((x1>0) && (x1 < 50) && (y1>250) && (y1<320)){mv.gamescreen = mv.player.playerView; mv.player.calculatelevel(); mv.saveplayer();} //done
		    else if((x1>66) && (x1<109) && (y1>270) && (y1<320)) showpaytable=1;
			else if ((x1>121) && (x1 < 165) && (y1>250) && (y1<320)){
				if(spintime3==0&&line<3) line += 1;
			}//more lines
		  	else if ((x1>178) && (x1 < 221) && (y1>250) && (y1<320)){
				if(spintime3==0&&line>1) line -= 1;
			} //fewer lines
			else if ((x1>237) && (x1 < 279) && (y1>250) && (y1<320)){
				if(spintime3==0 && bet < 10) bet += 1;
			} //raise bet
			else if ((x1>293) && (x1 < 338) && (y1>250) && (y1<320)){
				if(spintime3==0 && bet >1) bet -= 1;
			} //lower bet
			else if ((x1>350) && (x1 < 393) && (y1>250) && (y1<320)){
				if(spintime3==0){bet = 10; line = 3;}
			} //maximum
			else if ((x1>409) && (x1 < 480) && (y1>250) && (y1<320)){
				// The level check comes before the idle check, so a player below level 5 gets the
				// message even while the reels spin.
				if (mv.playerlevel < 5) showerrormsg=1;
				else if(spintime3==0){
					if(mv.money >= bet*line){
					mv.playSound(1, 0);
					spinfunction();
					}
					else showerrormsg=3;
				}
			} //spin
		}
	}
		
		
		
	//calculate win
		
	public void calculateline(int myline){
		
		if(myline==1){
			calculatewin(newslot1, newslot2, newslot3, 1);
		}else if(myline==2){
			calculatewin(newslot1, newslot2, newslot3, 1);
			calculatewin(slot1, slot2, slot3, 2);
		}else if(myline==3){
			calculatewin(newslot1, newslot2, newslot3, 1);
			calculatewin(slot1, slot2, slot3, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, 3);
		}

		// The blink starts only if some line still paid.
		if(light1!=0||light2!=0||light3!=0) showlighttimer=100;
		
		// win was zeroed in spinfunction and summed across lines, so paid covers the whole spin.
		paid = win*bet;
		mv.money = mv.money + paid;
	
		if(win > 0) mv.playSound(3, 0);
		
				
	}
		
		
	public void calculatewin(int myslot1, int myslot2, int myslot3, int indicator){
				
		// Triples are tested before first-two pairs, and a row matching neither loses its light
		// via setnolight.
		if((myslot1 ==0)&&(myslot2==0)&&(myslot3==0)) win+=3;
		else if((myslot1==1)&&(myslot2==1)&&(myslot3==1)) win+=7;
		else if((myslot1==2)&&(myslot2==2)&&(myslot3==2)) win+=20;
		else if((myslot1==3)&&(myslot2==3)&&(myslot3==3)) win+=30;
		else if((myslot1==4)&&(myslot2==4)&&(myslot3==4)) win+=70;
		else if((myslot1==5)&&(myslot2==5)&&(myslot3==5)) win+=300;
		else if((myslot1==6)&&(myslot2==6)&&(myslot3==6)) win+=1000;
		else if((myslot1==0)&&(myslot2==0)) win+=1;
		else if((myslot1==1)&&(myslot2==1)) win+=2;
		else if((myslot1==2)&&(myslot2==2)) win+=3;
		else if((myslot1==3)&&(myslot2==3)) win+=4;
		else if((myslot1==4)&&(myslot2==4)) win+=7;
		else if((myslot1==5)&&(myslot2==5)) win+=20;
		else if((myslot1==6)&&(myslot2==6)) win+=50;
		else setnolight(indicator);

	}
		
	public void setnolight(int x){
			
		// Values outside 1 to 3 change nothing.
		if(x==1) light1=0;
		else if(x==2) light2=0;
		else if(x==3) light3=0;
			
	}
		
	public void spinfunction(){
			
		win=0;
		paid=0;
		// The full stake is charged up front and also counted as experience.
		mv.money -= bet*line;
		mv.playerexperience += bet*line;
		light1=0;
		light2=0;
		light3=0;
			
		// Every active line starts lit; calculatewin turns off those that pay nothing.
		if(line==1) light1=1;
		else if(line==2){light1=1; light2=1;}
		else if(line==3){light1=1; light2=1; light3=1;}
		// A blink still running from the last win stops, so it does not cover the spinning reels.
		showlighttimer=0; showlight=0; temptimer=0;
		
		// Countdowns are set only when idle, so a repeat call during a spin does not restart the
		// reels.
		if(spintime3==0){spintime=120; spintime2=180; spintime3=240;}
		
	}
		
		
		
}
