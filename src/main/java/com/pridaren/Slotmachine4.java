/*
 * Runs a five-reel, three-row slot machine screen: mousedown handles touches that change lines and
 * bet, open the pay table or start a spin; animate moves the reels one frame at a time and scores
 * the spin; draw paints the reels, the winning highlights and the text. A spin begins in
 * spinfunction, which takes the stake and starts five staggered countdowns. While a countdown
 * runs, animate scrolls that reel and pushes each new symbol through slot, newslot and newnewslot,
 * so a stopped reel holds its top, middle and bottom rows there. When reel 5 stops, calculateline
 * checks the active paylines, pays into mv.money and starts a 100-frame blink phase. New spins and
 * line or bet changes wait until spintime5 and showlighttimer are both zero, and init must run
 * before the first animate or draw because it creates the arrays they index.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Every counter below starts at 0 by Java default, so a new instance shows no lights, no pay table
 * and no message until something sets them.
 */
class Slotmachine4 {
	/**
	 * Set only by the constructor; every bitmap lookup, money change, sound and screen switch in
	 * this class goes through it.
	 */
	myview mv;
	
	/**
	 * Overlay drawn over each highlighted cell during the blink phase, on the same 60-pixel grid
	 * as the reel cells.
	 */
	Bitmap blank;
	/**
	 * The seven reel symbols; the array index is the symbol code, 0 to 6, that the slot fields and
	 * calculatewin use.
	 */
	Bitmap[] fruit;
	/**
	 * Rare reel-5 symbol, stored with code 999 so that it equals none of the codes the payline
	 * tests compare.
	 */
	Bitmap gem;
	/**
	 * Frame drawn after the reels and highlights, so it is layered above them.
	 */
	Bitmap slotcover1;
	/**
	 * Bitmap shown in each of the seven cells of reel 1; slotimage2 to slotimage5 do the same for
	 * reels 2 to 5.
	 */
	Bitmap[] slotimage1;
	Bitmap[] slotimage2;
	Bitmap[] slotimage3;
	Bitmap[] slotimage4;
	Bitmap[] slotimage5;
	
	/**
	 * Scratch rectangles for the scaled symbols on pay-table page 1, set again on every draw that
	 * shows that page.
	 */
	Rect rect1=new Rect();
	Rect rect2=new Rect();
	Rect rect3=new Rect();
	Rect rect4=new Rect();
	Rect rect5=new Rect();
	Rect rect6=new Rect();
	/**
	 * Frames left for reel 1 to scroll; spintime2 to spintime5 do the same for reels 2 to 5. Reel
	 * 5 runs longest, so spintime5 reaching zero means the whole spin has stopped.
	 */
	int spintime;
	int spintime2;
	int spintime3;
	int spintime4;
	int spintime5;
	/**
	 * 1 while the highlights are visible in the blink phase; animate toggles it every 10 frames.
	 */
	int showlight;
	/**
	 * Spins still owed for free. animate starts one whenever the machine is idle, and spinfunction
	 * takes no stake while this is above zero.
	 */
	int freegame;
	/**
	 * Vertical offset of the top row, the same 15 that draw adds to every reel cell.
	 */
	int ymore=15;
	/**
	 * 0 hides the pay table; 1, 2 and 3 select its pages, which mousedown cycles through.
	 */
	int showpaytable;
	/**
	 * Symbol code of the cell that most recently wrapped to the top of reel 1, so it is the top
	 * row once the reel stops; on reel 5 the value 999 marks the gem.
	 */
	int slot1;
	int slot2;
	int slot3;
	int slot4;
	int slot5;
	
	/**
	 * Value the matching slot field held before the latest wrap, which puts it in the middle row.
	 */
	int newslot1;
	int newslot2;
	int newslot3;
	int newslot4;
	int newslot5;
	/**
	 * Value the matching newslot field held before the latest wrap, which puts it in the bottom
	 * row.
	 */
	int newnewslot1;
	int newnewslot2;
	int newnewslot3;
	int newnewslot4;
	int newnewslot5;
	/**
	 * Payline flags. spinfunction sets flags 1 up to line to 1 and calculatewin clears the losing
	 * ones, so after scoring a 1 marks a winning line that draw highlights.
	 */
	int light1;
	int light2;
	int light3;
	int light4;
	int light5;
	/**
	 * Stake per line, kept between 1 and 10 by mousedown; line is the number of active paylines,
	 * kept between 1 and 24.
	 */
	int bet;
	int line;
	/**
	 * Total stake, bet times line. It is recomputed on every draw and read by spinfunction and
	 * calculatefisherman.
	 */
	int allbet;
	/**
	 * Payout of the current spin in units of one bet, summed over the winning lines; it is
	 * multiplied by bet when paid and when shown.
	 */
	int win;
	/**
	 * Extra coins paid on top of the win, kept so draw can show them during the blink.
	 */
	int bonus;
	/**
	 * Frames left in the 100-frame blink phase that follows a spin with a winning line or at least
	 * two symbol-6 cells.
	 */
	int showlighttimer;
	/**
	 * Counts frames inside the blink phase; showlight flips each time it reaches 10.
	 */
	int temptimer;
	/**
	 * Y offset of each of reel 1's seven cells, from 0 to 410 in steps of 10, before draw adds 15.
	 */
	int[] slotposy1;
	int[] slotposy2;
	int[] slotposy3;
	int[] slotposy4;
	int[] slotposy5;
	
