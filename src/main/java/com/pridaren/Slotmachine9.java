/*
 * Runs a five-reel, three-row slot machine screen with 24 selectable paylines, covering taps, reel
 * animation, scoring and painting. mousedown handles taps on buttons and overlays and starts a
 * spin through spinfunction, which charges allbet, sets the reel countdowns and lights the played
 * lines. Each call to animate scrolls the reels and draws a random symbol whenever a position
 * wraps. When the fifth reel stops, animate calls calculateline, which scores each played line
 * through calculatewin, counts symbol 6 through calculatefisherman and pays into mv.money. draw
 * paints from the same fields and also recomputes allbet, which spinfunction and
 * calculatefisherman read, and init must run before animate or draw because it allocates the
 * symbol and position arrays.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * All state lives in plain fields shared by animate, mousedown and draw. No method returns a
 * value, so results pass between the methods only through these fields.
 */
class Slotmachine9 {

	myview mv;
	/**
	 * Six destination rectangles that are set again each time pay table page 1 is drawn, then used
	 * to scale the first six symbols to two thirds of their size.
	 */
	Rect rect1 = new Rect();
	Rect rect2 = new Rect();
	Rect rect3 = new Rect();
	Rect rect4 = new Rect();
	Rect rect5 = new Rect();
	Rect rect6 = new Rect();

	/**
	 * Frame countdowns, one per reel, and a reel scrolls only while its counter is positive.
	 * spintime5 reaching 0 marks the end of a spin, and the idle checks in animate and mousedown
	 * test it.
	 */
	int spintime, spintime2, spintime3, spintime4, spintime5;
	/**
	 * Total stake per spin, bet times line. Only draw assigns it, so it holds bet and line as they
	 * were at the most recent draw.
	 */
	int allbet;
	/**
	 * line is the number of paylines played (1..24) and bet is the per-line stake (10..200 in
	 * steps of 10). showpaytable is 0 for no pay table, else the page 1..3. freegame counts spins
	 * that animate starts without a charge. showerrormsg is 0 for no message, else 1 for level too
	 * low, 2 for gem found, 3 for too little money.
	 */
	int line, bet, showpaytable, freegame, showerrormsg;
	/**
	 * Per-payline highlight flags. spinfunction sets 1 for each played line, and calculatewin
	 * clears the flag of every line that paid nothing, so after scoring only winning lines stay at
	 * 1 for draw to mark.
	 */
	int light1, light2, light3, light4, light5, light6, light7, light8,
			light9, light10, light11, light12, light13, light14, light15,
			light16, light17, light18, light19, light20, light21, light22,
			light23, light24;
	/**
	 * slotN holds the symbol most recently drawn on reel N, which comes to rest in the top row (y
	 * 0).
	 */
	int slot1, slot2, slot3, slot4, slot5;
	/**
	 * Each wrap shifts the history down a row: the old slotN moves to newslotN (middle row, y 60)
	 * and the old newslotN to newnewslotN (bottom row, y 120). Values are symbol indexes 0..6,
	 * plus 999 for the gem on reel 5.
	 */
	int newslot1, newnewslot1;
	int newslot2, newnewslot2;
	int newslot3, newnewslot3;
	int newslot4, newnewslot4;
	int newslot5, newnewslot5;

	/**
	 * win sums the line multipliers of one spin in units of bet, and totalfisherman counts symbol
	 * 6 among the 15 visible cells. bonus is the extra money derived from mv.getbonus(), kept so
	 * draw can show it.
	 */
	int win, totalfisherman, bonus;
	/**
	 * Per-cell flags for symbol 6: flight1..5 cover the top row from left to right, flight6..10
	 * the middle row and flight11..15 the bottom row.
	 */
	int flight1, flight2, flight3, flight4, flight5, flight6, flight7, flight8,
			flight9, flight10, flight11, flight12, flight13, flight14,
			flight15;

	/**
	 * showlighttimer counts down the 100-step flash after a spin, and showlight switches every 10
	 * steps to blink the highlights. bonuslight stays 1 while the flash runs, and temptimer counts
	 * the steps between switches.
	 */
	int showlight, bonuslight, showlighttimer, temptimer;

	/**
	 * The seven reel symbols, indexed by the values stored in the slot fields. Index 6 is the
	 * symbol that calculatefisherman counts.
	 */
	Bitmap[] fruit;
	/**
	 * gem replaces a reel-5 symbol for the 999 result, blank is painted over each highlighted
	 * cell, and slotcover1 is painted over the reels as a frame.
	 */
	Bitmap gem, slotcover1, blank;
	/**
	 * One bitmap per scrolling position on each reel, replaced whenever that position wraps to the
	 * top.
	 */
	Bitmap[] slotimage1, slotimage2, slotimage3, slotimage4, slotimage5;

	/**
	 * Vertical offset of the three visible rows. Row tops are at ymore, ymore + 60 and ymore +
	 * 120, so 15, 75 and 135.
	 */
	int ymore = 15;
	/**
	 * Y position of each of the seven symbols on a reel. Positions run 0..410 within a 420-pixel
	 * cycle, seven slots of 60 pixels.
	 */
	int[] slotposy1, slotposy2, slotposy3, slotposy4, slotposy5;

	/**
	 * Stores the view only. init must still run before animate or draw touch the bitmap and
	 * position arrays.
	 */
	Slotmachine9(myview v) {
		mv = v;
	}

