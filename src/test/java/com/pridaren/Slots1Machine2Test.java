/*
 * Checks slot machine 2, which opens at level 5. The first test sets lines and bet by taps, forces
 * rows through stopWith, and checks by pixel that only the winning line's highlight blinks. The
 * second scores set rows with spinfunction and calculateline, then checks the win, the money and
 * each line's light.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Slot machine 2 (Slotmachine2): three reels, up to three lines, from level 5. */
public class Slots1Machine2Test extends Slots1Base {
	@Test
	public void aPaidSpinIsChargedPaidAndItsWinningLineFlashes(){
		newPlayer();
		mv.playerlevel = 5;
		openMachine(257, myview.VIEW_SLOTMACHINE2);
		Slotmachine2 m = mv.slotmachine2;
		tap(87, 290);
		assertEquals(1, m.showpaytable);
		draw();
		tap(240, 285);
		assertEquals(0, m.showpaytable);
		tap(143, 290);
		assertEquals(3, m.line);
		tap(371, 290);
		tap(258, 290);
		assertEquals(10, m.bet);
		for(int i = 0; i < 8; i++){
			tap(315, 290);
		}
		tap(200, 290);
		assertEquals(2, m.bet);
		assertEquals(2, m.line);
		tap(440, 290);
		// The stake is 2 lines x bet 2 = 4: 300 - 4 = 296, and experience rises by 4.
		assertEquals(296, mv.money);
		assertEquals(4, mv.playerexperience);
		draw();
		// Line 1 is the middle row, line 2 the top one.
		stopWith(m, "spintime3", "230", "111", "456");
		// Only the middle row 111 pays, 7 units, which is 14 at bet 2.
		assertEquals(7, m.win);
		assertEquals(296 + 14, mv.money);
		tickToLit(m);
		// The lit highlight frames the middle row at y 72; there is none on the top row at y 12.
		assertHighlight(true, 150, 72);
		assertHighlight(false, 150, 12);
		tap(25, 290);
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
	}

	@Test
	public void eachPlayedLinePaysItsTripleOrFirstTwoPairAndTheWinsAddUp(){
		Slotmachine2 m = mv.slotmachine2;
		m.bet = 3;
		m.line = 3;
		mv.money = 1000;
		m.spinfunction();
		// 3 lines at bet 3 charge 9.
		assertEquals(991, mv.money);
		rows(m, "000", "551", "121");
		m.calculateline(3);
		assertEquals(3 + 20, m.win);
		assertEquals(991 + 69, mv.money);
		assertEquals(1, m.light1);
		assertEquals(1, m.light2);
		assertEquals(0, m.light3);
		// With one line, only the middle row 012 counts, so the 666 top row pays nothing. The
		// money ends at 1060 - 3 = 1057.
		m.spintime3 = 0;
		m.line = 1;
		m.spinfunction();
		rows(m, "666", "012", "444");
		m.calculateline(1);
		assertEquals(0, m.win);
		assertEquals(0, m.light1);
		assertEquals(1057, mv.money);
	}
}
