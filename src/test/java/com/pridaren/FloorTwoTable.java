package com.pridaren;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Steps shared by the floor 2 tables' tests (roulette, sic bo, casino war). */
abstract class FloorTwoTable extends GameTest {
	Bitmap screen = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);

	/** A new player goes to floor 2 by the elevator and taps the table at sceneX: its screen. */
	void openTable(int sceneX, short view){
		newPlayer();
		enterCasino();
		toFloor(2);
		tapScene(sceneX, 190);
		assertEquals(view, mv.gamescreen);
		draw();
	}

	/** n timer periods: a tick, then the redraw the timer asks for (sic bo and war count their animation while drawing). */
	void frames(int n){
		Canvas c = new Canvas(screen);
		for(int i=0;i<n;i++){
			mv.animate_2();
			mv.onDraw(c);
		}
		idle();
	}
}
