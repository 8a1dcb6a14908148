/*
 * Runs a tap-the-rabbit bonus round. init builds ten rabbits with random pattern bitmaps and coin
 * values taken from the slot machine's total bet, animate moves the visible ones each tick, draw
 * renders them as tinted layered bitmaps, and handlemousedown scores taps. Tapping an ordinary
 * rabbit adds its value to totalwin and replaces it with its value text. Tapping the rabbit marked
 * dead raises msgbox, and the next tap credits mv.money and returns to the slot machine screen.
 * init must run first, because the other methods index the arrays it fills.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

class Minigame4 {
	myview mv;
	rabbitobject myrabbit[];
	int tick;
	Bitmap bmpRabbit_fill, bmpRabbit_line, bmpRabbit_fill2, bmpRabbit_line2,
			bmpRabbit_pat[];
	/**
	 * Each filter scales a bitmap's red and green to zero and its blue to 1/255, then adds its
	 * fixed color, so the bitmap becomes nearly that flat color but keeps its own alpha; rabbits
	 * pick filters by index through getfilter.
	 */
	LightingColorFilter[] filter;
	ColorMatrix cm;
	int temp,temp2;
	/**
	 * 0 while rabbits can be tapped; 1 after the bad rabbit is hit, which switches both input and
	 * drawing to the game-over message.
	 */
	int msgbox;
	int totalwin;
	int point;
	int totalbet;
	
	Minigame4(myview mv) {
		this.mv = mv;
	}

	Rect dst = new Rect();

	void init() {
		totalwin = 0;
		totalbet=mv.slotmachine9.allbet;
		myrabbit = new rabbitobject[10];
		cm = new ColorMatrix();
		cm.setSaturation(0);

		filter = new LightingColorFilter[12];
		filter[0] = new LightingColorFilter(0x000001, 0xFF0000);
		filter[1] = new LightingColorFilter(0x000001, 0x008000);
		filter[2] = new LightingColorFilter(0x000001, 0x0000FF);
		filter[3] = new LightingColorFilter(0x000001, 0xFFFF00);
		filter[4] = new LightingColorFilter(0x000001, 0xFFA500);
		filter[5] = new LightingColorFilter(0x000001, 0xFFC0CB);
		filter[6] = new LightingColorFilter(0x000001, 0x800080);
		filter[7] = new LightingColorFilter(0x000001, 0xFFFFFF);
		filter[8] = new LightingColorFilter(0x000001, 0x000000);
		filter[9] = new LightingColorFilter(0x000001, 0xD2691E);
		filter[10] = new LightingColorFilter(0x000001, 0x808080);
		filter[11] = new LightingColorFilter(0x000001, 0xA52A2A);

		bmpRabbit_pat = new Bitmap[5];
		bmpRabbit_fill = myview.ITEM_BITMAPS[myview.BJ][26];
		bmpRabbit_fill2 = myview.ITEM_BITMAPS[myview.BJ][27];
		bmpRabbit_line = myview.ITEM_BITMAPS[myview.BJ][24];
		bmpRabbit_line2 = myview.ITEM_BITMAPS[myview.BJ][25];

		bmpRabbit_pat[0] = myview.ITEM_BITMAPS[myview.BJ][19];
		bmpRabbit_pat[1] = myview.ITEM_BITMAPS[myview.BJ][20];
		bmpRabbit_pat[2] = myview.ITEM_BITMAPS[myview.BJ][21];
		bmpRabbit_pat[3] = myview.ITEM_BITMAPS[myview.BJ][22];
		bmpRabbit_pat[4] = myview.ITEM_BITMAPS[myview.BJ][23];

		for (int i = 0; i < 10; i++) {
			myrabbit[i] = new rabbitobject();
			rabbitobject temprabbit = new rabbitobject();
			temprabbit.fill = bmpRabbit_fill;
			temprabbit.line = bmpRabbit_line;
			temp = (int) (Math.random() * 5);
			temprabbit.pat = bmpRabbit_pat[temp];
			temprabbit.patindex = temp;
			temprabbit.fill2 = bmpRabbit_fill2;
			temprabbit.line2 = bmpRabbit_line2;
			// Value is a random share of the total bet plus a fifth of it, then tripled: with
			// totalbet 100 it falls between (0+20)*3=60 and (99+20)*3=357.
			temp2 = (int) (Math.random()*totalbet);
			temp2 +=(totalbet/5);
			temp2*=3; 
			temprabbit.showworth = temp2;
			temprabbit.show = "" + temp2;
			temprabbit.visible = 1;

			temprabbit.init();
			myrabbit[i] = temprabbit;
		}

		// the bad rabbit: tapping it ends the game
		myrabbit[5].dead = 1;

	}

	public LightingColorFilter getfilter(int index) {
		return filter[index];
	}

	void animate() {
		// The counter wraps past 10000 so it stays bounded; it only paces the frame flip to every
		// third tick.
		tick++;
		if (tick > 10000)
			tick = 0;

		for (int i = 0; i < 10; i++) {

			if (myrabbit[i].visible == 1) {
				int status = myrabbit[i].randommove();
				// A status of 1 alternates frame between 0 and 1; any other status holds frame 0.
				if (tick % 3 == 0) {
					myrabbit[i].frame = (status == 1) ? (1 - myrabbit[i].frame)
							: 0;
				}
			}

		}

	}

	public void handlemousedown(float x, float y) {
		if (msgbox == 0) {
			for (int i = 0; i < 10; i++) {
				if (myrabbit[i].visible == 1) {
					int xdiff = (myrabbit[i].x - (int) x);
					int ydiff = (myrabbit[i].y - (int) y);
					// Hit test on squared distance, with no square root: radius 30 and a tap 20
					// right and 20 down give 800 < 900, a hit. The loop does not stop at the first
					// hit, so one tap can score overlapping rabbits.
					if ((xdiff * xdiff + ydiff * ydiff) < (myrabbit[i].radius * myrabbit[i].radius)) {
						if (myrabbit[i].dead != 1){								
							totalwin += myrabbit[i].showworth;
							myrabbit[i].visible = 0;
						}
						else {
							msgbox = 1;
						}
					}
				}
			}
		} else if (msgbox == 1) {
			msgbox = 0;
			mv.money += totalwin;
			// Integer division reports the coin total as a multiple of the bet, e.g. 357 at bet
			// 100 gives 3.
			mv.slotmachine9.win = totalwin/mv.slotmachine9.bet;
			mv.gamescreen = myview.VIEW_SLOTMACHINE9;
		}
	}

	void draw(Canvas canvas, Paint paint) {
		if (msgbox == 0) {
			for (int i = 0; i < 10; i++) {

				if (myrabbit[i].visible == 1) {
					float rab_x = myrabbit[i].x;
					float rab_y = myrabbit[i].y;

					int rab_radius = myrabbit[i].radius;
					dst.set(-rab_radius, -rab_radius, rab_radius,
							rab_radius);

					canvas.save();
					// The dst rect is centred on the origin, so after translating, the rotation
					// turns the bitmap about its own centre; theta goes from radians to degrees
					// plus a half turn, so 1.5708 gives about 270.
					canvas.translate(rab_x, rab_y);
					canvas.rotate(180 + myrabbit[i].theta * 180 / 3.14159f, 0,
							0);
					paint.setColorFilter(getfilter(myrabbit[i].basenum));
					canvas.drawBitmap(myrabbit[i].getfill(), null, dst, paint);

					paint.setColorFilter(getfilter(myrabbit[i].patnum));
					canvas.drawBitmap(myrabbit[i].pat, null, dst, paint);

					paint.setColorFilter(null);

					paint.setARGB(205, 255, 255, 255);
					canvas.drawBitmap(myrabbit[i].getline(), null, dst, paint);
					// Back to full alpha, so the next rabbit's fill and pattern are opaque.
					paint.setARGB(255, 255, 255, 255);
					canvas.restore();
				} else {
					// A tapped rabbit leaves its value text at its last position, drawn in the
					// paint's current color and size.
					canvas.drawText(myrabbit[i].show, myrabbit[i].x,
							myrabbit[i].y, paint);
				}

			}

			// White at full alpha for the texts.
			paint.setARGB(255, 255, 255, 255);
			paint.setTextSize(16);
			paint.setFakeBoldText(true);
			canvas.drawText("TAP RABBIT TO EARN COIN, BAD RABBIT END THE GAME",
					10, 30, paint);
			canvas.drawText("TOTAL WIN=" + totalwin, 10, 60, paint);
		}
		
		if (msgbox==1){
			// draw popup here
			  paint.setARGB(255, 255, 255, 255);
			  paint.setTextSize(16); paint.setFakeBoldText(true);
			  canvas.drawText( "GAME OVER, YOU WON "+totalwin,10, 30,
			  paint); 
		}
		
	}
}
