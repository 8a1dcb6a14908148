package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.lang.reflect.Field;

/** Steps shared by the tests of slot machines 1 to 4 and the card game. */
abstract class Slots1Base extends GameTest {
	/** The win highlight art (fruit08): a 4 px outline in this colour, transparent inside. */
	static final int OUTLINE = Color.rgb(255, 230, 0);

	/** From the street into the casino and onto the ground floor machine whose hotspot starts at left. */
	void openMachine(int left, short screen){
		enterCasino();
		tapScene(left + 35, 190);
		assertEquals(screen, mv.gamescreen);
		draw();
	}

	static Field field(Object m, String name) throws NoSuchFieldException {
		Field f = m.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** Opens the paytable, steps its pages 1, 2, 3 and back to 1, drawing each, then closes it. */
	void pagesThroughPaytable(Object m){
		tap(87, 295);
		for(int page : new int[]{1, 2, 3, 1}){
			assertEquals(page, get(m, "showpaytable"));
			draw();
			tap(314, 285);
		}
		tap(160, 285);
		assertEquals(0, get(m, "showpaytable"));
	}

	static int get(Object m, String name){
		try{
			return field(m, name).getInt(m);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	static void set(Object m, String name, int v){
		try{
			field(m, name).setInt(m, v);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	/** A symbol written as one character: a digit, or g for the gem. */
	static int sym(char c){
		return c == 'g' ? 999 : c - '0';
	}

	/** Puts the visible rows (one character per reel) into slotN (top), newslotN (middle), newnewslotN (bottom). */
	static void rows(Object m, String top, String mid, String bot){
		for(int r = 1; r <= top.length(); r++){
			set(m, "slot" + r, sym(top.charAt(r - 1)));
			set(m, "newslot" + r, sym(mid.charAt(r - 1)));
			set(m, "newnewslot" + r, sym(bot.charAt(r - 1)));
		}
	}

	/**
	 * Runs a started spin to the last reel's final frame and lets the machine stop and score it with
	 * these rows. That frame still moves the last reel down one row and draws a new top symbol, so
	 * its middle and bottom are put in one row higher.
	 */
	void stopWith(Object m, String timer, String top, String mid, String bot){
		for(int i = 0; i < 400 && get(m, timer) > 1; i++){
			tick(1);
		}
		assertEquals(1, get(m, timer));
		int n = top.length();
		rows(m, top, mid, bot);
		set(m, "slot" + n, sym(mid.charAt(n - 1)));
		set(m, "newslot" + n, sym(bot.charAt(n - 1)));
		tick(1);
		assertEquals(0, get(m, timer));
		assertEquals(sym(mid.charAt(n - 1)), get(m, "newslot" + n));
		assertEquals(sym(bot.charAt(n - 1)), get(m, "newnewslot" + n));
	}

	/** Ticks until the win blink is in a lit phase. */
	void tickToLit(Object m){
		for(int i = 0; i < 20 && get(m, "showlight") != 1; i++){
			tick(1);
		}
		assertEquals(1, get(m, "showlight"));
	}

	/** Whether the screen shows the top edge of a win highlight drawn at (x, y). */
	boolean highlightAt(int x, int y){
		return draw().getPixel(x + 30, y + 1) == OUTLINE;
	}

	void assertHighlight(boolean shown, int x, int y){
		assertTrue("highlight at " + x + "," + y + " shown: " + !shown, highlightAt(x, y) == shown);
	}
}