	/**
	 * Takes the seven symbols and the overlay bitmaps from myview.ITEM_BITMAPS and sets a default
	 * stake. Fields such as freegame, the lights and the slot history keep whatever values they
	 * had before.
	 */
	void init() {
		fruit = new Bitmap[7];
		fruit[0] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][4];
		fruit[1] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][5];
		fruit[2] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][6];
		fruit[3] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][12];
		fruit[4] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][13];
		fruit[5] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][14];
		fruit[6] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][15];
		slotcover1 = myview.ITEM_BITMAPS[myview.SLOTMACHINE][2];
		blank = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][7];
		gem = myview.ITEM_BITMAPS[myview.COIN][3];

		// Minimum stake: one line at bet 10, so allbet becomes 10 at the next draw.
		line = 1;

		bet = 10;

		slotimage1 = new Bitmap[7];
		slotimage2 = new Bitmap[7];
		slotimage3 = new Bitmap[7];
		slotimage4 = new Bitmap[7];
		slotimage5 = new Bitmap[7];

		slotposy1 = new int[7];
		slotposy2 = new int[7];
		slotposy3 = new int[7];
		slotposy4 = new int[7];
		slotposy5 = new int[7];

		// Fills reel N with symbol N-1 and spaces the positions at 0, 60, ..., 360. Starting on
		// multiples of 60 keeps every stop aligned with the rows, because each spin lasts a
		// multiple of 6 steps of 10 pixels.
		for (int i = 0; i < 7; i++) {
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
	 * Advances the game by one step. A pending free spin starts first, then reels 1 to 5 scroll,
	 * then the flash counter runs. Scoring happens inside the reel-5 block on the step its counter
	 * reaches 0, so a flash started there begins counting in the same call.
	 */
	void animate() {

		// A free spin starts only when the reels are still and no flash runs. freegame is
		// decremented after spinfunction, so spinfunction still sees a positive count and charges
		// nothing.
		if (spintime5 == 0 && showlighttimer == 0 && freegame > 0) {
			spinfunction();
			freegame--;
		}

		// Each step moves all seven symbols 10 pixels down, and a symbol reaching 420 wraps to 0
		// with a new random symbol. Wraps come 6 steps apart, so reel 1's 120 steps give 20 wraps.
		// All three visible rows therefore come from this spin, and the newest symbol ends at y 0.
		if (spintime > 0) {
			for (int i = 0; i < 7; i++) {
				slotposy1[i] += 10;
				if (slotposy1[i] >= 420) {
					// randomnum is 0..98. The ranges map to symbols 0..6 with 31, 22, 15, 13, 10,
					// 5 and 3 values, so symbol 0 is the most common and symbol 6 the rarest. For
					// example 60 falls in 53..67 and gives symbol 2.
					int randomnum = (int) (Math.random() * 99);
					// History shifts before the new symbol is stored, so after a stop the last
					// three draws sit in bottom, middle and top order.
					newnewslot1 = newslot1;
					newslot1 = slot1;
					if (randomnum <= 30) {
						slotimage1[i] = fruit[0];
						slot1 = 0;
					} else if (randomnum > 30 && randomnum <= 52) {
						slotimage1[i] = fruit[1];
						slot1 = 1;
					} else if (randomnum > 52 && randomnum <= 67) {
						slotimage1[i] = fruit[2];
						slot1 = 2;
					} else if (randomnum > 67 && randomnum <= 80) {
						slotimage1[i] = fruit[3];
						slot1 = 3;
					} else if (randomnum > 80 && randomnum <= 90) {
						slotimage1[i] = fruit[4];
						slot1 = 4;
					} else if (randomnum > 90 && randomnum <= 95) {
						slotimage1[i] = fruit[5];
						slot1 = 5;
					} else if (randomnum > 95) {
						slotimage1[i] = fruit[6];
						slot1 = 6;
					}
					// Resetting to exactly 0 keeps this symbol 60 pixels above the one that
					// wrapped 6 steps earlier.
					slotposy1[i] = 0;
				}
			}
			spintime--;
			// A sound plays as each reel stops, so the player hears five stops spaced 60 steps
			// apart.
			if (spintime == 0) {
				mv.playSound(2, 0);
			}
		}

		if (spintime2 > 0) {
			for (int i = 0; i < 7; i++) {
				slotposy2[i] += 10;
				if (slotposy2[i] >= 420) {
					// Reels 2 to 4 draw 0..97, so the top range 96..97 gives symbol 6 two values
					// instead of three. The other ranges match reel 1.
					int randomnum = (int) (Math.random() * 98);
					newnewslot2 = newslot2;
					newslot2 = slot2;
					if (randomnum <= 30) {
						slotimage2[i] = fruit[0];
						slot2 = 0;
					} else if (randomnum > 30 && randomnum <= 52) {
						slotimage2[i] = fruit[1];
						slot2 = 1;
					} else if (randomnum > 52 && randomnum <= 67) {
						slotimage2[i] = fruit[2];
						slot2 = 2;
					} else if (randomnum > 67 && randomnum <= 80) {
						slotimage2[i] = fruit[3];
						slot2 = 3;
					} else if (randomnum > 80 && randomnum <= 90) {
						slotimage2[i] = fruit[4];
						slot2 = 4;
					} else if (randomnum > 90 && randomnum <= 95) {
						slotimage2[i] = fruit[5];
						slot2 = 5;
					} else if (randomnum > 95) {
						slotimage2[i] = fruit[6];
						slot2 = 6;
					}
					slotposy2[i] = 0;
				}
			}
			spintime2--;
			if (spintime2 == 0) {
				mv.playSound(2, 0);
			}
		}

		if (spintime3 > 0) {
			for (int i = 0; i < 7; i++) {
				slotposy3[i] += 10;
				if (slotposy3[i] >= 420) {
					// Same symbol mapping as reel 2. With 240 steps this reel wraps 40 times
					// before stopping.
					int randomnum = (int) (Math.random() * 98);
					newnewslot3 = newslot3;
					newslot3 = slot3;
					if (randomnum <= 30) {
						slotimage3[i] = fruit[0];
						slot3 = 0;
					} else if (randomnum > 30 && randomnum <= 52) {
						slotimage3[i] = fruit[1];
						slot3 = 1;
					} else if (randomnum > 52 && randomnum <= 67) {
						slotimage3[i] = fruit[2];
						slot3 = 2;
					} else if (randomnum > 67 && randomnum <= 80) {
						slotimage3[i] = fruit[3];
						slot3 = 3;
					} else if (randomnum > 80 && randomnum <= 90) {
						slotimage3[i] = fruit[4];
						slot3 = 4;
					} else if (randomnum > 90 && randomnum <= 95) {
						slotimage3[i] = fruit[5];
						slot3 = 5;
					} else if (randomnum > 95) {
						slotimage3[i] = fruit[6];
						slot3 = 6;
					}
					slotposy3[i] = 0;
				}
			}
			spintime3--;
			if (spintime3 == 0) {
				mv.playSound(2, 0);
			}
		}

		if (spintime4 > 0) {
			for (int i = 0; i < 7; i++) {
				slotposy4[i] += 10;
				if (slotposy4[i] >= 420) {
					// Same mapping again. This reel's 300 steps give 50 wraps.
					int randomnum = (int) (Math.random() * 98);
					newnewslot4 = newslot4;
					newslot4 = slot4;
					if (randomnum <= 30) {
						slotimage4[i] = fruit[0];
						slot4 = 0;
					} else if (randomnum > 30 && randomnum <= 52) {
						slotimage4[i] = fruit[1];
						slot4 = 1;
					} else if (randomnum > 52 && randomnum <= 67) {
						slotimage4[i] = fruit[2];
						slot4 = 2;
					} else if (randomnum > 67 && randomnum <= 80) {
						slotimage4[i] = fruit[3];
						slot4 = 3;
					} else if (randomnum > 80 && randomnum <= 90) {
						slotimage4[i] = fruit[4];
						slot4 = 4;
					} else if (randomnum > 90 && randomnum <= 95) {
						slotimage4[i] = fruit[5];
						slot4 = 5;
					} else if (randomnum > 95) {
						slotimage4[i] = fruit[6];
						slot4 = 6;
					}
					slotposy4[i] = 0;
				}
			}
			spintime4--;
			if (spintime4 == 0) {
				mv.playSound(2, 0);
			}
		}

		if (spintime5 > 0) {
			for (int i = 0; i < 7; i++) {
				slotposy5[i] += 10;
				if (slotposy5[i] >= 420) {
					// Reel 5 draws from 0..1003 instead of about 0..98. Its first seven ranges are
					// the other reels' ranges scaled by 10. Values 1001..1003 (3 of 1004) produce
					// the gem, marked as 999, but only at the top stake, bet 200 on all 24 lines.
					// Otherwise they fall back to symbol 0.
					int randomnum = (int) (Math.random() * 1004);
					// History shifts as on the other reels, so a gem drawn here can move into
					// newslot5 or newnewslot5 on later wraps. For that reason all three are
					// checked when the reel stops.
					newnewslot5 = newslot5;
					newslot5 = slot5;
					if (randomnum <= 300) {
						slotimage5[i] = fruit[0];
						slot5 = 0;
					} else if (randomnum > 300 && randomnum <= 520) {
						slotimage5[i] = fruit[1];
						slot5 = 1;
					} else if (randomnum > 520 && randomnum <= 670) {
						slotimage5[i] = fruit[2];
						slot5 = 2;
					} else if (randomnum > 670 && randomnum <= 800) {
						slotimage5[i] = fruit[3];
						slot5 = 3;
					} else if (randomnum > 800 && randomnum <= 900) {
						slotimage5[i] = fruit[4];
						slot5 = 4;
					} else if (randomnum > 900 && randomnum <= 950) {
						slotimage5[i] = fruit[5];
						slot5 = 5;
					} else if (randomnum > 950 && randomnum <= 1000) {
						slotimage5[i] = fruit[6];
						slot5 = 6;
					} else if (randomnum > 1000) {
						if (bet == 200 && line == 24) {
							slotimage5[i] = gem;
							slot5 = 999;
						} else {
							slotimage5[i] = fruit[0];
							slot5 = 0;
						}
					}
					slotposy5[i] = 0;
				}
			}
			// Reel 5 runs 360 steps, 60 wraps, and its last step ends the spin.
			spintime5--;
			if (spintime5 == 0) {
				mv.playSound(2, 0);
				// Scoring runs only here, once per spin. line cannot change while spintime5 is
				// positive, so it equals the count that spinfunction lit.
				calculateline(line);

				// A gem in any of the three visible reel-5 cells adds one to mv.gem3 and saves it,
				// once per spin even if two cells show it. showerrormsg 2 then opens the found
				// message, which blocks the main buttons until dismissed.
				if (slot5 == 999 || newslot5 == 999 || newnewslot5 == 999) {
					showerrormsg = 2;
					mv.gem3++;
					mv.savegem();
				}
			}
		}
		// Runs the 100-step flash that calculateline starts. While showlighttimer is positive, the
		// spin and stake buttons stay blocked and no free spin starts.
		if (showlighttimer > 0) {
			bonuslight = 1;
			showlighttimer--;
			temptimer++;
			// showlight switches every 10 steps, so the highlights blink on and off in 10-step
			// phases.
			if (temptimer == 10) {
				temptimer = 0;
				if (showlight == 0) {
					showlight = 1;
				} else {
					showlight = 0;
				}
			}
			// On the last flash step, three or more symbol 6 anywhere on the grid call init on
			// mv.minigame4 and switch the screen. Exactly two were already paid in
			// calculatefisherman.
			if (showlighttimer == 0) {

				if (totalfisherman >= 3) {
					mv.minigame4.init();
					mv.gamescreen = myview.VIEW_MINIGAME4;
				}

				// Both flags are cleared so draw stops the highlights and the extra-amount text
				// once the flash is over.
				bonuslight = 0;
				showlight = 0;
			}
		}
	}

	void calculateline(int myline) {
		if (myline == 1) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
		} else if (myline == 2) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
		} else if (myline == 3) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
		} else if (myline == 4) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
		} else if (myline == 5) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
		} else if (myline == 6) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
		} else if (myline == 7) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
		} else if (myline == 8) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
		} else if (myline == 9) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
		} else if (myline == 10) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
		} else if (myline == 11) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
		} else if (myline == 12) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
		} else if (myline == 13) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
		} else if (myline == 14) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
		} else if (myline == 15) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
		} else if (myline == 16) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
		} else if (myline == 17) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
		} else if (myline == 18) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4,
					newslot5, 18);
		} else if (myline == 19) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4,
					newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
		} else if (myline == 20) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4,
					newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
		} else if (myline == 21) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4,
					newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
		} else if (myline == 22) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4,
					newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newslot5, 22);
		} else if (myline == 23) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4,
					newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newslot5, 22);
			calculatewin(newslot1, newslot2, newslot3, newslot4, slot5, 23);
		} else if (myline == 24) {
			calculatewin(newslot1, newslot2, newslot3, newslot4, newslot5, 1);
			calculatewin(slot1, slot2, slot3, slot4, slot5, 2);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newnewslot5, 3);
			calculatewin(newnewslot1, newslot2, slot3, newslot4, newnewslot5, 4);
			calculatewin(slot1, newslot2, newnewslot3, newslot4, slot5, 5);
			calculatewin(newnewslot1, newnewslot2, newslot3, newnewslot4,
					newnewslot5, 6);
			calculatewin(slot1, slot2, newslot3, slot4, slot5, 7);
			calculatewin(newnewslot1, newslot2, newslot3, newslot4,
					newnewslot5, 8);
			calculatewin(slot1, newslot2, newslot3, newslot4, slot5, 9);
			calculatewin(newnewslot1, newslot2, newnewslot3, newslot4,
					newnewslot5, 10);
			calculatewin(slot1, newslot2, slot3, newslot4, slot5, 11);
			calculatewin(slot1, slot2, slot3, newslot4, newslot5, 12);
			calculatewin(newslot1, newslot2, newslot3, newnewslot4,
					newnewslot5, 13);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newslot4,
					newslot5, 14);
			calculatewin(newslot1, newslot2, newslot3, slot4, slot5, 15);
			calculatewin(slot1, slot2, newslot3, newslot4, newslot5, 16);
			calculatewin(newslot1, newslot2, newnewslot3, newnewslot4,
					newnewslot5, 17);
			calculatewin(newnewslot1, newnewslot2, newslot3, newslot4,
					newslot5, 18);
			calculatewin(newslot1, newslot2, slot3, slot4, slot5, 19);
			calculatewin(slot1, slot2, slot3, slot4, newslot5, 20);
			calculatewin(newslot1, newslot2, newslot3, newslot4, newnewslot5, 21);
			calculatewin(newnewslot1, newnewslot2, newnewslot3, newnewslot4,
					newslot5, 22);
			calculatewin(newslot1, newslot2, newslot3, newslot4, slot5, 23);
			calculatewin(slot1, newslot2, newslot3, newslot4, newslot5, 24);
		}

		// Symbol 6 is counted after the lines so that its two-symbol prize adds into the same win
		// total paid below.
		calculatefisherman();

		// A spin that won anything, or that shows two or more symbol 6, starts a 100-frame flash.
		// While it runs, spins and bet/line changes are blocked.
		if (light1 != 0 || light2 != 0 || light3 != 0 || light4 != 0
				|| light5 != 0 || light6 != 0 || light7 != 0 || light8 != 0
				|| light9 != 0 || light10 != 0 || light11 != 0 || light12 != 0
				|| light13 != 0 || light14 != 0 || light15 != 0 || light16 != 0
				|| light17 != 0 || light18 != 0 || light19 != 0 || light20 != 0
				|| light21 != 0 || light22 != 0 || light23 != 0 || light24 != 0
				|| totalfisherman >= 2) {
			showlighttimer = 100;
		}

		// The win sound plays for any positive total, including the symbol 6 prize alone.
		if (win > 0) {
			mv.playSound(3, 0);
		}

		// win is in units of the per-line bet. For example, three symbol 3 on one line add 21,
		// which pays 1050 at bet 50.
		mv.money += (win * bet);
		// The bonus is that payout times mv.getbonus() percent, truncated by integer division:
		// 1050 * 7 / 100 gives 73.
		bonus = win * bet * mv.getbonus() / 100;
		mv.money += bonus;
	}

	/**
	 * Scans all 15 visible cells for symbol 6, setting each cell's flight flag and counting it in
	 * totalfisherman, which spinfunction reset to 0. Symbol 6 counts anywhere on the grid, not
	 * only on played lines.
	 */
	void calculatefisherman() {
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
		
		// Exactly two pay 2*allbet/bet, which is 2*line when allbet equals bet times line. At 24
		// lines and bet 200 that adds 48 to win and pays 9600. Three or more pay nothing here and
		// start the minigame after the flash instead.
		if(totalfisherman == 2){
			win += 2*allbet/bet;
		}
	}

	/**
	 * Matches only from reel 1 onward. It tries five alike, then the first four, then the first
	 * three, each for symbols 0 to 5 in that order. Only the first matching case adds, so five
	 * symbol 2 give 600 rather than 600 plus 90 plus 14. Symbol 6 and the gem never match.
	 * indicator is the line number, used to clear the light of a line that paid nothing.
	 */
	void calculatewin(int myslot1, int myslot2, int myslot3, int myslot4,
			int myslot5, int indicator) {
		if (myslot1 == 0 && myslot2 == 0 && myslot3 == 0 && myslot4 == 0
				&& myslot5 == 0) {
			// Five-alike prizes rise with symbol rarity: 20, 90, 600, 1200, 4700 and 60000 for
			// symbols 0 to 5.
			win += 20;
		} else if (myslot1 == 1 && myslot2 == 1 && myslot3 == 1 && myslot4 == 1
				&& myslot5 == 1) {
			win += 90;
		} else if (myslot1 == 2 && myslot2 == 2 && myslot3 == 2 && myslot4 == 2
				&& myslot5 == 2) {
			win += 600;
		} else if (myslot1 == 3 && myslot2 == 3 && myslot3 == 3 && myslot4 == 3
				&& myslot5 == 3) {
			win += 1200;
		} else if (myslot1 == 4 && myslot2 == 4 && myslot3 == 4 && myslot4 == 4
				&& myslot5 == 4) {
			win += 4700;
		} else if (myslot1 == 5 && myslot2 == 5 && myslot3 == 5 && myslot4 == 5
				&& myslot5 == 5) {
			win += 60000;
		} else if (myslot1 == 0 && myslot2 == 0 && myslot3 == 0 && myslot4 == 0) {
			// Four alike on reels 1 to 4, reached only when reel 5 differs. These prizes are 5,
			// 20, 90, 160, 470 and 3600.
			win += 5;
		} else if (myslot1 == 1 && myslot2 == 1 && myslot3 == 1 && myslot4 == 1) {
			win += 20;
		} else if (myslot1 == 2 && myslot2 == 2 && myslot3 == 2 && myslot4 == 2) {
			win += 90;
		} else if (myslot1 == 3 && myslot2 == 3 && myslot3 == 3 && myslot4 == 3) {
			win += 160;
		} else if (myslot1 == 4 && myslot2 == 4 && myslot3 == 4 && myslot4 == 4) {
			win += 470;
		} else if (myslot1 == 5 && myslot2 == 5 && myslot3 == 5 && myslot4 == 5) {
			win += 3600;
		} else if (myslot1 == 0 && myslot2 == 0 && myslot3 == 0) {
			// Three alike on reels 1 to 3, worth 2, 5, 14, 21, 47 and 220. Any shorter run pays
			// nothing.
			win += 2;
		} else if (myslot1 == 1 && myslot2 == 1 && myslot3 == 1) {
			win += 5;
		} else if (myslot1 == 2 && myslot2 == 2 && myslot3 == 2) {
			win += 14;
		} else if (myslot1 == 3 && myslot2 == 3 && myslot3 == 3) {
			win += 21;
		} else if (myslot1 == 4 && myslot2 == 4 && myslot3 == 4) {
			win += 47;
		} else if (myslot1 == 5 && myslot2 == 5 && myslot3 == 5) {
			win += 220;
		} else {
			// A losing line loses its highlight, which also keeps it out of the flash check in
			// calculateline.
			setnolight(indicator);
		}
	}

	/**
	 * Indicator 1..24 clears the matching light field, and any other value changes nothing.
	 */
	void setnolight(int indicator) {
		if (indicator == 1) {
			light1 = 0;
		} else if (indicator == 2) {
			light2 = 0;
		} else if (indicator == 3) {
			light3 = 0;
		} else if (indicator == 4) {
			light4 = 0;
		} else if (indicator == 5) {
			light5 = 0;
		} else if (indicator == 6) {
			light6 = 0;
		} else if (indicator == 7) {
			light7 = 0;
		} else if (indicator == 8) {
			light8 = 0;
		} else if (indicator == 9) {
			light9 = 0;
		} else if (indicator == 10) {
			light10 = 0;
		} else if (indicator == 11) {
			light11 = 0;
		} else if (indicator == 12) {
			light12 = 0;
		} else if (indicator == 13) {
			light13 = 0;
		} else if (indicator == 14) {
			light14 = 0;
		} else if (indicator == 15) {
			light15 = 0;
		} else if (indicator == 16) {
			light16 = 0;
		} else if (indicator == 17) {
			light17 = 0;
		} else if (indicator == 18) {
			light18 = 0;
		} else if (indicator == 19) {
			light19 = 0;
		} else if (indicator == 20) {
			light20 = 0;
		} else if (indicator == 21) {
			light21 = 0;
		} else if (indicator == 22) {
			light22 = 0;
		} else if (indicator == 23) {
			light23 = 0;
		} else if (indicator == 24) {
			light24 = 0;
		}
	}

	void spinfunction() {
		win = 0;
		totalfisherman = 0;

		// freegame is still positive when animate starts a free spin, so no money is taken and no
		// experience is added for it.
		if (freegame == 0) {
			mv.money -= allbet;
			// The cap keeps the sum within int range: at most 2,000,000,000 plus one stake of 4800
			// at the top setting.
			if (mv.playerexperience < 2000000000) {
				mv.playerexperience += allbet;
			}
		}

		// The counters differ by 60, so each reel stops 60 steps after the one to its left. All
		// are multiples of 6, which keeps each stop aligned with the rows.
		spintime = 2 * 60;
		spintime2 = 3 * 60;
		spintime3 = 4 * 60;
		spintime4 = 5 * 60;
		spintime5 = 6 * 60;

		// All lights are cleared first, so playing fewer lines than the previous spin leaves no
		// stale highlight.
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
		
		// Cell flags are cleared too, because calculatefisherman only ever sets them.
		flight1 = 0;
		flight2 = 0;
		flight3 = 0;
		flight4 = 0;
		flight5 = 0;
		flight6 = 0;
		flight7 = 0;
		flight8 = 0;
		flight9 = 0;
		flight10 = 0;
		flight11 = 0;
		flight12 = 0;
		flight13 = 0;
		flight14 = 0;
		flight15 = 0;

		if (line == 1) {
			light1 = 1;
		} else if (line == 2) {
			light1 = 1;
			light2 = 1;
		} else if (line == 3) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
		} else if (line == 4) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
		} else if (line == 5) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
		} else if (line == 6) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
		} else if (line == 7) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
		} else if (line == 8) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
		} else if (line == 9) {
			light1 = 1;
			light2 = 1;
			light3 = 1;
			light4 = 1;
			light5 = 1;
			light6 = 1;
			light7 = 1;
			light8 = 1;
			light9 = 1;
		} else if (line == 10) {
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
		} else if (line == 11) {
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
		} else if (line == 12) {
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
		} else if (line == 13) {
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
		} else if (line == 14) {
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
		} else if (line == 15) {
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
		} else if (line == 16) {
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
		} else if (line == 17) {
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
		} else if (line == 18) {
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
		} else if (line == 19) {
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
		} else if (line == 20) {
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
		} else if (line == 21) {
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
		} else if (line == 22) {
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
		} else if (line == 23) {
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
		} else if (line == 24) {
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
	 * Routes a tap according to the open overlay: pay table pages first, then messages, then the
	 * main buttons. While an overlay is open, taps elsewhere are ignored, so the stake cannot
	 * change beneath it. Coordinates are compared with fixed screen bounds.
	 */
	void mousedown(float x, float y) {
		// On each page the left button closes the pay table and the right one moves to the next
		// page, with page 3 returning to 1.
		if (showpaytable == 1) {
			if (x > 93 && x < 231 && y > 268 && y < 301) {
				showpaytable = 0;
			} else if (x > 245 && x < 383 && y > 268 && y < 301) {
				showpaytable = 2;
			}
		} else if (showpaytable == 2) {
			if (x > 93 && x < 231 && y > 268 && y < 301) {
				showpaytable = 0;
			} else if (x > 245 && x < 383 && y > 268 && y < 301) {
				showpaytable = 3;
			}
		} else if (showpaytable == 3) {
			if (x > 93 && x < 231 && y > 268 && y < 301) {
				showpaytable = 0;
			} else if (x > 245 && x < 383 && y > 268 && y < 301) {
				showpaytable = 1;
			}
		} else if (showerrormsg == 1) {
			// Messages 1 and 2 share one OK area, and message 3 uses a larger one lower down.
			if (x > 200 && x < 280 && y > 170 && y < 210) {
				showerrormsg = 0;
			}
		} else if (showerrormsg == 2) {
			if (x > 200 && x < 280 && y > 170 && y < 210) {
				showerrormsg = 0;
			}
		} else if (showerrormsg == 3) {
			if (x > 190 && x < 290 && y > 210 && y < 260) {
				showerrormsg = 0;
			}
		} else {

			// Spin button. Below player level 60 it shows message 1. Otherwise a spin starts only
			// when the reels are still, no flash runs and no free spins remain.
			if (x > 400 && x < 480 && y > 250 && y < 320) {
				if (mv.playerlevel < 60) {
					showerrormsg = 1;
				} else {
					if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
						// Money must cover bet times line, computed here directly; otherwise
						// message 3 opens. spinfunction then charges allbet as set by the last
						// draw.
						if (mv.money >= bet * line) {

							mv.playSound(5, 0);
							spinfunction();
						} else {
							showerrormsg = 3;
						}
					}
				}
			} else if (x > 0 && x < 52 && y > 270 && y < 320) {
				// Back button: switches mv.gamescreen to mv.player.playerView, recalculates the
				// level and saves the player.
				mv.gamescreen = mv.player.playerView;
				mv.player.calculatelevel();
				mv.saveplayer();
			} else if (x > 66 && x < 109 && y > 270 && y < 320) {
				// Opens pay table page 1, after which only the pay table buttons respond.
				showpaytable = 1;
			} else if (x > 123 && x < 168 && y > 270 && y < 320) {
				// Line up, capped at 24. Like the other stake buttons it works only when the reels
				// are still, no flash runs and no free spins remain, so the stake cannot change
				// mid-spin.
				if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
					if (line < 24) {
						line++;
					}
				}

			} else if (x > 180 && x < 223 && y > 270 && y < 320) {
				if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
					// Line down, never below 1.
					if (line > 1) {
						line--;
					}
				}

			} else if (x > 236 && x < 280 && y > 270 && y < 320) {
				if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
					// bet moves in steps of 10 within 10..200. The gem needs the top bet, 200, which
					// the max-bet button sets.
					if (bet < 200) {
						bet += 10;
					}
				}

			} else if (x > 295 && x < 339 && y > 270 && y < 320) {
				if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
					// Bet down by 10, never below 10.
					if (bet > 10) {
						bet -= 10;
					}
				}

			} else if (x > 351 && x < 394 && y > 270 && y < 320) {
				// Max bet sets 24 lines at 200, the only stake at which reel 5 can show the gem.
				// allbet becomes 4800 at the next draw.
				if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
					line = 24;
					bet = 200;
				}
			}

		}

	}

	/**
	 * Paints in layers: background, reel symbols, blinking highlights, the cover, status text,
	 * then the pay table and message overlays on top. It also sets allbet, so the stake values
	 * that other methods read are refreshed here.
	 */
	void draw(Canvas canvas, Paint p) {
		// The background goes first so every later layer draws over it.
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10], 0, 0, p);
		for (int i = 0; i < 7; i++) {
			// Reel symbols are drawn 15 px lower, the same offset as ymore. They are drawn before
			// the highlight overlays and the cover, so the cover hides symbols that have
			// scrolled outside the three visible rows.
			canvas.drawBitmap(slotimage1[i], 90, slotposy1[i] + 15, p);
			canvas.drawBitmap(slotimage2[i], 150, slotposy2[i] + 15, p);
			canvas.drawBitmap(slotimage3[i], 210, slotposy3[i] + 15, p);
			canvas.drawBitmap(slotimage4[i], 270, slotposy4[i] + 15, p);
			canvas.drawBitmap(slotimage5[i], 330, slotposy5[i] + 15, p);
		}

		// Highlights appear only in the on phase of the flash. Each lit line paints blank over its
		// five cells at the rows calculateline reads for it: y 0 for slotN, 60 for newslotN and
		// 120 for newnewslotN.
		if (showlight == 1) {
			if (light1 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 60, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}
			if (light2 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 0, p);
				canvas.drawBitmap(blank, 210, ymore + 0, p);
				canvas.drawBitmap(blank, 270, ymore + 0, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light3 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 120, p);
				canvas.drawBitmap(blank, 210, ymore + 120, p);
				canvas.drawBitmap(blank, 270, ymore + 120, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light4 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 0, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light5 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 120, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light6 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 120, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 120, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light7 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 0, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 0, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light8 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light9 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light10 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 120, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light11 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 0, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light12 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 0, p);
				canvas.drawBitmap(blank, 210, ymore + 0, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}
			if (light13 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 60, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 120, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light14 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 120, p);
				canvas.drawBitmap(blank, 210, ymore + 120, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}
			if (light15 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 60, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 0, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light16 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 0, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}
			if (light17 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 60, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 120, p);
				canvas.drawBitmap(blank, 270, ymore + 120, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light18 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 120, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}
			if (light19 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 60, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 0, p);
				canvas.drawBitmap(blank, 270, ymore + 0, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light20 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 0, p);
				canvas.drawBitmap(blank, 210, ymore + 0, p);
				canvas.drawBitmap(blank, 270, ymore + 0, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}
			if (light21 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 60, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 120, p);
			}
			if (light22 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 120, p);
				canvas.drawBitmap(blank, 150, ymore + 120, p);
				canvas.drawBitmap(blank, 210, ymore + 120, p);
				canvas.drawBitmap(blank, 270, ymore + 120, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}
			if (light23 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 60, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 0, p);
			}
			if (light24 == 1) {
				canvas.drawBitmap(blank, 90, ymore + 0, p);
				canvas.drawBitmap(blank, 150, ymore + 60, p);
				canvas.drawBitmap(blank, 210, ymore + 60, p);
				canvas.drawBitmap(blank, 270, ymore + 60, p);
				canvas.drawBitmap(blank, 330, ymore + 60, p);
			}

			// The extra-amount text shows during the flash only while mv.glevel2 is positive.
			if (bonuslight == 1 && mv.glevel2 > 0) {
				canvas.drawText("You win extra" + bonus, 200, 60, p);
			}
			
            // With two or more symbol 6, each cell holding one is marked, using the same row
            // layout as the lines: flight1..5 at y 0, flight6..10 at 60, flight11..15 at 120.
            if(totalfisherman >= 2){
            	if (flight1 == 1) {
    				canvas.drawBitmap(blank, 90, ymore + 0, p);
    			}
            	if (flight2 == 1) {
    				canvas.drawBitmap(blank, 150, ymore + 0, p);
    			}
            	if (flight3 == 1) {
    				canvas.drawBitmap(blank, 210, ymore + 0, p);
    			}
            	if (flight4 == 1) {
    				canvas.drawBitmap(blank, 270, ymore + 0, p);
    			}
            	if (flight5 == 1) {
    				canvas.drawBitmap(blank, 330, ymore + 0, p);
    			}
            	if (flight6 == 1) {
    				canvas.drawBitmap(blank, 90, ymore + 60, p);
    			}
            	if (flight7 == 1) {
    				canvas.drawBitmap(blank, 150, ymore + 60, p);
    			}
            	if (flight8 == 1) {
    				canvas.drawBitmap(blank, 210, ymore + 60, p);
    			}
            	if (flight9 == 1) {
    				canvas.drawBitmap(blank, 270, ymore + 60, p);
    			}
            	if (flight10 == 1) {
    				canvas.drawBitmap(blank, 330, ymore + 60, p);
    			}
            	if (flight11 == 1) {
    				canvas.drawBitmap(blank, 90, ymore + 120, p);
    			}
            	if (flight12 == 1) {
    				canvas.drawBitmap(blank, 150, ymore + 120, p);
    			}
            	if (flight13 == 1) {
    				canvas.drawBitmap(blank, 210, ymore + 120, p);
    			}
            	if (flight14 == 1) {
    				canvas.drawBitmap(blank, 270, ymore + 120, p);
    			}
            	if (flight15 == 1) {
    				canvas.drawBitmap(blank, 330, ymore + 120, p);
    			}
          }
			
			
			
		}

		// The cover is painted after the reels and highlights, so it frames them and hides symbols
		// outside the three rows.
		canvas.drawBitmap(slotcover1, 0, 0, p);

		// Recomputed on every draw. spinfunction charges this value and calculatefisherman divides
		// by bet to get back the line count.
		allbet = bet * line;

		// The status row shows money, lines, total stake and the last line payout.
		canvas.drawText("$" + mv.money, 90, 226, p);
		canvas.drawText(" " + line, 220, 226, p);
		canvas.drawText(" " + allbet, 273, 226, p);
		// Shows bet times win, the payout before the bonus, using the current bet.
		canvas.drawText(" " + bet * win, 326, 226, p);
		

		// The free spin count appears while any remain.
		if (freegame > 0) {
			canvas.drawText(freegame+" FREE GAMES", 200, 30, p);
		}
		
		

		// Page 1 paints its background, then the six paying symbols scaled down beside their
		// prizes.
		if (showpaytable == 1) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][1], 23, 0, p);

			// Each rectangle scales a symbol to two thirds with integer math: a 60-pixel-wide
			// bitmap becomes 40 pixels.
			rect1.set(51, 74, 51 + fruit[0].getWidth() * 2 / 3,
					74 + fruit[0].getHeight() * 2 / 3);
			rect2.set(51, 151, 51 + fruit[1].getWidth() * 2 / 3,
					151 + fruit[1].getHeight() * 2 / 3);
			rect3.set(51, 226, 51 + fruit[2].getWidth() * 2 / 3,
					226 + fruit[2].getHeight() * 2 / 3);
			
			rect4.set(325, 73, 325 + fruit[3].getWidth() * 2 / 3,
					73 + fruit[3].getHeight() * 2 / 3);
			rect5.set(325, 151, 325 + fruit[4].getWidth() * 2 / 3,
					151 + fruit[4].getHeight() * 2 / 3);
			rect6.set(325, 226, 325 + fruit[5].getWidth() * 2 / 3,
					226 + fruit[5].getHeight() * 2 / 3);

			// A null source rectangle draws the whole bitmap into the destination, which performs
			// the scaling.
			canvas.drawBitmap(fruit[0], null, rect1, p);
			canvas.drawBitmap(fruit[1], null, rect2, p);
			canvas.drawBitmap(fruit[2], null, rect3, p);
			
			canvas.drawBitmap(fruit[3], null, rect4, p);
			canvas.drawBitmap(fruit[4], null, rect5, p);
			canvas.drawBitmap(fruit[5], null, rect6, p);
			
			// One further pay table bitmap is placed over page 1 at a fixed position.
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][10], 177, 85, p);
		}
		// Pages 2 and 3 are single bitmaps at the same position as page 1.
		if (showpaytable == 2) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][2], 23, 0, p);
		}
		if (showpaytable == 3) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][4], 23, 0, p);
		}

		// Messages 1 and 2 share one frame bitmap and differ only in text. Either one blocks the
		// main buttons in mousedown until dismissed.
		if (showerrormsg == 1) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, p);
			canvas.drawText("Level 60 and above only ", 150, 130, p);
		}
		// Gem message, set at the end of a spin that showed the gem on reel 5.
		if (showerrormsg == 2) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, p);
			canvas.drawText("You Found Diamond!!! ", 150, 130, p);
		}
		// Message 3 is a bitmap alone, drawn at its own position with no text.
		if (showerrormsg == 3) {
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][5], 90, 60, p);
		}
	}
}
