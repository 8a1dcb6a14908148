/*
 * Runs one five-reel, 24-payline slot machine screen on top of the shared myview object: animate
 * advances the spin each game tick, draw paints it, and mousedown handles taps. A tap on the spin
 * button calls spinfunction, which charges the stake, turns on one highlight flag per chosen
 * payline and starts five staggered countdowns. animate scrolls each reel until its countdown
 * reaches zero, picking a weighted random symbol each time a reel cell wraps. When the fifth reel
 * stops, calculateline scores the three visible rows along the active paylines, counts symbol 6
 * across the grid and credits win * bet plus a bonus to gameView.money. A 100-tick flash then
 * shows the paylines that paid, and three or more symbol 6 start the first minigame when it ends.
 * init must run before draw or animate, and spinfunction reads allbet, which only draw recomputes.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

class Slotmachine6 {
	/**
	 * Shared game view that owns money, experience, sounds, saving and the current screen; every
	 * payout and screen change made here goes through it.
	 */
	myview gameView;
	/**
	 * spintime to spintime5 count the ticks each reel still scrolls. slotN, newslotN and
	 * newnewslotN hold the last three symbols picked for reel N, newest first; once a reel stops
	 * they are the rows drawn at offsets 0, 60 and 120. win collects payout units for the current
	 * spin and is multiplied by bet only when money is credited. allbet is bet * line as last
	 * computed by draw. totalfisherman counts symbol 6 in the visible grid, and freegame counts
	 * spins that animate starts without charging.
	 */
	int spintime, spintime2, spintime3, spintime4, spintime5, line, bet, allbet, slot1, slot2, slot3,
	slot4, slot5, win, newslot1, newslot2, newslot3, newslot4, newslot5,
	newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5,
	showpaytable, showerrormsg, showlighttimer, showlight, bonuslight, temptimer, totalfisherman, freegame;
	/**
	 * Extra money from the last payout, derived from gameView.getbonus() as a percentage of win *
	 * bet; draw shows it during the flash.
	 */
	int bonus;
	/**
	 * slotcover1 is painted over the reels after they are drawn, blank is the overlay drawn on
	 * highlighted cells, and gem is the special picture that reel 5 can land on.
	 */
	Bitmap slotcover1, blank, gem;
	/**
	 * fruit holds the seven reel symbols, and the index into it is the symbol number kept in the
	 * slot fields. slotimageN holds the picture currently in each of reel N's seven cells.
	 */
	Bitmap[] fruit, slotimage1, slotimage2, slotimage3, slotimage4, slotimage5;
	/**
	 * Vertical offset of each reel cell in pixels, kept in 0..410 and reset to 0 when it reaches
	 * 420, which is 7 cells of 60 pixels.
	 */
	int[] slotposy1, slotposy2, slotposy3, slotposy4, slotposy5;
	/**
	 * The six Rect objects are reused by draw to scale the paytable symbols, so no rectangle is
	 * allocated per frame.
	 */
	Rect rect1 = new Rect();
	Rect rect2 = new Rect();
	Rect rect3 = new Rect();
	Rect rect4 = new Rect();
	Rect rect5 = new Rect();
	Rect rect6 = new Rect();
	/**
	 * One flag per payline: spinfunction sets lights 1..line to 1, and calculatewin clears each
	 * line that pays nothing, so the flags still at 1 after scoring mark the winning lines.
	 */
	int light1, light2, light3, light4, light5, light6, light7, light8, light9, light10, light11, light12,
	light13, light14, light15, light16, light17, light18, light19, light20, light21, light22, light23, light24;
	/**
	 * Same 15-pixel top margin that draw adds to each reel cell's offset, so highlight overlays
	 * line up with the rows at offsets 0, 60 and 120.
	 */
	int ymore = 15;
	/**
	 * One flag per visible grid cell holding symbol 6. flight1..5 are the row at offset 0,
	 * flight6..10 the row at 60 and flight11..15 the row at 120, each left to right across the
	 * reels.
	 */
	int flight1, flight2, flight3, flight4, flight5, flight6, flight7, flight8, flight9, flight10, flight11,
	flight12, flight13, flight14, flight15;

	/**
	 * Only stores the view; the bitmap and position arrays stay null until init runs, so init must
	 * come before the first draw or animate.
	 */
	Slotmachine6 (myview thegameview) {
		gameView=thegameview;
	}

	/**
	 * Builds the reels from the shared bitmap table and resets the stake to 1 line at bet 5. Reel
	 * N starts filled with fruit[N-1] in all seven cells.
	 */
	void init() {

		// Seven symbols, numbered 0 to 6 in the slot fields; the random tables in animate map to
		// these indices.
		fruit=new Bitmap[7];
		fruit[0]=myview.ITEM_BITMAPS[myview.FRUIT][15];
		fruit[1]=myview.ITEM_BITMAPS[myview.FRUIT][16];
		fruit[2]=myview.ITEM_BITMAPS[myview.FRUIT][17];
		fruit[3]=myview.ITEM_BITMAPS[myview.FRUIT][26];
		fruit[4]=myview.ITEM_BITMAPS[myview.FRUIT][27];
		fruit[5]=myview.ITEM_BITMAPS[myview.FRUIT][28];
		fruit[6]=myview.ITEM_BITMAPS[myview.FRUIT][29];
		slotcover1=myview.ITEM_BITMAPS[myview.SLOTMACHINE][2];
		blank=myview.ITEM_BITMAPS[myview.FRUIT][7];
		gem=myview.ITEM_BITMAPS[myview.COIN][4];
		line = 1;
		bet = 5;
		slotimage1 = new Bitmap[7];
		slotimage2 = new Bitmap[7];
		slotimage3 = new Bitmap[7];
		slotimage4 = new Bitmap[7];
		slotimage5 = new Bitmap[7];
		slotposy1 = new int[7];
		slotposy2 = new int[7];
		slotposy3 = new int[7];
		slotposy4 = new int[7];
		slotposy5 =new int[7];
		// Cells start 60 pixels apart at offsets 0 to 360, so exactly one cell sits at each
		// multiple of 60 and one reaches 420 every 6 ticks once a spin begins.
		for (int i = 0; i < 7 ; i++) {
			slotimage1[i] = fruit[0];
			slotimage2[i] = fruit[1];
			slotimage3[i] = fruit[2];
			slotimage4[i] = fruit[3];
			slotimage5[i] = fruit[4];
			slotposy1[i] = i * 60;
			slotposy2[i] = i * 60;
			slotposy3[i] = i * 60;
			slotposy4[i] = i * 60;
			slotposy5[i] = i * 60;
		}
	}

	/**
	 * Called once per game tick. It starts queued free spins, scrolls each reel whose countdown is
	 * still positive, scores the spin when reel 5 stops, and runs the win flash. The five reel
	 * blocks differ only in their fields, except that reel 5 uses a finer random table with a gem
	 * outcome and triggers scoring.
	 */
	void animate() {
		// A free spin starts only when reel 5 has stopped and no flash is running. spinfunction
		// runs before freegame is decremented, so it still sees freegame > 0 and charges nothing,
		// including on the last free game.
		if (spintime5 == 0 && showlighttimer == 0 && freegame > 0) {
			spinfunction();
			freegame--;
		}
		// Each tick moves every cell of the reel 10 pixels, so a cell crosses one 60-pixel row in
		// 6 ticks. Spin lengths of 120, 180, 240, 300 and 360 ticks are all multiples of 6, so
		// each reel stops with its cells on row positions. For example, 120 ticks add 1200 pixels,
		// and 1200 mod 420 is 360, which is a whole number of rows.
		if (spintime > 0) {
			for (int i = 0; i < 7; i++)  {
				slotposy1[i] = slotposy1[i] + 10;
				// A cell that scrolls past the bottom wraps to the top and gets a freshly chosen
				// symbol. On the last tick of a spin a wrap happens too, so the cell at offset 0
				// holds slot1, the one at 60 holds newslot1 and the one at 120 holds newnewslot1.
				if (slotposy1[i] >= 60 * 7) {
					// randomnum is 0..97, giving 98 outcomes split as follows: symbol 0 gets 31,
					// symbol 1 gets 22, symbol 2 gets 15, symbol 3 gets 13, symbol 4 gets 10,
					// symbol 5 gets 5 and symbol 6 gets 2. Symbol 6 therefore appears on about 2
					// of 98 picks.
					int randomnum = (int)(Math.random() * 98);
					// The history moves down one place before the new symbol is stored, so the
					// three fields always track the three most recent wraps, which match the three
					// visible rows.
					newnewslot1 = newslot1;
					newslot1 = slot1;
					if (randomnum <= 30) {
						slotimage1[i] = fruit[0];
						slot1 = 0;
					}
					else if (randomnum > 30 && randomnum <= 52) {
						slotimage1[i] = fruit[1];
						slot1 = 1;
					}
					else if (randomnum > 52 && randomnum <= 67) {
						slotimage1[i] = fruit[2];
						slot1 = 2;
					}
					else if (randomnum > 67 && randomnum <= 80) {
						slotimage1[i] = fruit[3];
						slot1 = 3;
					}
					else if (randomnum > 80 && randomnum <= 90) {
						slotimage1[i] = fruit[4];
						slot1 = 4;
					}
					else if (randomnum > 90 && randomnum <= 95) {
						slotimage1[i] = fruit[5];
						slot1 = 5;
					}
					else if (randomnum > 95) {
						slotimage1[i] = fruit[6];
						slot1 = 6;
					}
					// Resetting to exactly 0 works because offsets step by 10 from multiples of 60
					// and reach 420 exactly, so the reel keeps its 60-pixel spacing.
					slotposy1[i] = 0;
				}
			}
			// The countdown only decreases while it is positive, so it stops at 0 and the reel's
			// block is skipped on later ticks.
			spintime--;
			if (spintime == 0) {
				gameView.playSound(2, 0);
			}
		}
		// Reel 2 works the same way as reel 1, with its own history and the same 98-outcome table;
		// its 180-tick spin makes it stop 60 ticks after reel 1.
		if (spintime2 > 0) {
			for (int i = 0; i < 7; i++)  {
				slotposy2[i] = slotposy2[i] + 10;
				if (slotposy2[i] >= 60 * 7) {
					int randomnum = (int)(Math.random() * 98);
					newnewslot2 = newslot2;
					newslot2 = slot2;
					if (randomnum <= 30) {
						slotimage2[i] = fruit[0];
						slot2 = 0;
					}
					else if (randomnum > 30 && randomnum <= 52) {
						slotimage2[i] = fruit[1];
						slot2 = 1;
					}
					else if (randomnum > 52 && randomnum <= 67) {
						slotimage2[i] = fruit[2];
						slot2 = 2;
					}
					else if (randomnum > 67 && randomnum <= 80) {
						slotimage2[i] = fruit[3];
						slot2 = 3;
					}
					else if (randomnum > 80 && randomnum <= 90) {
						slotimage2[i] = fruit[4];
						slot2 = 4;
					}
					else if (randomnum > 90 && randomnum <= 95) {
						slotimage2[i] = fruit[5];
						slot2 = 5;
					}
					else if (randomnum > 95) {
						slotimage2[i] = fruit[6];
						slot2 = 6;
					}
					slotposy2[i] = 0;
				}
			}
			spintime2--;
			if (spintime2 == 0) {
				gameView.playSound(2, 0);
			}
		}
		// Reel 3 repeats the same scroll-and-pick logic and stops after 240 ticks.
		if (spintime3 > 0) {
			for (int i = 0; i < 7; i++)  {
				slotposy3[i] = slotposy3[i] + 10;
				if (slotposy3[i] >= 60 * 7) {
					int randomnum = (int)(Math.random() * 98);
					newnewslot3 = newslot3;
					newslot3 = slot3;
					if (randomnum <= 30) {
						slotimage3[i] = fruit[0];
						slot3 = 0;
					}
					else if (randomnum > 30 && randomnum <= 52) {
						slotimage3[i] = fruit[1];
						slot3 = 1;
					}
					else if (randomnum > 52 && randomnum <= 67) {
						slotimage3[i] = fruit[2];
						slot3 = 2;
					}
					else if (randomnum > 67 && randomnum <= 80) {
						slotimage3[i] = fruit[3];
						slot3 = 3;
					}
					else if (randomnum > 80 && randomnum <= 90) {
						slotimage3[i] = fruit[4];
						slot3 = 4;
					}
					else if (randomnum > 90 && randomnum <= 95) {
						slotimage3[i] = fruit[5];
						slot3 = 5;
					}
					else if (randomnum > 95) {
						slotimage3[i] = fruit[6];
						slot3 = 6;
					}
					slotposy3[i] = 0;
				}
			}
			spintime3--;
			if (spintime3 == 0) {
				gameView.playSound(2, 0);
			}
		}
		// Reel 4 repeats the same scroll-and-pick logic and stops after 300 ticks.
		if (spintime4 > 0) {
			for (int i = 0; i < 7; i++)  {
				slotposy4[i] = slotposy4[i] + 10;
				if (slotposy4[i] >= 60 * 7) {
					int randomnum = (int)(Math.random() * 98);
					newnewslot4 = newslot4;
					newslot4 = slot4;
					if (randomnum <= 30) {
						slotimage4[i] = fruit[0];
						slot4 = 0;
					}
					else if (randomnum > 30 && randomnum <= 52) {
						slotimage4[i] = fruit[1];
						slot4 = 1;
					}
					else if (randomnum > 52 && randomnum <= 67) {
						slotimage4[i] = fruit[2];
						slot4 = 2;
					}
					else if (randomnum > 67 && randomnum <= 80) {
						slotimage4[i] = fruit[3];
						slot4 = 3;
					}
					else if (randomnum > 80 && randomnum <= 90) {
						slotimage4[i] = fruit[4];
						slot4 = 4;
					}
					else if (randomnum > 90 && randomnum <= 95) {
						slotimage4[i] = fruit[5];
						slot4 = 5;
					}
					else if (randomnum > 95) {
						slotimage4[i] = fruit[6];
						slot4 = 6;
					}
					slotposy4[i] = 0;
				}
			}
			spintime4--;
			if (spintime4 == 0) {
				gameView.playSound(2, 0);
			}
		}
		// Reel 5 runs longest at 360 ticks, so it stops last, and its stop is the point where the
		// spin is scored.
		if (spintime5 > 0) {
			for (int i = 0; i < 7; i++)  {
				slotposy5[i] = slotposy5[i] + 10;
				if (slotposy5[i] >= 60 * 7) {
					// randomnum is 0..1001, which is 1002 outcomes. Symbols 0 to 6 get 301, 220,
					// 150, 130, 100, 50 and 50 of them, so symbol 6 is much more common here than
					// on reels 1 to 4. The single value 1001 is the gem case.
					int randomnum = (int)(Math.random() * 1002);
					newnewslot5 = newslot5;
					newslot5 = slot5;
					if (randomnum <= 300) {
						slotimage5[i] = fruit[0];
						slot5 = 0;
					}
					else if (randomnum > 300 && randomnum <= 520) {
						slotimage5[i] = fruit[1];
						slot5 = 1;
					}
					else if (randomnum > 520 && randomnum <= 670) {
						slotimage5[i] = fruit[2];
						slot5 = 2;
					}
					else if (randomnum > 670 && randomnum <= 800) {
						slotimage5[i] = fruit[3];
						slot5 = 3;
					}
					else if (randomnum > 800 && randomnum <= 900) {
						slotimage5[i] = fruit[4];
						slot5 = 4;
					}
					else if (randomnum > 900 && randomnum <= 950) {
						slotimage5[i] = fruit[5];
						slot5 = 5;
					}
					else if (randomnum > 950 && randomnum <= 1000) {
						slotimage5[i] = fruit[6];
						slot5 = 6;
					}
					else if (randomnum > 1000) {
						if (bet == 50 && line == 24) {
							slotimage5[i] = gem;
							// 999 is not a symbol index, so calculatewin matches no five-of-a-kind
							// on any line through this cell. A line can still pay four or three of
							// a kind from reels 1 to 3 or 1 to 4.
							slot5=999;
						}
						else {
							slotimage5[i] = fruit[0];
							slot5 = 0;
						}
					}
					slotposy5[i] = 0;
				}
			}
			// When reel 5 reaches zero, reels 1 to 4 have already stopped, because their
			// countdowns started shorter and fall by one each tick just like this one.
			spintime5--;
			if (spintime5 == 0) {
				gameView.playSound(2, 0);
				// Scoring reads the final slot, newslot and newnewslot values of all five reels,
				// so it must run only after the last reel stops. That is why it sits here and not
				// in the earlier reel blocks.
				calculateline(line);
				// Checks all three visible rows of reel 5 for the gem. A gem in any row opens the
				// found message, adds one to gameView.gem4 and saves it.
				if (slot5==999 || newslot5==999 || newnewslot5 == 999) {
					showerrormsg = 2;
					gameView.gem4++;
					gameView.savegem();
				}
			}
		}
		// Runs the 100-tick flash started by calculateline; while showlighttimer is positive,
		// spins and stake changes are blocked in animate and mousedown.
		if (showlighttimer > 0) {
			bonuslight = 1;
			showlighttimer--;
			// temptimer toggles showlight every 10 ticks, so the 100-tick flash switches the
			// highlights on and off five times. Because 100 is a multiple of 10, temptimer is back
			// at 0 when the flash ends.
			temptimer++;
			if (temptimer == 10) {
				temptimer = 0;
				if (showlight == 0) {
					showlight = 1;
				}
				else {
					showlight = 0;
				}
			}
			// The switch to VIEW_MINIGAME1 waits until the flash ends, so three or more symbol 6 are
			// shown before leaving this screen.
			if (showlighttimer == 0) {
				// Exactly two symbol 6 were already paid in calculatefisherman; three or more pay
				// nothing there and start the minigame here instead.
				if (totalfisherman >= 3) {
					gameView.minigame1.init(6);
					gameView.gamescreen = myview.VIEW_MINIGAME1;
				}
				// Clearing both flags hides the highlights and the bonus text until the next win
				// starts another flash.
				bonuslight = 0;
				showlight = 0;
			}
		}
	}

	void calculateline (int myline) {
		if (myline == 1) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
		}
		else if (myline == 2) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
		}
		else if (myline == 3) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
		}
		else if (myline == 4) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
		}
		else if (myline == 5) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
		}
		else if (myline == 6) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
		}
		else if (myline == 7) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
		}
		else if (myline == 8) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
		}
		else if (myline == 9) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
		}
		else if (myline == 10) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
		}
		else if (myline == 11) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
		}
		else if (myline == 12) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
		}
		else if (myline == 13) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
		}
		else if (myline == 14) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
		}
		else if (myline == 15) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
		}
		else if (myline == 16) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
		}
		else if (myline == 17) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
		}
		else if (myline == 18) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4, newslot5, 18);
		}
		else if (myline == 19) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4, newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
		}
		else if (myline == 20) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4, newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
		}
		else if (myline == 21) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4, newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
		}
		else if (myline == 22) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4, newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newslot5, 22);
		}
		else if (myline == 23) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4, newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newslot5, 22);
			calculatewin(newslot1, newslot2, newslot3, newslot4, slot5, 23);
		}
		else if (myline == 24) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4, newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4, newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4, newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4, newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4, newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4, newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4, newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4, newslot5, 22);
			calculatewin(newslot1, newslot2, newslot3, newslot4, slot5, 23);
			calculatewin(slot1, newslot2, newslot3, newslot4, newslot5, 24);
		}
		// Runs after all lines have been scored, because when it finds exactly two symbol 6 it
		// adds its payout to the same win total.
		calculatefisherman();
		// Only lines that paid still have their light set to 1, since calculatewin cleared the
		// others. The flash therefore starts when any line pays or when two or more symbol 6 were
		// found; three or more also need the flash so the minigame can start when it ends.
		if (light1 != 0 || light2 != 0 || light3 != 0 || light4 != 0 || light5 != 0 || light6 != 0 ||
			light7 != 0 || light8 != 0 || light9 != 0 || light10 != 0 || light11 != 0 || light12 != 0 || 
			light13 != 0 || light14 != 0 || light15 != 0 || light16 != 0 || light17 != 0 || light18 != 0 ||
			light19 != 0 || light20 != 0 || light21 != 0 || light22 != 0 || light23 != 0 || light24 != 0 || totalfisherman >= 2) {
			showlighttimer = 100;
		}
		// A sound plays only for a positive total, but the money lines below run on every spin and
		// add zero when nothing paid.
		if (win > 0) {
			gameView.playSound(3, 0);
		}
		// win is counted in units of one bet per line. For example, three symbol 2 on one line
		// give 14 units, and at bet 10 that credits 140.
		gameView.money += win * bet;
		// Integer arithmetic truncates the percentage. With win 14, bet 10 and getbonus()
		// returning 15, the bonus is 140 * 15 / 100 = 21. The same value is what draw shows as the
		// extra win.
		bonus = win * bet * gameView.getbonus() /100;
		gameView.money += bonus;
	}

	/**
	 * Scans all 15 visible cells for symbol 6, wherever they lie, and marks each one found for
	 * draw. The check does not depend on paylines, so it counts cells outside the active lines
	 * too.
	 */
	void calculatefisherman() {
		// totalfisherman was reset to 0 in spinfunction. Each match adds one, so the count can
		// range from 0 to 15.
		if (slot1 == 6) {
			flight1 = 1;
			totalfisherman++;
		}
		if (slot2 == 6) {
			flight2 = 1;
			totalfisherman++;
		}
		if (slot3 == 6) {
			flight3 = 1;
			totalfisherman++;
		}
		if (slot4 == 6) {
			flight4 = 1;
			totalfisherman++;
		}
		if (slot5 == 6) {
			flight5 = 1;
			totalfisherman++;
		}
		if (newslot1 == 6) {
			flight6 = 1;
			totalfisherman++;
		}
		if (newslot2 == 6) {
			flight7 = 1;
			totalfisherman++;
		}
		if (newslot3 == 6) {
			flight8 = 1;
			totalfisherman++;
		}
		if (newslot4 == 6) {
			flight9 = 1;
			totalfisherman++;
		}
		if (newslot5 == 6) {
			flight10 = 1;
			totalfisherman++;
		}
		if (newnewslot1 == 6) {
			flight11 = 1;
			totalfisherman++;
		}
		if (newnewslot2 == 6) {
			flight12 = 1;
			totalfisherman++;
		}
		if (newnewslot3 == 6) {
			flight13 = 1;
			totalfisherman++;
		}
		if (newnewslot4 == 6) {
			flight14 = 1;
			totalfisherman++;
		}
		if (newnewslot5 == 6) {
			flight15 = 1;
			totalfisherman++;
		}
		// Only exactly two symbol 6 pay here. The payout is allbet * 2 / bet units, which equals 2
		// * line while allbet is bet * line. With 10 lines at bet 5, allbet is 50, giving 50 * 2 /
		// 5 = 20 units, or 100 money once multiplied by bet. bet is never below 5, so the division
		// cannot be by zero.
		if (totalfisherman == 2) {
			win = win + (allbet * 2) / bet;
		}
	}

	/**
	 * Pays one line by checking its symbols from the leftmost reel. Five of a kind is tested
	 * first, then four on reels 1 to 4, then three on reels 1 to 3, for symbols 0 to 5. Because
	 * the tests are chained with else-if, a line pays only its best match: 1,1,1,1,1 pays 90 and
	 * not 20 or 5. Symbol 6 and the gem value never pay here. indicator is the payline number
	 * whose light is cleared when nothing matches.
	 */
	void calculatewin (int myslot1, int myslot2, int myslot3, int myslot4, int myslot5, int indicator) {
		if (myslot1 == 0 && myslot2 == 0 && myslot3 == 0 && myslot4 == 0 && myslot5 == 0) {
			win = win + 20;
		}
		else if (myslot1 == 1 && myslot2 == 1 && myslot3 == 1 && myslot4 == 1 && myslot5 == 1) {
			win = win + 90;
		}
		else if (myslot1 == 2 && myslot2 == 2 && myslot3 == 2 && myslot4 == 2 && myslot5 == 2) { 
			win = win + 600;
		}
		else if (myslot1 == 3 && myslot2 == 3 && myslot3 == 3 && myslot4 == 3 && myslot5 == 3) {
			win = win + 1200;
		}
		else if (myslot1 == 4 && myslot2 == 4 && myslot3 == 4 && myslot4 == 4 && myslot5 == 4) { 
			win = win + 4700;
		}
		else if (myslot1 == 5 && myslot2 == 5 && myslot3 == 5 && myslot4 == 5 && myslot5 == 5) { 
			win = win + 60000;
		}
		else if (myslot1 == 0 && myslot2 == 0 && myslot3 == 0 && myslot4 == 0) {
			win = win + 5;
		}
		else if (myslot1 == 1 && myslot2 == 1 && myslot3 == 1 && myslot4 == 1) {
			win = win + 20;
		}
		else if (myslot1 == 2 && myslot2 == 2 && myslot3 == 2 && myslot4 == 2) { 
			win = win + 90;
		}
		else if (myslot1 == 3 && myslot2 == 3 && myslot3 == 3 && myslot4 == 3) {
			win = win + 160;
		}
		else if (myslot1 == 4 && myslot2 == 4 && myslot3 == 4 && myslot4 == 4) { 
			win = win + 470;
		}
		else if (myslot1 == 5 && myslot2 == 5 && myslot3 == 5 && myslot4 == 5) { 
			win = win + 3600;
		}
		else if (myslot1 == 0 && myslot2 == 0 && myslot3 == 0) {
			win = win + 2;
		}
		else if (myslot1 == 1 && myslot2 == 1 && myslot3 == 1) {
			win = win + 5;
		}
		else if (myslot1 == 2 && myslot2 == 2 && myslot3 == 2) { 
			win = win + 14;
		}
		else if (myslot1 == 3 && myslot2 == 3 && myslot3 == 3) {
			win = win + 21;
		}
		else if (myslot1 == 4 && myslot2 == 4 && myslot3 == 4) { 
			win = win + 47;
		}
		else if (myslot1 == 5 && myslot2 == 5 && myslot3 == 5) { 
			win = win + 220;
		}
		else {
			setnolight(indicator);
		}
	}

	/**
	 * Clears the light flag for payline indicator. Values outside 1 to 24 change nothing.
	 */
	void setnolight(int indicator) {
		if (indicator == 1) {
			light1 = 0;
		}
		else if (indicator == 2) {
			light2 = 0;
		}
		else if (indicator == 3) {
			light3 = 0;
		}
		else if (indicator == 4) {
			light4 = 0;
		}
		else if (indicator == 5) {
			light5 = 0;
		}
		else if (indicator == 6) {
			light6 = 0;
		}
		else if (indicator == 7) {
			light7 = 0;
		}
		else if (indicator == 8) {
			light8 = 0;
		}
		else if (indicator == 9) {
			light9 = 0;
		}
		else if (indicator == 10) {
			light10 = 0;
		}
		else if (indicator == 11) {
			light11 = 0;
		}
		else if (indicator == 12) {
			light12 = 0;
		}
		else if (indicator == 13) {
			light13 = 0;
		}
		else if (indicator == 14) {
			light14 = 0;
		}
		else if (indicator == 15) {
			light15 = 0;
		}
		else if (indicator == 16) {
			light16 = 0;
		}
		else if (indicator == 17) {
			light17 = 0;
		}
		else if (indicator == 18) {
			light18 = 0;
		}
		else if (indicator == 19) {
			light19 = 0;
		}
		else if (indicator == 20) {
			light20 = 0;
		}
		else if (indicator == 21) {
			light21 = 0;
		}
		else if (indicator == 22) {
			light22 = 0;
		}
		else if (indicator == 23) {
			light23 = 0;
		}
		else if (indicator == 24) {
			light24 = 0;
		}
	}

	/**
	 * Starts a spin. It resets this spin's totals, charges the stake unless a free game is
	 * running, starts the five reel countdowns, and sets the lights for the chosen number of lines
	 * so that scoring can clear the losers. It relies on allbet having been recomputed by draw
	 * since line or bet last changed.
	 */
	void spinfunction() {
		// win and totalfisherman both accumulate during scoring, so they must start from zero here
		// or results from the previous spin would carry over.
		win=0;
		totalfisherman =0;
		// During free games neither money nor experience changes. animate calls this before it
		// decrements freegame, so the check sees the count before that decrement.
		if (freegame == 0) {
			gameView.money -= allbet;
			// allbet is at most 24 * 50 = 1200. Adding it only while experience is below
			// 2,000,000,000 keeps the total under the int maximum of 2,147,483,647.
			if (gameView.playerexperience < 2000000000) {
				gameView.playerexperience += allbet;
			}
		}
		// The countdowns are 60 ticks apart, so the reels stop one after another from left to
		// right. Every value is a multiple of 6, so each reel stops on row alignment.
		spintime = 120;
		spintime2 = 180;
		spintime3 = 240;
		spintime4 = 300;
		spintime5 = 360;
		// Every highlight and symbol-6 flag from the previous spin is cleared before the new line
		// count is applied.
		light1 = 0;
		light2 = 0;
		light3 = 0;
		light4 = 0;
		light5 = 0;
		light6 = 0;
		light7 = 0;
		light8 = 0;
		light9 = 0;
		light10 = 0;
		light11 = 0;
		light12 = 0;
		light13 = 0;
		light14 = 0;
		light15 = 0;
		light16 = 0;
		light17 = 0;
		light18 = 0;
		light19 = 0;
		light20 = 0;
		light21 = 0;
		light22 = 0;
		light23 = 0;
		light24 = 0;
		flight1 =0;
		flight2 =0;
		flight3 =0;
		flight4 =0;
		flight5 =0;
		flight6 =0;
		flight7 =0;
		flight8 =0;
		flight9 =0;
		flight10 =0;
		flight11 =0;
		flight12 =0;
		flight13 =0;
		flight14 =0;
		flight15 =0;
		if (line == 1) {
			light1 = 1;
		}
		else if (line == 2) {
			light1 = 1;
			light2 = 1;
		}
		else if (line == 3) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
		}
		else if (line == 4) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
		}
		else if (line == 5) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
		}
		else if (line == 6) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
		}
		else if (line == 7) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
		}
		else if (line == 8) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
		}
		else if (line == 9) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
		}
		else if (line == 10) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
		}
		else if (line == 11) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
		}
		else if (line == 12) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
		}
		else if (line == 13) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
		}
		else if (line == 14) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
		}
		else if (line == 15) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
		}
		else if (line == 16) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
		}
		else if (line == 17) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
		}
		else if (line == 18) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
			light18 = 1;
		}
		else if (line == 19) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
			light18 = 1;
			light19 = 1;
		}
		else if (line == 20) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
			light18 = 1;
			light19 = 1;
			light20 = 1;
		}
		else if (line == 21) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
			light18 = 1;
			light19 = 1;
			light20 = 1;
			light21 = 1;
		}
		else if (line == 22) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
			light18 = 1;
			light19 = 1;
			light20 = 1;
			light21 = 1;
			light22 = 1;
		}
		else if (line == 23) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
			light18 = 1;
			light19 = 1;
			light20 = 1;
			light21 = 1;
			light22 = 1;
			light23 = 1;
		}
		else if (line == 24) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
			light10 = 1;
			light11 = 1;
			light12 = 1;
			light13 = 1;
			light14 = 1;
			light15 = 1;
			light16 = 1;
			light17 = 1;
			light18 = 1;
			light19 = 1;
			light20 = 1;
			light21 = 1;
			light22 = 1;
			light23 = 1;
			light24 = 1;
		}
	}

	/**
	 * Handles one tap in screen coordinates. The first matching branch wins: an open paytable page
	 * takes every tap first, then an open message, and only then the buttons along the bottom.
	 * While an overlay is shown, taps outside its buttons do nothing.
	 */
	void mousedown(float x, float y) {
		// The three paytable pages cycle 1 to 2 to 3 and back to 1 through the right-hand button;
		// the left-hand button closes the paytable from any page.
		if (showpaytable == 1) {
			if (x >93 && x < 231 && y>268 && y < 301) {
				showpaytable = 0;
			}
			else if (x >245 && x < 383 && y>268 && y < 301) {
				showpaytable = 2;
			}
		}
		else if (showpaytable == 2) {
			if (x >93 && x < 231 && y>268 && y < 301) {
				showpaytable = 0;
			}
			else if (x >245 && x < 383 && y>268 && y < 301) {
				showpaytable = 3;
			}
		}
		else if (showpaytable == 3) {
			if (x >93 && x < 231 && y>268 && y < 301) {
				showpaytable = 0;
			}
			else if (x >245 && x < 383 && y>268 && y < 301) {
				showpaytable = 1;
			}
		}
		else if (showerrormsg == 1) {
			if (x >200 && x < 280 && y>170 && y < 210) {
				showerrormsg = 0;
			}
		}
		else if (showerrormsg == 2) {
			if (x >200 && x < 280 && y>170 && y < 210) {
				showerrormsg = 0;
			}
		}
		else if (showerrormsg == 3) {
			if (x >190 && x < 290 && y>210 && y < 260) {
				showerrormsg = 0;
			}
		}
		else if (x >400 && x < 480 && y>250 && y < 320) {
			if (gameView.playerlevel < 25) {
				showerrormsg = 1;
			}
			else if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
				// The affordability check uses bet * line, while spinfunction deducts allbet. The
				// two agree once draw has run since the last change to line or bet. A player who
				// cannot afford the stake gets message 3.
				if (gameView.money >= (bet * line)) {
					gameView.playSound(5, 0);
					spinfunction();
				}
				else {
					showerrormsg = 3;
				}
			}
		}
		else if (x >0 && x < 52 && y>270 && y < 320) {
			gameView.gamescreen = myview.VIEW_CASINO;
			gameView.player.calculatelevel();
			gameView.saveplayer();
		}
		else if (x >66 && x < 109 && y>270 && y < 320) {
			showpaytable = 1;
		}
		else if (x >123 && x < 168 && y>270 && y < 320) {
			// The line and bet buttons work only while the machine is idle, because scoring reads
			// line and bet when reel 5 stops. line stays within 1 to 24.
			if (spintime5 == 0 && showlighttimer == 0 && freegame == 0 && line < 24) {
				line++;
			}
		}
		else if (x >180 && x < 223 && y>270 && y < 320) {
			if (spintime5 == 0 && showlighttimer == 0 && freegame == 0 && line > 1) {
				line--;
			}
		}
		else if (x >236 && x < 280 && y>270 && y < 320) {
			// bet moves in steps of 5 between 5 and 50, giving ten stake levels per line.
			if (spintime5 == 0 && showlighttimer == 0 && freegame == 0 && bet < 50) {
				bet += 5;
			}
		}
		else if (x >295 && x < 339 && y>270 && y < 320) {
			if (spintime5 == 0 && showlighttimer == 0 && freegame == 0 && bet > 5) {
				bet -= 5;
			}
		}
		else if (x >351 && x < 394 && y>270 && y < 320 && spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
			line = 24;
			bet = 50;
		}
	}

	/**
	 * Paints the screen from back to front each frame: background, reel cells, win highlights,
	 * cover frame, status texts, and finally any paytable page or message on top.
	 */
	void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10], 0, 0, paint);
		// Reel columns sit at x 90 to 330, 60 pixels apart. Each cell is drawn 15 pixels below its
		// offset, the same margin that ymore gives the highlights.
		for (int i = 0; i < 7; i++) {
			canvas.drawBitmap(slotimage1[i],90,15+slotposy1[i],paint);
			canvas.drawBitmap(slotimage2[i],150,15+slotposy2[i],paint);
			canvas.drawBitmap(slotimage3[i],210,15+slotposy3[i],paint);
			canvas.drawBitmap(slotimage4[i],270,15+slotposy4[i],paint);
			canvas.drawBitmap(slotimage5[i],330,15+slotposy5[i],paint);
		}
		// Highlights are visible only during the "on" half of the flash toggle. Lights set by
		// spinfunction do not show while the reels are still turning, because showlight is 0 then.
		if (showlight == 1) {
			// Each light block draws blank over the five cells of its payline, one per reel, at
			// the row offsets that calculateline uses for that line. Changing a payline's shape
			// means changing it in both places.
			if (light1 == 1) {
				canvas.drawBitmap(blank,90,ymore + 60,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);	
			}
			if (light2 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 0,paint);
				canvas.drawBitmap(blank,210,ymore + 0,paint);
				canvas.drawBitmap(blank,270,ymore + 0,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}
			if (light3 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 120,paint);
				canvas.drawBitmap(blank,210,ymore + 120,paint);
				canvas.drawBitmap(blank,270,ymore + 120,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}
			// light4 follows newnewslot1, newslot2, slot3, newslot4, newnewslot5 from
			// calculateline, which is rows 120, 60, 0, 60, 120.
			if (light4 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 0,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}
			if (light5 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 120,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}
			if (light6 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 120,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 120,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}
			if (light7 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 0,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 0,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}
			if (light8 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}
			if (light9 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}
			if (light10 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 120,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}

			if (light11 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 0,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}
			if (light12 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 0,paint);
				canvas.drawBitmap(blank,210,ymore + 0,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);
			}
			if (light13 == 1) {
				canvas.drawBitmap(blank,90,ymore + 60,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 120,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}
			if (light14 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 120,paint);
				canvas.drawBitmap(blank,210,ymore + 120,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);
			}
			if (light15 == 1) {
				canvas.drawBitmap(blank,90,ymore + 60,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 0,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}
			if (light16 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 0,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);
			}
			if (light17 == 1) {
				canvas.drawBitmap(blank,90,ymore + 60,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 120,paint);
				canvas.drawBitmap(blank,270,ymore + 120,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}
			if (light18 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 120,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);
			}
			if (light19 == 1) {
				canvas.drawBitmap(blank,90,ymore + 60,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 0,paint);
				canvas.drawBitmap(blank,270,ymore + 0,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}
			if (light20 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 0,paint);
				canvas.drawBitmap(blank,210,ymore + 0,paint);
				canvas.drawBitmap(blank,270,ymore + 0,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);
			}
			if (light21 == 1) {
				canvas.drawBitmap(blank,90,ymore + 60,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 120,paint);
			}
			if (light22 == 1) {
				canvas.drawBitmap(blank,90,ymore + 120,paint);
				canvas.drawBitmap(blank,150,ymore + 120,paint);
				canvas.drawBitmap(blank,210,ymore + 120,paint);
				canvas.drawBitmap(blank,270,ymore + 120,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);
			}
			if (light23 == 1) {
				canvas.drawBitmap(blank,90,ymore + 60,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 0,paint);
			}

			if (light24 == 1) {
				canvas.drawBitmap(blank,90,ymore + 0,paint);
				canvas.drawBitmap(blank,150,ymore + 60,paint);
				canvas.drawBitmap(blank,210,ymore + 60,paint);
				canvas.drawBitmap(blank,270,ymore + 60,paint);
				canvas.drawBitmap(blank,330,ymore + 60,paint);
			}
			// The bonus text appears only while the flash is active and gameView.glevel2 is
			// positive. It shows the bonus from the last payout.
			if (bonuslight == 1 && gameView.glevel2 > 0) {
				canvas.drawText("You win extra" + bonus, 200, 60, paint);
			}
			// Symbol-6 cells are highlighted only when at least two were found, which is the same
			// threshold that pays or starts the minigame.
			if ( totalfisherman >= 2) {
				if (flight1 == 1) {
					canvas.drawBitmap(blank,90,ymore + 0,paint);
				}
				if (flight2 == 1) {
					canvas.drawBitmap(blank,150,ymore + 0,paint);
				}
				if (flight3 == 1) {
					canvas.drawBitmap(blank,210,ymore + 0,paint);
				}
				if (flight4 == 1) {
					canvas.drawBitmap(blank,270,ymore + 0,paint);
				}
				if (flight5 == 1) {
					canvas.drawBitmap(blank,330,ymore + 0,paint);
				}
				if (flight6 == 1) {
					canvas.drawBitmap(blank,90,ymore + 60,paint);
				}
				if (flight7 == 1) {
					canvas.drawBitmap(blank,150,ymore + 60,paint);
				}
				if (flight8 == 1) {
					canvas.drawBitmap(blank,210,ymore + 60,paint);
				}
				if (flight9 == 1) {
					canvas.drawBitmap(blank,270,ymore + 60,paint);
				}
				if (flight10 == 1) {
					canvas.drawBitmap(blank,330,ymore + 60,paint);
				}
				if (flight11 == 1) {
					canvas.drawBitmap(blank,90,ymore + 120,paint);
				}
				if (flight12 == 1) {
					canvas.drawBitmap(blank,150,ymore + 120,paint);
				}
				if (flight13 == 1) {
					canvas.drawBitmap(blank,210,ymore + 120,paint);
				}
				if (flight14 == 1) {
					canvas.drawBitmap(blank,270,ymore + 120,paint);
				}
				if (flight15 == 1) {
					canvas.drawBitmap(blank,330,ymore + 120,paint);
				}
			}
		}
		// The cover frame is drawn after the reels and highlights so it hides the parts of the
		// scrolling cells that fall outside the visible window.
		canvas.drawBitmap(slotcover1,0,0,paint);
		// This is the only place allbet is updated. spinfunction's charge and calculatefisherman's
		// payout both read the value set by the most recent frame.
		allbet = bet * line;
		canvas.drawText("$" + gameView.money, 90, 226, paint);
		canvas.drawText(" " + line, 220, 226, paint);
		canvas.drawText(" " + allbet, 273, 226, paint);
		// win is kept in bet units, so the amount shown is win * bet. It excludes the separately
		// credited bonus.
		canvas.drawText(" " + (win * bet), 326, 226, paint);
		if (freegame > 0) {
			canvas.drawText(freegame + " FREE GAMES", 200, 30, paint);
		}
		// Paytable page 1 draws symbols 0 to 5 at two thirds of their bitmap size next to the page
		// picture. For example, a 60 x 60 symbol would fill a 40 x 40 rectangle.
		if (showpaytable == 1) {

			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][1],23,0, paint);
			rect1.set(51,74,fruit[0].getWidth()*2/3+51, fruit[0].getHeight()*2/3+74);
			rect2.set(51,151,fruit[1].getWidth()*2/3+51, fruit[1].getHeight()*2/3+151);
			rect3.set(51,226,fruit[2].getWidth()*2/3+51, fruit[2].getHeight()*2/3+226);
			rect4.set(325,73,fruit[3].getWidth()*2/3+325, fruit[3].getHeight()*2/3+73);
			rect5.set(325,151,fruit[4].getWidth()*2/3+325, fruit[4].getHeight()*2/3+151);
			rect6.set(325,226,fruit[5].getWidth()*2/3+325, fruit[5].getHeight()*2/3+226);
			canvas.drawBitmap(fruit[0],null,rect1,paint);
			canvas.drawBitmap(fruit[1],null,rect2,paint);
			canvas.drawBitmap(fruit[2],null,rect3,paint);
			canvas.drawBitmap(fruit[3],null,rect4,paint);
			canvas.drawBitmap(fruit[4],null,rect5,paint);
			canvas.drawBitmap(fruit[5],null,rect6,paint);

			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][7],177,85, paint);
		}
		if (showpaytable == 2) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][2],23,0, paint);
		}
		if (showpaytable == 3) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][4],23,0, paint);
		}
		// Message 1 is set when a player below level 25 taps spin, and message 2 is set when the
		// gem lands on reel 5; both share the same box picture.
		if (showerrormsg == 1) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4],140,110, paint);
			canvas.drawText("Level 25 and above only ",150,130, paint);
		}
		if (showerrormsg == 2) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4],140,110, paint);
			canvas.drawText("You Found Black Diamond!!! ",150,130, paint);
		}
		// Message 3, set when the stake exceeds the player's money, uses its own picture and
		// position, matching the larger close area checked in mousedown.
		if (showerrormsg == 3) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][5],90,60, paint);
		}
	}
}