	/**
	 * One flag per visible cell showing symbol 6: flags 1 to 5 are the top row, 6 to 10 the middle
	 * row and 11 to 15 the bottom row, each running left to right.
	 */
	int flight1;
	int flight2;
	int flight3;
	int flight4;
	int flight5;
	int flight6;
	int flight7;
	int flight8;
	int flight9;
	int flight10;
	int flight11;
	int flight12;
	int flight13;
	int flight14;
	int flight15;
	/**
	 * Number of symbol-6 cells among the 15 visible, reset at each spin start. Two pays a bonus;
	 * three or more switches to VIEW_MINIGAME1 after the blink.
	 */
	int totalfisherman;


	int light6;
	int light7;
	int light8;
	int light9;
	int light10;
	int light11;
	int light12;
	int light13;
	int light14;
	int light15;
	int light16;
	int light17;
	int light18;
	int light19;
	int light20;
	int light21;
	int light22;
	int light23;
	int light24;
	/**
	 * 1 for the whole blink phase, which lets draw show the bonus text.
	 */
	int bonuslight;
	
	/**
	 * Message box on screen: 0 none, 1 level too low, 2 gem found, 3 not enough money. While it is
	 * nonzero, mousedown ignores every touch except its dismiss area.
	 */
	int showerrormsg;
	/**
	 * Only stores the reference. init must be called before animate or draw, because the bitmap
	 * and position arrays stay null until then.
	 */
	Slotmachine4(myview mainview){
		mv=mainview;
	}
	/**
	 * Loads the symbol and frame bitmaps, resets line and bet to 1 and fills each reel's seven
	 * cells with one symbol, spaced 60 pixels apart.
	 */
	void init(){
		fruit=new Bitmap[7];
		for(int i=0;i<7;i++){
			// Symbol code i maps to FRUIT entry 15+i, so codes 0 to 6 use entries 15 to 21.
			fruit[i]=mv.ITEM_BITMAPS[myview.FRUIT][15+i];
		}
		
		slotcover1=mv.ITEM_BITMAPS[myview.SLOTMACHINE][2];
		blank=mv.ITEM_BITMAPS[myview.FRUIT][7];
		gem=mv.ITEM_BITMAPS[myview.COIN][2];
		line=1;
		bet=1;
		slotimage1=new Bitmap[7];
		slotimage2=new Bitmap[7];
		slotimage3=new Bitmap[7];
		slotimage4=new Bitmap[7];
		slotimage5=new Bitmap[7];
		slotposy1=new int[7];
		slotposy2=new int[7];
		slotposy3=new int[7];
		slotposy4=new int[7];
		slotposy5=new int[7];
		for(int i=0;i<7;i++){
			slotimage1[i]=fruit[0];
			slotimage2[i]=fruit[1];
			slotimage3[i]=fruit[2];
			slotimage4[i]=fruit[3];
			slotimage5[i]=fruit[4];
			// Cells start at 0, 60, up to 360. With the wrap at 420, that gives exactly seven
			// 60-pixel places per reel.
			slotposy1[i]=i*60;
			slotposy2[i]=i*60;
			slotposy3[i]=i*60;
			slotposy4[i]=i*60;
			slotposy5[i]=i*60;
		}



	}
	/**
	 * Advances one frame: starts a pending free game, scrolls every reel whose countdown is
	 * running, scores when reel 5 stops, then steps the blink phase. Scoring sets showlighttimer,
	 * and the blink step begins counting it in the same call.
	 */
	void animate(){
		
		
		// Free spins start only after the previous spin has stopped and its blink has ended.
		// spinfunction runs before the decrement, so it still sees freegame above zero and takes
		// no stake; decrementing first would charge the last free spin.
		if(spintime5==0&&showlighttimer==0&&freegame>0){
			spinfunction();
			freegame--;
			
		}
		int randomnum;
			// Each frame moves all seven cells down 10 pixels, and a cell reaching 420 jumps back
			// to 0 with a new random symbol. Cells start 60 apart and every countdown is a
			// multiple of 6 frames, so each reel stops with its cells back on the 0, 60, up to 360
			// grid.
			if(spintime>0){
			for(int i=0;i<7;i++){
				slotposy1[i]+=10;
				if(slotposy1[i]>=420){
					// randomnum runs from 0 to 97 here, so the bands give symbol 0 31 values,
					// symbol 1 22, symbol 2 15, symbol 3 13, symbol 4 10, symbol 5 5 and symbol 6
					// only 2 (96 and 97).
					randomnum=(int)(Math.random()*98);
					
					// The wrapped cell becomes the new top cell, so the rows shift down: the old
					// middle goes to the bottom, the old top goes to the middle, and the new
					// symbol fills slot1.
					newnewslot1=newslot1;
					newslot1=slot1;
					if(randomnum<=30){
						slotimage1[i]=fruit[0];
						slot1=0;
					}
					else if(randomnum>30&&randomnum<=52){
						slotimage1[i]=fruit[1];
						slot1=1;
					}
					else if(randomnum>52&&randomnum<=67){
						slotimage1[i]=fruit[2];
						slot1=2;
					}
					else if(randomnum>67&&randomnum<=80){
						slotimage1[i]=fruit[3];
						slot1=3;
					}
					else if(randomnum>80&&randomnum<=90){
						slotimage1[i]=fruit[4];
						slot1=4;
					}
					else if(randomnum>90&&randomnum<=95){
						slotimage1[i]=fruit[5];
						slot1=5;
					}
					else if(randomnum>95){
						slotimage1[i]=fruit[6];
						slot1=6;
					}
					slotposy1[i]=0;
				}
			}
			// Reel 1 stops after 120 frames, which is 1200 pixels of travel; playSound(2,0) is
			// called as each reel stops.
			spintime--;
			if(spintime==0){
				mv.playSound(2,0);
			}
		}
			
			// Reel 2 uses the same logic and the same 0 to 97 distribution as reel 1, and stops 60
			// frames later.
			if(spintime2>0){
				for(int i=0;i<7;i++){
					slotposy2[i]+=10;
					if(slotposy2[i]>=420){
						randomnum=(int)(Math.random()*98);
						
						newnewslot2=newslot2;
						newslot2=slot2;
						if(randomnum<=30){
							slotimage2[i]=fruit[0];
							slot2=0;
						}
						else if(randomnum>30&&randomnum<=52){
							slotimage2[i]=fruit[1];
							slot2=1;
						}
						else if(randomnum>52&&randomnum<=67){
							slotimage2[i]=fruit[2];
							slot2=2;
						}
						else if(randomnum>67&&randomnum<=80){
							slotimage2[i]=fruit[3];
							slot2=3;
						}
						else if(randomnum>80&&randomnum<=90){
							slotimage2[i]=fruit[4];
							slot2=4;
						}
						else if(randomnum>90&&randomnum<=95){
							slotimage2[i]=fruit[5];
							slot2=5;
						}
						else if(randomnum>95){
							slotimage2[i]=fruit[6];
							slot2=6;
						}
						slotposy2[i]=0;
					}
				}
				spintime2--;
				if(spintime2==0){
					mv.playSound(2,0);
				}
			}
			
			// Reels 3 and 4 draw from 0 to 99, so the last band, for symbol 6, covers 96 to 99:
			// four values instead of two.
			if(spintime3>0){
				for(int i=0;i<7;i++){
					slotposy3[i]+=10;
					if(slotposy3[i]>=420){
						randomnum=(int)(Math.random()*100);
						
						newnewslot3=newslot3;
						newslot3=slot3;
						if(randomnum<=30){
							slotimage3[i]=fruit[0];
							slot3=0;
						}
						else if(randomnum>30&&randomnum<=52){
							slotimage3[i]=fruit[1];
							slot3=1;
						}
						else if(randomnum>52&&randomnum<=67){
							slotimage3[i]=fruit[2];
							slot3=2;
						}
						else if(randomnum>67&&randomnum<=80){
							slotimage3[i]=fruit[3];
							slot3=3;
						}
						else if(randomnum>80&&randomnum<=90){
							slotimage3[i]=fruit[4];
							slot3=4;
						}
						else if(randomnum>90&&randomnum<=95){
							slotimage3[i]=fruit[5];
							slot3=5;
						}
						else if(randomnum>95){
							slotimage3[i]=fruit[6];
							slot3=6;
						}
						slotposy3[i]=0;
					}
				}
				spintime3--;
				if(spintime3==0){
					mv.playSound(2,0);
				}
			}
			
			// Reel 4 uses the same logic and distribution as reel 3, and stops 60 frames after it.
			if(spintime4>0){
				for(int i=0;i<7;i++){
					slotposy4[i]+=10;
					if(slotposy4[i]>=420){
						randomnum=(int)(Math.random()*100);
						
						newnewslot4=newslot4;
						newslot4=slot4;
						if(randomnum<=30){
							slotimage4[i]=fruit[0];
							slot4=0;
						}
						else if(randomnum>30&&randomnum<=52){
							slotimage4[i]=fruit[1];
							slot4=1;
						}
						else if(randomnum>52&&randomnum<=67){
							slotimage4[i]=fruit[2];
							slot4=2;
						}
						else if(randomnum>67&&randomnum<=80){
							slotimage4[i]=fruit[3];
							slot4=3;
						}
						else if(randomnum>80&&randomnum<=90){
							slotimage4[i]=fruit[4];
							slot4=4;
						}
						else if(randomnum>90&&randomnum<=95){
							slotimage4[i]=fruit[5];
							slot4=5;
						}
						else if(randomnum>95){
							slotimage4[i]=fruit[6];
							slot4=6;
						}
						slotposy4[i]=0;
					}
				}
				spintime4--;
				if(spintime4==0){
					mv.playSound(2,0);
				}
			}
			// Reel 5 draws from 0 to 1001. Symbol 0 gets 301 values, symbol 1 220, symbol 2 150,
			// symbol 3 130, symbol 4 100, symbols 5 and 6 50 each, and the single value 1001 is
			// the gem case.
			if(spintime5>0){
				for(int i=0;i<7;i++){
					slotposy5[i]+=10;
					if(slotposy5[i]>=420){
						randomnum=(int)(Math.random()*1002);

						newnewslot5=newslot5;
						newslot5=slot5;
						if(randomnum<=300){
							slotimage5[i]=fruit[0];
							slot5=0;
						}
						else if(randomnum>300&&randomnum<=520){
							slotimage5[i]=fruit[1];
							slot5=1;
						}
						else if(randomnum>520&&randomnum<=670){
							slotimage5[i]=fruit[2];
							slot5=2;
						}
						else if(randomnum>670&&randomnum<=800){
							slotimage5[i]=fruit[3];
							slot5=3;
						}
						else if(randomnum>800&&randomnum<=900){
							slotimage5[i]=fruit[4];
							slot5=4;
						}
						else if(randomnum>900&&randomnum<=950){
							slotimage5[i]=fruit[5];
							slot5=5;
						}
						else if(randomnum>950&&randomnum<=1000){
							slotimage5[i]=fruit[6];
							slot5=6;
						}
						else if(randomnum>1000){
							// the gem only appears at maximum bet on all lines
							if(bet==10&&line==24){
								slotimage5[i]=gem;
								// The three- and four-symbol tests never look at reel 5, so a gem
								// cell can only block a five-symbol match on its line.
								slot5=999;
							}
							else{
								// Below the maximum stake the gem value falls back to symbol 0,
								// which gives symbol 0 one extra value on reel 5.
								slotimage5[i]=fruit[0];
								slot5=0;
							}
						}
						
					

						slotposy5[i]=0;
					}
				}
				spintime5--;
				// Reel 5 stops last, after 360 frames, so this is the one point where every row is
				// final and the spin can be scored.
				if(spintime5==0){
					mv.playSound(2,0);
					calculateline(line);
					// The gem counts if it landed in any of reel 5's three rows. mv.gem2 rises by
					// one per spin even if more than one row shows it, and the message box opens
					// at once.
					if(slot5==999||newslot5==999||newnewslot5==999){
						showerrormsg=2;
						mv.gem2++;
						mv.savegem();
					}
				}
			}
			// Blink phase: 100 frames, with showlight flipping every 10 frames, so the highlights
			// show and hide five times each.
			if(showlighttimer>0){
				bonuslight=1;
				showlighttimer--;
				temptimer++;
				// temptimer climbs 10 frames per flip, and 100 is a multiple of 10, so it is back
				// at 0 when the phase ends and the next phase starts in step.
				if(temptimer==10){
					temptimer=0;
					if(showlight==0){
						showlight=1;
					}else{
						showlight=0;
					}
				}
				if(showlighttimer==0){
					// Three or more symbol-6 cells switch to VIEW_MINIGAME1 only after the blinking
					// ends, so the highlighted cells are shown first. The card game is initialised
					// before the switch, so no frame draws it uninitialised.
					if(totalfisherman>=3){
						mv.minigame1.init(4);
						mv.gamescreen=myview.VIEW_MINIGAME1;
					}
					
					// Clearing both flags here stops draw from showing highlights or bonus text
					// once the phase is over.
					bonuslight=0;
					showlight=0;
				}
			}
			
			
			
	}
	void calculateline(int myline){
		if(myline==1){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
		}else if(myline==2){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
		}else if(myline==3){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
		}
		else if(myline==4){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
		}
		else if(myline==5){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
		}
		else if(myline==6){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
		}
		else if(myline==7){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
		}
		else if(myline==8){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
		}
		else if(myline==9){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
		}
		else if(myline==10){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
		}
		else if(myline==11){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
		}
		else if(myline==12){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			
		}
		else if(myline==13){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);

		}
		else if(myline==14){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
		}
		else if(myline==15){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
		}
		else if(myline==16){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
		
		}
		else if(myline==17){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			
		}
		else if(myline==18){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);
			
		}
		else if(myline==19){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);
		
		}
		else if(myline==20){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);
		}
		else if(myline==21){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);
		}
		else if(myline==22){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newslot5,22);
		}
		else if(myline==23){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newslot5,22);
			calculatewin(newslot1,newslot2,newslot3,newslot4,slot5,23);
		}
		else if(myline==24){
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newslot5,22);
			calculatewin(newslot1,newslot2,newslot3,newslot4,slot5,23);
			calculatewin(slot1,newslot2,newslot3,newslot4,newslot5,24);
		}
		// Symbol-6 cells are counted after the line wins, so the two-cell bonus adds to the same
		// win total.
		calculatefisherman();
		// A light still at 1 is a line in play that calculatewin did not clear, so the blink phase
		// starts only when a line paid or at least two symbol-6 cells appeared.
		if(light1!=0||light2!=0||light3!=0||light4!=0||light5!=0||light6!=0||light7!=0||light8!=0||light9!=0||light10!=0||light11!=0||light12!=0||light13!=0||light14!=0||light15!=0||light16!=0||light17!=0||light18!=0||light19!=0||light20!=0||light21!=0||light22!=0||light23!=0||light24!=0||totalfisherman>=2){
			showlighttimer=100;
		}
		if(win>0){
			mv.playSound(3,0);
		}
		// win is in units of the per-line bet, so it is multiplied by bet here.
		mv.money+=(win*bet);
		// The bonus is the payout times mv.getbonus() divided by 100, truncated. For example, win
		// 25, bet 4 and a getbonus of 10 pay 100 plus a bonus of 10.
		bonus=(win*bet*mv.getbonus())/100;
		mv.money+=bonus;
		
	}
	/**
	 * Checks all 15 visible cells for symbol 6, setting the matching flight flag and raising
	 * totalfisherman for each. It never resets them; spinfunction does, so this must run only once
	 * per spin.
	 */
	void calculatefisherman(){
		if(slot1==6){
			flight1=1;
			totalfisherman++;
		}
		if(slot2==6){
			flight2=1;
			totalfisherman++;
		}
		if(slot3==6){
			flight3=1;
			totalfisherman++;
		}
		if(slot4==6){
			flight4=1;
			totalfisherman++;
		}
		if(slot5==6){
			flight5=1;
			totalfisherman++;
		}
		if(newslot1==6){
			flight6=1;
			totalfisherman++;
		}
		if(newslot2==6){
			flight7=1;
			totalfisherman++;
		}
		if(newslot3==6){
			flight8=1;
			totalfisherman++;
		}
		if(newslot4==6){
			flight9=1;
			totalfisherman++;
		}
		if(newslot5==6){
			flight10=1;
			totalfisherman++;
		}
		if(newnewslot1==6){
			flight11=1;
			totalfisherman++;
		}
		if(newnewslot2==6){
			flight12=1;
			totalfisherman++;
		}
		if(newnewslot3==6){
			flight13=1;
			totalfisherman++;
		}
		if(newnewslot4==6){
			flight14=1;
			totalfisherman++;
		}
		if(newnewslot5==6){
			flight15=1;
			totalfisherman++;
		}
		// Exactly two symbol-6 cells pay twice the total stake: allbet*2/bet is 2*line units,
		// which calculateline then multiplies by bet. For example, bet 3 on 10 lines gives allbet
		// 30, win grows by 60/3 = 20, and 60 is paid. Three or more pay nothing here and lead to
		// VIEW_MINIGAME1 instead.
		if(totalfisherman==2){
			win+=(allbet*2)/bet;
		}
	}
	
	/**
	 * Adds the payout for one payline, reading symbol codes from the leftmost reel. It tests five
	 * alike first, then the first four alike, then the first three, so only the longest match
	 * counts. Symbol 6 and the gem code never pay on a line. If nothing matches, setnolight clears
	 * the light whose number is indicator.
	 */
	void calculatewin(int myslot1,int myslot2,int myslot3,int myslot4,int myslot5,int indicator){
		// For example, codes 3,3,3,3,1 fail every five-alike test, match four 3s and add 160.
		if(myslot1==0&&myslot2==0&&myslot3==0&&myslot4==0&&myslot5==0){
			// Five alike pay 20, 90, 600, 1200, 4700 and 60000 units for codes 0 to 5.
			win+=20;
			
		}
		else if(myslot1==1&&myslot2==1&&myslot3==1&&myslot4==1&&myslot5==1){	
			win+=90;
		
		}
		else if(myslot1==2&&myslot2==2&&myslot3==2&&myslot4==2&&myslot5==2){
			win+=600;
		}
		else if(myslot1==3&&myslot2==3&&myslot3==3&&myslot4==3&&myslot5==3){	
			win+=1200;
		
		}
		else if(myslot1==4&&myslot2==4&&myslot3==4&&myslot4==4&&myslot5==4){	
			win+=4700;
		
		}
		else if(myslot1==5&&myslot2==5&&myslot3==5&&myslot4==5&&myslot5==5){	
			win+=60000;
		
		}
		else if(myslot1==0&&myslot2==0&&myslot3==0&&myslot4==0){	
			// Reached only when the five-alike tests failed. Four alike on reels 1 to 4 pay 5, 20,
			// 90, 160, 470 and 3600 units for codes 0 to 5.
			win+=5;
	
		}
		else if(myslot1==1&&myslot2==1&&myslot3==1&&myslot4==1){	
			win+=20;
		
		}
		else if(myslot1==2&&myslot2==2&&myslot3==2&&myslot4==2){	
			win+=90;
		
		}
		else if(myslot1==3&&myslot2==3&&myslot3==3&&myslot4==3){	
			win+=160;
		
		}
		else if(myslot1==4&&myslot2==4&&myslot3==4&&myslot4==4){	
			win+=470;
		
		}
		else if(myslot1==5&&myslot2==5&&myslot3==5&&myslot4==5){	
			win+=3600;
			
		
		}
		
		else if(myslot1==0&&myslot2==0&&myslot3==0){
			// Three alike on reels 1 to 3 pay 2, 5, 14, 21, 47 and 220 units for codes 0 to 5.
			win+=2;		
		}
		else if(myslot1==1&&myslot2==1&&myslot3==1){
			win+=5;		
		}
		else if(myslot1==2&&myslot2==2&&myslot3==2){
			win+=14;		
		}
		else if(myslot1==3&&myslot2==3&&myslot3==3){
			win+=21;		
		}
		else if(myslot1==4&&myslot2==4&&myslot3==4){
			win+=47;
		}
		else if(myslot1==5&&myslot2==5&&myslot3==5){
			win+=220;
			
		}
		else{
			// Losing line: its flag is turned off so draw does not highlight it.
			setnolight(indicator);
		}
	}
	/**
	 * Sets the light field with number indicator to 0; values outside 1 to 24 change nothing.
	 */
	void setnolight(int indicator){
		if(indicator==1){
			light1=0;
		}else if(indicator==2){
			light2=0;
		}else if(indicator==3){
			light3=0;
		}else if(indicator==4){
			light4=0;
		}else if(indicator==5){
			light5=0;
		}else if(indicator==6){
			light6=0;
		}else if(indicator==7){
			light7=0;
		}else if(indicator==8){
			light8=0;
		}else if(indicator==9){
			light9=0;
		}else if(indicator==10){
			light10=0;
		}else if(indicator==11){
			light11=0;
		}else if(indicator==12){
			light12=0;
		}else if(indicator==13){
			light13=0;
		}else if(indicator==14){
			light14=0;
		}else if(indicator==15){
			light15=0;
		}else if(indicator==16){
			light16=0;
		}else if(indicator==17){
			light17=0;
		}else if(indicator==18){
			light18=0;
		}else if(indicator==19){
			light19=0;
		}else if(indicator==20){
			light20=0;
		}else if(indicator==21){
			light21=0;
		}else if(indicator==22){
			light22=0;
		}else if(indicator==23){
			light23=0;
		}else if(indicator==24){
			light24=0;
		}
	}
	void spinfunction(){
		
		// win and totalfisherman must start at 0, because calculatewin and calculatefisherman only
		// add to them.
		win=0;
		
		totalfisherman=0;
		if(freegame==0){
			// allbet is the value draw last computed, bet times line. bet and line cannot change
			// while a spin or blink is running, so it equals the stake mousedown checked.
			mv.money-=allbet;
			
			
			// Experience grows by the stake only while it is below 2000000000, so it stops growing
			// there.
			if(mv.playerexperience<2000000000){
				mv.playerexperience+=allbet;
				

			}
		}
		 // Reels stop 60 frames apart, left to right. Each count is a multiple of 6, so the
		 // 10-pixel steps bring the cells back onto the 60-pixel grid.
		 spintime=120;
		 spintime2=180;
		 spintime3=240;
		 spintime4=300;
		 spintime5=360;
		 // Flags from the last spin are cleared so that a lower line count cannot leave old lines
		 // lit.
		 light1=0;
		 light2=0;
		 light3=0;
		 light4=0;
		 light5=0;
		 light6=0;
		 light7=0;
		 light8=0;
		 light9=0;
		 light10=0;
		 light11=0;
		 light12=0;
		 light13=0;
		 light14=0;
		 light15=0;
		 light16=0;
		 light17=0;
		 light18=0;
		 light19=0;
		 light20=0;
		 light21=0;
		 light22=0;
		 light23=0;
		 light24=0;
		 // The symbol-6 flags are cleared too, since calculatefisherman only ever sets them.
		 flight1=0;
		 flight2=0;
		 flight3=0;
		 flight4=0;
		 flight5=0;
		 flight6=0;
		 flight7=0;
		 flight8=0;
		 flight9=0;
		 flight10=0;
		 flight11=0;
		 flight12=0;
		 flight13=0;
		 flight14=0;
		 flight15=0;
		
		 if(line==1){
			 light1=1;
		 }else if(line==2){
			 light1=1;
			 light2=1;
		 }else if(line==3){
			 light1=1;
			 light2=1;
			 light3=1;
		 }else if(line==4){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
		 }else if(line==5){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
		 }else if(line==6){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
		 }else if(line==7){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
		 }else if(line==8){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
		 }else if(line==9){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
		 }else if(line==10){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
		 }else if(line==11){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
		 }else if(line==12){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
		 }else if(line==13){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
		 }else if(line==14){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
		 }else if(line==15){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
		 }else if(line==16){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
		 }else if(line==17){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
		 }else if(line==18){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
			 light18=1;
		 }else if(line==19){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
			 light18=1;
			 light19=1;
		 }else if(line==20){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
			 light18=1;
			 light19=1;
			 light20=1;
		 }else if(line==21){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
			 light18=1;
			 light19=1;
			 light20=1;
			 light21=1;
		 }else if(line==22){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
			 light18=1;
			 light19=1;
			 light20=1;
			 light21=1;
			 light22=1;
		 }else if(line==23){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
			 light18=1;
			 light19=1;
			 light20=1;
			 light21=1;
			 light22=1;
			 light23=1;
		 }else if(line==24){
			 light1=1;
			 light2=1;
			 light3=1;
			 light4=1;
			 light5=1;
			 light6=1;
			 light7=1;
			 light8=1;
			 light9=1;
			 light10=1;
			 light11=1;
			 light12=1;
			 light13=1;
			 light14=1;
			 light15=1;
			 light16=1;
			 light17=1;
			 light18=1;
			 light19=1;
			 light20=1;
			 light21=1;
			 light22=1;
			 light23=1;
			 light24=1;
		 }
	}
	/**
	 * Handles one touch at screen coordinates. Checks run in priority order: an open pay table
	 * takes the touch first, then an open message box, then the buttons along the bottom. A touch
	 * outside every listed area does nothing, and while a page or message is open the buttons are
	 * never reached.
	 */
	void mousedown(float screenx,float screeny){
		if(showpaytable==1){
			// On each page the left area closes the pay table and the right area moves on to the
			// next page; page 3 moves back to page 1.
			if(screenx>93&&screenx<231&&screeny>268&&screeny<301){
				showpaytable=0;
			}
			else if(screenx>245&&screenx<383&&screeny>268&&screeny<301){
				showpaytable=2;
			}
		}
		else if(showpaytable==2){
			if(screenx>93&&screenx<231&&screeny>268&&screeny<301){
				showpaytable=0;
			}
			else if(screenx>245&&screenx<383&&screeny>268&&screeny<301){
				showpaytable=3;
			}
		}
		else if(showpaytable==3){
			if(screenx>93&&screenx<231&&screeny>268&&screeny<301){
				showpaytable=0;
			}
			else if(screenx>245&&screenx<383&&screeny>268&&screeny<301){
				showpaytable=1;
			}
		}
		else if(showerrormsg==1){
			// Messages 1 and 2 share one close area; message 3 uses a wider one lower down.
			if(screenx>200&&screenx<280&&screeny>170&&screeny<210){
				showerrormsg=0;
			}
		}
		else if(showerrormsg==2){
			if(screenx>200&&screenx<280&&screeny>170&&screeny<210){
				showerrormsg=0;
			}
		}
		else if(showerrormsg==3){
			if(screenx>190&&screenx<290&&screeny>210&&screeny<260){
				showerrormsg=0;
			}
		}
		else if(screenx>400&&screenx<480&&screeny>250&&screeny<320){//spin
			// Spinning needs playerlevel 15 or more; below that, message 1 opens instead.
			if(mv.playerlevel<15){
				showerrormsg=1;
			}else{
				// A touch during a spin, a blink or a free run is ignored. The money test uses
				// bet*line directly, the same figure spinfunction takes as allbet.
				if(spintime5==0&&showlighttimer==0&&freegame==0){
					if(mv.money>=bet*line){
						mv.playSound(5,0);
						spinfunction();
					}else{
						// Message 3 opens when the stake is more than the money available, and
						// nothing is taken.
						showerrormsg=3;
					}
					
				}
			}
		}
		else if(screenx>0&&screenx<52&&screeny>270&&screeny<320){//back
			// Leaving recomputes the level and saves the player, so the experience gained from
			// spins is stored.
			mv.gamescreen=myview.VIEW_CASINO;
			mv.player.calculatelevel();
			mv.saveplayer();
		}
		else if(screenx>66&&screenx<109&&screeny>270&&screeny<320){//paytable
			showpaytable=1;
		}
		else if(screenx>123&&screenx<168&&screeny>270&&screeny<320){
			// The line and bet buttons use the same idle test as spin, so the stake cannot change
			// between taking it and scoring.
			if(spintime5==0&&showlighttimer==0&&freegame==0){
				// Lines stop at 24, the number of paylines that calculateline and draw handle.
				if(line<24){
					line++;
				}
			}
		}
		else if(screenx>180&&screenx<223&&screeny>270&&screeny<320){
			if(spintime5==0&&showlighttimer==0&&freegame==0){
				if(line>1){
					line--;
				}
			}
		}
		else if(screenx>236&&screenx<280&&screeny>270&&screeny<320){
			if(spintime5==0&&showlighttimer==0&&freegame==0){
				// Bet stops at 10.
				if(bet<10){
					bet++;
				}
			}
		}
		else if(screenx>295&&screenx<339&&screeny>270&&screeny<320){
			if(spintime5==0&&showlighttimer==0&&freegame==0){
				if(bet>1){
					bet--;
				}
			}
		}
		else if(screenx>351&&screenx<394&&screeny>270&&screeny<320){
			if(spintime5==0&&showlighttimer==0&&freegame==0){
				
					// Maximum stake: 24 lines at bet 10, the only setting at which reel 5 can show
					// the gem.
					line=24;
					bet=10;
				
			}
		}
		
	}
	/**
	 * Paints one frame in layers: background, reel cells, blinking highlights, the cover frame,
	 * then the text, pay table and message box on top. It also refreshes allbet, which
	 * spinfunction and calculatefisherman read.
	 */
	void draw(Canvas canvas,Paint paint){
		canvas.drawBitmap(mv.ITEM_BITMAPS[myview.BG][10],0,0,paint);//bg
		for(int i=0;i<7;i++){
			// Reels sit 60 pixels apart from x 90 to x 330, the same x positions the highlight
			// overlays use.
			canvas.drawBitmap(slotimage1[i],90,15+slotposy1[i],paint);
			canvas.drawBitmap(slotimage2[i],150,15+slotposy2[i],paint);
			canvas.drawBitmap(slotimage3[i],210,15+slotposy3[i],paint);
			canvas.drawBitmap(slotimage4[i],270,15+slotposy4[i],paint);
			canvas.drawBitmap(slotimage5[i],330,15+slotposy5[i],paint);
		}
		// Highlights appear only on the visible half of each blink. Each light draws blank over
		// its line's five cells, at ymore plus 0 for the top row, 60 for the middle and 120 for
		// the bottom.
		if(showlight==1){
			if(light1==1){
				canvas.drawBitmap(blank,90,ymore+60,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			if(light2==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+0,paint);
				canvas.drawBitmap(blank,210,ymore+0,paint);
				canvas.drawBitmap(blank,270,ymore+0,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light3==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+120,paint);
				canvas.drawBitmap(blank,210,ymore+120,paint);
				canvas.drawBitmap(blank,270,ymore+120,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light4==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+0,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light5==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+120,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light6==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+120,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+120,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light7==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+0,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+0,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light8==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light9==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light10==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+120,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light11==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+0,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light12==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+0,paint);
				canvas.drawBitmap(blank,210,ymore+0,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			if(light13==1){
				canvas.drawBitmap(blank,90,ymore+60,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+120,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light14==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+120,paint);
				canvas.drawBitmap(blank,210,ymore+120,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			if(light15==1){
				canvas.drawBitmap(blank,90,ymore+60,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+0,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light16==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+0,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			if(light17==1){
				canvas.drawBitmap(blank,90,ymore+60,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+120,paint);
				canvas.drawBitmap(blank,270,ymore+120,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light18==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+120,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			if(light19==1){
				canvas.drawBitmap(blank,90,ymore+60,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+0,paint);
				canvas.drawBitmap(blank,270,ymore+0,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light20==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+0,paint);
				canvas.drawBitmap(blank,210,ymore+0,paint);
				canvas.drawBitmap(blank,270,ymore+0,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			if(light21==1){
				canvas.drawBitmap(blank,90,ymore+60,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+120,paint);
			}
			if(light22==1){
				canvas.drawBitmap(blank,90,ymore+120,paint);
				canvas.drawBitmap(blank,150,ymore+120,paint);
				canvas.drawBitmap(blank,210,ymore+120,paint);
				canvas.drawBitmap(blank,270,ymore+120,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			if(light23==1){
				canvas.drawBitmap(blank,90,ymore+60,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+0,paint);
			}
			if(light24==1){
				canvas.drawBitmap(blank,90,ymore+0,paint);
				canvas.drawBitmap(blank,150,ymore+60,paint);
				canvas.drawBitmap(blank,210,ymore+60,paint);
				canvas.drawBitmap(blank,270,ymore+60,paint);
				canvas.drawBitmap(blank,330,ymore+60,paint);
			}
			// The bonus text blinks with the highlights and appears only when mv.glevel2 is above
			// 0.
			if(bonuslight==1&&mv.glevel2>0){
				canvas.drawText("You win extra"+bonus,200,60,paint);
			}
			
			// Symbol-6 cells are marked only when at least two appeared, although
			// calculatefisherman sets a flag even for a single one.
			if(totalfisherman>=2){
				if(flight1==1){
					canvas.drawBitmap(blank,90,ymore+0,paint);
				}
				if(flight2==1){
					canvas.drawBitmap(blank,150,ymore+0,paint);
				}
				if(flight3==1){
					canvas.drawBitmap(blank,210,ymore+0,paint);
				}
				if(flight4==1){
					canvas.drawBitmap(blank,270,ymore+0,paint);
				}
				if(flight5==1){
					canvas.drawBitmap(blank,330,ymore+0,paint);
				}
				if(flight6==1){
					canvas.drawBitmap(blank,90,ymore+60,paint);
				}
				if(flight7==1){
					canvas.drawBitmap(blank,150,ymore+60,paint);
				}
				if(flight8==1){
					canvas.drawBitmap(blank,210,ymore+60,paint);
				}
				if(flight9==1){
					canvas.drawBitmap(blank,270,ymore+60,paint);
				}
				if(flight10==1){
					canvas.drawBitmap(blank,330,ymore+60,paint);
				}
				if(flight11==1){
					canvas.drawBitmap(blank,90,ymore+120,paint);
				}
				if(flight12==1){
					canvas.drawBitmap(blank,150,ymore+120,paint);
				}
				if(flight13==1){
					canvas.drawBitmap(blank,210,ymore+120,paint);
				}
				if(flight14==1){
					canvas.drawBitmap(blank,270,ymore+120,paint);
				}
				if(flight15==1){
					canvas.drawBitmap(blank,330,ymore+120,paint);
				}
			}
		}
		
		canvas.drawBitmap(slotcover1,0,0,paint);
		// Recomputed every frame, so it follows bet and line changes before the next spin reads
		// it.
		allbet=bet*line;
		canvas.drawText("$"+mv.money,90,226,paint);//money
		canvas.drawText(" "+line,220,226,paint);//lines
		canvas.drawText(" "+allbet,273,226,paint);//allbet
		// win is kept in per-bet units, so the payout shown is win times bet; the bonus is not
		// included.
		canvas.drawText(" "+(win*bet),326,226,paint);//allwin
		if(freegame>0){
			canvas.drawText(freegame+" FREE GAMES",200,30,paint);
		}
		if(showpaytable==1){
			canvas.drawBitmap(mv.ITEM_BITMAPS[myview.PAYTABLE][1],23,0,paint);//paytable
			// Symbols 0 to 5 are drawn at two thirds of their size; for example, a 60 by 60 bitmap
			// fills a 40 by 40 rect. The six Rect fields are reused rather than created on each
			// frame.
			rect1.set(51,74,51+(fruit[0].getWidth()*2)/3,74+(fruit[0].getHeight()*2)/3);//fruit1
			rect2.set(51,151,51+(fruit[1].getWidth()*2)/3,151+(fruit[1].getHeight()*2)/3);//fruit2
			rect3.set(51,226,51+(fruit[2].getWidth()*2)/3,226+(fruit[2].getHeight()*2)/3);//fruit3
			rect4.set(325,73,325+(fruit[3].getWidth()*2)/3,73+(fruit[3].getHeight()*2)/3);//fruit4
			rect5.set(325,151,325+(fruit[4].getWidth()*2)/3,151+(fruit[4].getHeight()*2)/3);//fruit5
			rect6.set(325,226,325+(fruit[5].getWidth()*2)/3,226+(fruit[5].getHeight()*2)/3);//fruit6
			
			canvas.drawBitmap(fruit[0], null,rect1,paint);//fruit1 resize
			canvas.drawBitmap(fruit[1],null,rect2,paint);//fruit2 resize
			canvas.drawBitmap(fruit[2], null,rect3,paint);//fruit3 resize
			canvas.drawBitmap(fruit[3], null,rect4,paint);//fruit4 resize
			canvas.drawBitmap(fruit[4],null,rect5,paint);//fruit5 resize
			canvas.drawBitmap(fruit[5], null,rect6,paint);//fruit6 resize
			
			canvas.drawBitmap(mv.ITEM_BITMAPS[myview.PAYTABLE][5],177,85,paint);
		}
		if(showpaytable==2){
			canvas.drawBitmap(mv.ITEM_BITMAPS[myview.PAYTABLE][2],23,0,paint);
		}
		if(showpaytable==3){
			canvas.drawBitmap(mv.ITEM_BITMAPS[myview.PAYTABLE][4],23,0,paint);
		}
		// Only one message can be open at a time, because showerrormsg holds a single value.
		if(showerrormsg==1){//level too low
			canvas.drawBitmap(mv.ITEM_BITMAPS[myview.MSG][4],140,110,paint);
			canvas.drawText("Level 15 and above only ",150,130,paint);
			
		}
		if(showerrormsg==2){//gem found
			canvas.drawBitmap(mv.ITEM_BITMAPS[myview.MSG][4],140,110,paint);
			canvas.drawText("You Found Saphire!!! ",150,130,paint);
			
		}
		if(showerrormsg==3){//not enough money
			canvas.drawBitmap(mv.ITEM_BITMAPS[myview.MSG][5],90,60,paint);
			
		}
		
	}
}
