/*
 * Runs a bridge-crossing bonus round of up to seven stages, each showing two to five bridges, some
 * of which collapse. init loads sprites, copies the bet from the slot machine and calls
 * setstage(1); a tap in mousedown starts a crossing, and animate, called each frame, walks the
 * figure and decides at x 230 whether it falls. draw renders whichever screen gamestate selects.
 * Taps on the result screens either lay out the next stage or add totalprize to mv.money and
 * return to the slot machine screen.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

class Minigame2 {
	Rect bodyrect = new Rect();
	Rect eyerect = new Rect();
	Rect hairrect = new Rect();
	Rect shirtrect = new Rect();
	Rect pantrect = new Rect();
	myview mv;
	Bitmap[] pole;
	Bitmap character, shirt, pant, eye, hair, back1, black, defaultPole;
	Bitmap shirt1, shirt2, shirt3, shirt4;
	Bitmap pant1, pant2, pant3, pant4;
	Bitmap eye1, eye2, eye3, eye4;
	Bitmap character1, character2;
	Bitmap hair1, hair2, hair3, hair4;
	/**
	 * player1choose is the row index of the bridge being crossed, and p1x, p1y are the figure's
	 * top-left corner.
	 */
	int player1choose, p1x, p1y;
	/**
	 * playerwalk and playerfall are 0/1 flags driving animate; stageprize is the current stage's
	 * reward and totalprize the sum over cleared stages.
	 */
	int playerwalk, playerfall, randomnum, randomnum2, stageprize, totalprize;
	int stage = 1;
	int totalbet = 0;
	// 1 = choosing a bridge, 2 = stage won, 3 = fell, 8 = all stages won
	int gamestate = 1;
	String successrate;
	/**
	 * Index i is a bridge row from top to bottom; polesafe[i] == 1 means the bridge holds and
	 * poleavailable[i] == 1 means it is drawn and can be tapped.
	 */
	int[] polesafe, poleavailable;
	Bitmap poleFrame1, poleFrame2, poleFrame3, poleFrame4, poleFrame5;

	Minigame2(myview gv) {
		mv = gv;
	}

	void init() {
		totalprize = 0;
		stage = 1;
		gamestate = 1;
		// Copied once per round; every stage prize is a multiple of it.
		totalbet = mv.slotmachine7.allbet;
		pole = new Bitmap[5];
		polesafe = new int[5];
		poleavailable = new int[5];

		black = myview.ITEM_BITMAPS[myview.ELEVATOR][0];
		back1 = myview.ITEM_BITMAPS[myview.BG][17];
		character1 = myview.ITEM_BITMAPS[myview.CHARACTER][0];
		character2 = myview.ITEM_BITMAPS[myview.CHARACTER][1];
		shirt1 = myview.ITEM_BITMAPS[myview.SHIRT][0];
		pant1 = myview.ITEM_BITMAPS[myview.PANT][0];
		hair1 = myview.ITEM_BITMAPS[myview.HAIR][0];
		eye1 = myview.ITEM_BITMAPS[myview.EYE][0];
		poleFrame1 = myview.ITEM_BITMAPS[myview.BJ][10];
		poleFrame2 = myview.ITEM_BITMAPS[myview.BJ][11];
		poleFrame3 = myview.ITEM_BITMAPS[myview.BJ][12];
		poleFrame4 = myview.ITEM_BITMAPS[myview.BJ][13];
		poleFrame5 = myview.ITEM_BITMAPS[myview.BJ][14];
		defaultPole = poleFrame1;

		// All bridges start on the intact frame, and animate steps only the chosen one through the
		// collapse frames.
		pole[1] = poleFrame1;
		pole[2] = poleFrame1;
		pole[3] = poleFrame1;
		pole[4] = poleFrame1;

		pole[0] = poleFrame1;
		character = character1;
		shirt = shirt1;
		pant = pant1;
		eye = eye1;
		hair = hair1;
		p1x = 50;
		p1y = 50;
		// setstage writes into the arrays allocated above, so it has to come after them.
		setstage(1);
	}

	void animate() {
		if (playerwalk == 1) {
			// The figure moves 1 px per frame from 50 to 380, which takes 330 frames; reaching 380
			// credits stageprize and switches to the won screen.
			if (p1x < 380) {
				p1x++;
			} else {
				playerwalk = 0;
				totalprize += stageprize;
				gamestate = 2;
			}

			// Safety is checked only at exactly x 230, which is 180 frames after the start. An
			// unsafe bridge stops the walk there and starts the fall, so stageprize is never
			// added.
			if (p1x == 230 && polesafe[player1choose] == 0) {
				playerwalk = 0;
				playerfall = 1;
			}

			// Alternating the two body frames on each step gives the walking animation.
			if (character == character1) {
				character = character2;
			} else {
				character = character1;
			}
		}

		if (playerfall == 1) {
			// The fall runs at 5 px per frame; from row 2's p1y of 126 it takes 51 frames to reach
			// 381, which then shows the game-over screen.
			if (p1y < 380) {
				p1y += 5;
			} else {
				gamestate = 3;
			}

			// The chosen bridge advances one collapse frame per frame and then stays on
			// poleFrame5.
			if (pole[player1choose] == poleFrame1) {
				pole[player1choose] = poleFrame2;
			} else if (pole[player1choose] == poleFrame2) {
				pole[player1choose] = poleFrame3;
			} else if (pole[player1choose] == poleFrame3) {
				pole[player1choose] = poleFrame4;
			} else if (pole[player1choose] == poleFrame4) {
				pole[player1choose] = poleFrame5;
			}
		}
	}

	void draw(Canvas canvas, Paint paint) {
		if (gamestate == 1) {
			canvas.drawBitmap(back1, 0, 0, paint);
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(16);
			paint.setFakeBoldText(true);
			canvas.drawText("PRESS ONE OF THE BRIDGE TO CROSS", 100, 20, paint);
			canvas.drawText("STAGE " + stage + ",SUCCESS RATE " + successrate + ", PRIZE = " + stageprize, 100, 40,
					paint);

			// Each bridge is drawn just before the figure's check for that row, so bridges in
			// lower rows paint over the figure. The rows sit 30 px apart, from y 106 to y 226.
			if (poleavailable[0] == 1) {
				canvas.drawBitmap(pole[0], 117, 106, paint);
			}

			// Before any tap, player1choose keeps its last value (0 at the start), so the figure
			// stands at (50, 50) in that row's layer.
			if (player1choose == 0) {
				// Each sprite part is drawn at a third of its bitmap size, offset from p1x and
				// p1y; the hair starts 5 px above the body.
				bodyrect.set(p1x, p1y, p1x + (character.getWidth() / 3), p1y + (character.getHeight() / 3));
				eyerect.set(p1x + 10, p1y + 13, p1x + 10 + (eye.getWidth() / 3), p1y + 13 + (eye.getHeight() / 3));
				hairrect.set(p1x + 2, p1y - 5, p1x + 2 + (hair.getWidth() / 3), p1y - 5 + (hair.getHeight() / 3));
				pantrect.set(p1x + 7, p1y + 38, p1x + 7 + (pant.getWidth() / 3), p1y + 38 + (pant.getHeight() / 3));
				shirtrect.set(p1x + 3, p1y + 26, p1x + 3 + (shirt.getWidth() / 3), p1y + 26 + (shirt.getHeight() / 3));

				canvas.drawBitmap(character, null, bodyrect, paint);
				canvas.drawBitmap(eye, null, eyerect, paint);
				canvas.drawBitmap(hair, null, hairrect, paint);
				canvas.drawBitmap(pant, null, pantrect, paint);
				canvas.drawBitmap(shirt, null, shirtrect, paint);
			}

			if (poleavailable[1] == 1) {
				canvas.drawBitmap(pole[1], 117, 136, paint);
			}
			if (player1choose == 1) {
				bodyrect.set(p1x, p1y, p1x + (character.getWidth() / 3), p1y + (character.getHeight() / 3));
				eyerect.set(p1x + 10, p1y + 13, p1x + 10 + (eye.getWidth() / 3), p1y + 13 + (eye.getHeight() / 3));
				hairrect.set(p1x + 2, p1y - 5, p1x + 2 + (hair.getWidth() / 3), p1y - 5 + (hair.getHeight() / 3));
				pantrect.set(p1x + 7, p1y + 38, p1x + 7 + (pant.getWidth() / 3), p1y + 38 + (pant.getHeight() / 3));
				shirtrect.set(p1x + 3, p1y + 26, p1x + 3 + (shirt.getWidth() / 3), p1y + 26 + (shirt.getHeight() / 3));

				canvas.drawBitmap(character, null, bodyrect, paint);
				canvas.drawBitmap(eye, null, eyerect, paint);
				canvas.drawBitmap(hair, null, hairrect, paint);
				canvas.drawBitmap(pant, null, pantrect, paint);
				canvas.drawBitmap(shirt, null, shirtrect, paint);
			}

			if (poleavailable[2] == 1) {
				canvas.drawBitmap(pole[2], 117, 166, paint);
			}
			if (player1choose == 2) {
				bodyrect.set(p1x, p1y, p1x + (character.getWidth() / 3), p1y + (character.getHeight() / 3));
				eyerect.set(p1x + 10, p1y + 13, p1x + 10 + (eye.getWidth() / 3), p1y + 13 + (eye.getHeight() / 3));
				hairrect.set(p1x + 2, p1y - 5, p1x + 2 + (hair.getWidth() / 3), p1y - 5 + (hair.getHeight() / 3));
				pantrect.set(p1x + 7, p1y + 38, p1x + 7 + (pant.getWidth() / 3), p1y + 38 + (pant.getHeight() / 3));
				shirtrect.set(p1x + 3, p1y + 26, p1x + 3 + (shirt.getWidth() / 3), p1y + 26 + (shirt.getHeight() / 3));

				canvas.drawBitmap(character, null, bodyrect, paint);
				canvas.drawBitmap(eye, null, eyerect, paint);
				canvas.drawBitmap(hair, null, hairrect, paint);
				canvas.drawBitmap(pant, null, pantrect, paint);
				canvas.drawBitmap(shirt, null, shirtrect, paint);
			}

			if (poleavailable[3] == 1) {
				canvas.drawBitmap(pole[3], 117, 196, paint);
			}
			if (player1choose == 3) {
				bodyrect.set(p1x, p1y, p1x + (character.getWidth() / 3), p1y + (character.getHeight() / 3));
				eyerect.set(p1x + 10, p1y + 13, p1x + 10 + (eye.getWidth() / 3), p1y + 13 + (eye.getHeight() / 3));
				hairrect.set(p1x + 2, p1y - 5, p1x + 2 + (hair.getWidth() / 3), p1y - 5 + (hair.getHeight() / 3));
				pantrect.set(p1x + 7, p1y + 38, p1x + 7 + (pant.getWidth() / 3), p1y + 38 + (pant.getHeight() / 3));
				shirtrect.set(p1x + 3, p1y + 26, p1x + 3 + (shirt.getWidth() / 3), p1y + 26 + (shirt.getHeight() / 3));

				canvas.drawBitmap(character, null, bodyrect, paint);
				canvas.drawBitmap(eye, null, eyerect, paint);
				canvas.drawBitmap(hair, null, hairrect, paint);
				canvas.drawBitmap(pant, null, pantrect, paint);
				canvas.drawBitmap(shirt, null, shirtrect, paint);
			}

			if (poleavailable[4] == 1) {
				canvas.drawBitmap(pole[4], 117, 226, paint);
			}
			if (player1choose == 4) {
				bodyrect.set(p1x, p1y, p1x + (character.getWidth() / 3), p1y + (character.getHeight() / 3));
				eyerect.set(p1x + 10, p1y + 13, p1x + 10 + (eye.getWidth() / 3), p1y + 13 + (eye.getHeight() / 3));
				hairrect.set(p1x + 2, p1y - 5, p1x + 2 + (hair.getWidth() / 3), p1y - 5 + (hair.getHeight() / 3));
				pantrect.set(p1x + 7, p1y + 38, p1x + 7 + (pant.getWidth() / 3), p1y + 38 + (pant.getHeight() / 3));
				shirtrect.set(p1x + 3, p1y + 26, p1x + 3 + (shirt.getWidth() / 3), p1y + 26 + (shirt.getHeight() / 3));

				canvas.drawBitmap(character, null, bodyrect, paint);
				canvas.drawBitmap(eye, null, eyerect, paint);
				canvas.drawBitmap(hair, null, hairrect, paint);
				canvas.drawBitmap(pant, null, pantrect, paint);
				canvas.drawBitmap(shirt, null, shirtrect, paint);
			}

		} else if (gamestate == 2) {
			canvas.drawBitmap(black, 0, 0, paint);
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);
			canvas.drawText("CONGRATULATIONS", 100, 20, paint);
			canvas.drawText("This stage you won " + stageprize, 100, 40, paint);
			canvas.drawText("Total Won " + totalprize, 100, 60, paint);
		} else if (gamestate == 3) {
			canvas.drawBitmap(black, 0, 0, paint);
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);
			canvas.drawText("OPPSS, GAME OVER", 100, 20, paint);
			canvas.drawText("You Managed to win " + totalprize, 100, 40, paint);
		} else if (gamestate == 8) {
			canvas.drawBitmap(black, 0, 0, paint);
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(20);
			paint.setFakeBoldText(true);
			canvas.drawText("CONGRATULATIONS YOU HAVE WON ALL STAGE", 100, 20, paint);
			canvas.drawText("This stage you won " + stageprize, 100, 40, paint);
			canvas.drawText("Total Won " + totalprize, 100, 60, paint);
		}
	}

	void mousedown(float x, float y) {
		// Taps are ignored while the figure is walking or falling.
		if (gamestate == 1 && playerwalk == 0 && playerfall == 0) {
			// Each 30 px band matches one bridge row. The bounds are strict, so a tap exactly on y
			// 134, 164 and so on matches no row, and a tap on an unavailable bridge does nothing.
			// p1y is set 40 px above the bridge's top, for example 106 - 40 = 66.
			if (x > 110 && x < 416 && y > 104 && y < 134) {
				if (poleavailable[0] == 1) {
					player1choose = 0;
					p1y = 66;
					playerwalk = 1;
				}
			} else if (x > 110 && x < 416 && y > 134 && y < 164) {
				if (poleavailable[1] == 1) {
					player1choose = 1;
					p1y = 96;
					playerwalk = 1;
				}
			} else if (x > 110 && x < 416 && y > 164 && y < 194) {
				if (poleavailable[2] == 1) {
					player1choose = 2;
					p1y = 126;
					playerwalk = 1;
				}
			} else if (x > 110 && x < 416 && y > 194 && y < 224) {
				if (poleavailable[3] == 1) {
					player1choose = 3;
					p1y = 156;
					playerwalk = 1;
				}
			} else if (x > 110 && x < 416 && y > 224 && y < 254) {
				if (poleavailable[4] == 1) {
					player1choose = 4;
					p1y = 186;
					playerwalk = 1;
				}
			}
		} else if (gamestate == 2) {
			// After stage 7, a tap on the won screen leads to the all-stages screen instead of
			// another stage.
			if (stage < 7) {
				setstage(stage + 1);
				gamestate = 1;
			} else {
				gamestate = 8;
			}
		} else if (gamestate == 3) {
			// win is totalprize as a whole multiple of the bet, truncated by integer division; for
			// example, 125 with a bet of 10 gives 12.
			mv.money = mv.money + totalprize;
			mv.slotmachine7.win = totalprize / mv.slotmachine7.bet;
			mv.gamescreen = myview.VIEW_SLOTMACHINE7;
		} else if (gamestate == 8) {
			mv.money = mv.money + totalprize;
			mv.slotmachine7.win = totalprize / mv.slotmachine7.bet;
			mv.gamescreen = myview.VIEW_SLOTMACHINE7;
		}
	}

	/**
	 * Resets the flags and position and lays out bridges and prize for one stage; a value outside
	 * 1..7 changes nothing.
	 */
	public void setstage(int mystage) {
		if (mystage == 1) {
			playerfall = 0;
			playerwalk = 0;
			stage = 1;
			// The multipliers across stages are 2, 4, 6, 8, 10, 20 and 50. With totalbet 10,
			// clearing stages 1 to 3 gives totalprize 20 + 40 + 60 = 120.
			stageprize = totalbet * 2;
			successrate = "4/5";
			p1x = 50;
			p1y = 50;
			poleavailable[0] = 1;
			poleavailable[1] = 1;
			poleavailable[2] = 1;
			poleavailable[3] = 1;
			poleavailable[4] = 1;
			polesafe[0] = 1;
			polesafe[1] = 1;
			polesafe[2] = 1;
			polesafe[3] = 1;
			polesafe[4] = 1;
			// Math.random() * 5 truncated gives 0..4, which is always an available row. In stages
			// 1 to 4 exactly one shown bridge is unsafe, so the chance of crossing is (n-1)/n.
			randomnum = (int) (Math.random() * 5);
			polesafe[randomnum] = 0;
		} else if (mystage == 2) {
			playerfall = 0;
			playerwalk = 0;
			stage = 2;
			stageprize = totalbet * 4;
			successrate = "3/4";
			p1x = 50;
			p1y = 50;
			poleavailable[0] = 1;
			poleavailable[1] = 1;
			poleavailable[2] = 1;
			poleavailable[3] = 1;
			poleavailable[4] = 0;
			polesafe[0] = 1;
			polesafe[1] = 1;
			polesafe[2] = 1;
			polesafe[3] = 1;
			polesafe[4] = 1;
			randomnum = (int) (Math.random() * 4);
			polesafe[randomnum] = 0;
		} else if (mystage == 3) {
			playerfall = 0;
			playerwalk = 0;
			stage = 3;
			stageprize = totalbet * 6;
			successrate = "2/3";
			p1x = 50;
			p1y = 50;
			poleavailable[0] = 1;
			poleavailable[1] = 1;
			poleavailable[2] = 1;
			poleavailable[3] = 0;
			poleavailable[4] = 0;
			polesafe[0] = 1;
			polesafe[1] = 1;
			polesafe[2] = 1;
			polesafe[3] = 1;
			polesafe[4] = 1;
			randomnum = (int) (Math.random() * 3);
			polesafe[randomnum] = 0;
		} else if (mystage == 4) {
			playerfall = 0;
			playerwalk = 0;
			stage = 4;
			stageprize = totalbet * 8;
			successrate = "1/2";
			p1x = 50;
			p1y = 50;
			poleavailable[0] = 1;
			poleavailable[1] = 1;
			poleavailable[2] = 0;
			poleavailable[3] = 0;
			poleavailable[4] = 0;
			polesafe[0] = 1;
			polesafe[1] = 1;
			polesafe[2] = 1;
			polesafe[3] = 1;
			polesafe[4] = 1;
			randomnum = (int) (Math.random() * 2);
			polesafe[randomnum] = 0;
		} else if (mystage == 5) {
			playerfall = 0;
			playerwalk = 0;
			stage = 5;
			stageprize = totalbet * 10;
			successrate = "1/3";
			p1x = 50;
			p1y = 50;
			poleavailable[0] = 1;
			poleavailable[1] = 1;
			poleavailable[2] = 1;
			poleavailable[3] = 0;
			poleavailable[4] = 0;
			// From stage 5 the rule reverses: every bridge starts unsafe and one random bridge
			// among the three shown is made safe.
			polesafe[0] = 0;
			polesafe[1] = 0;
			polesafe[2] = 0;
			polesafe[3] = 0;
			polesafe[4] = 0;
			randomnum = (int) (Math.random() * 3);
			polesafe[randomnum] = 1;
		} else if (mystage == 6) {
			playerfall = 0;
			playerwalk = 0;
			stage = 6;
			stageprize = totalbet * 20;
			successrate = "1/4";
			p1x = 50;
			p1y = 50;
			poleavailable[0] = 1;
			poleavailable[1] = 1;
			poleavailable[2] = 1;
			poleavailable[3] = 1;
			poleavailable[4] = 0;
			polesafe[0] = 0;
			polesafe[1] = 0;
			polesafe[2] = 0;
			polesafe[3] = 0;
			polesafe[4] = 0;
			randomnum = (int) (Math.random() * 4);
			polesafe[randomnum] = 1;
		} else if (mystage == 7) {
			playerfall = 0;
			playerwalk = 0;
			stage = 7;
			stageprize = totalbet * 50;
			successrate = "1/5";
			p1x = 50;
			p1y = 50;
			poleavailable[0] = 1;
			poleavailable[1] = 1;
			poleavailable[2] = 1;
			poleavailable[3] = 1;
			poleavailable[4] = 1;
			polesafe[0] = 0;
			polesafe[1] = 0;
			polesafe[2] = 0;
			polesafe[3] = 0;
			polesafe[4] = 0;
			randomnum = (int) (Math.random() * 5);
			// With all five bridges shown and only one safe, the final stage succeeds one time in
			// five.
			polesafe[randomnum] = 1;
		}
	}
}
