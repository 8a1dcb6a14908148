package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Slot machine 3 (Slotmachine3): five reels, up to 15 lines, from level 10, free games. */
public class Slots1Machine3Test extends Slots1Base {
	void open(){
		newPlayer();
		mv.playerlevel = 10;
		openMachine(333, myview.VIEW_SLOTMACHINE3);
	}

	@Test
	public void aPaidSpinIsChargedPaidAndTheWinFlashesOverItsSymbols(){
		open();
		Slotmachine3 m = mv.slotmachine3;
		pagesThroughPaytable(m);
		tap(145, 295);
		tap(145, 295);
		tap(200, 295);
		tap(258, 295);
		tap(258, 295);
		tap(317, 295);
		assertEquals(2, m.line);
		assertEquals(2, m.bet);
		draw();
		tap(440, 290);
		assertEquals(296, mv.money);
		assertEquals(4, mv.playerexperience);
		// Line 1 is the middle row, line 2 the top one; the bottom row is not played.
		stopWith(m, "spintime5", "01234", "22201", "33333");
		assertEquals(14, m.win);
		assertEquals(296 + 28, mv.money);
		tickToLit(m);
		// The symbols sit 15 px down, from y 15; the highlight must outline the middle row's.
		assertHighlight(true, 90, 75);
		assertHighlight(false, 90, 60);
		assertHighlight(false, 90, 15);
		tap(25, 295);
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
	}

	/** One spin at m.line lines, scored on these rows: the win in units of bet. */
	int score(Slotmachine3 m, String top, String mid, String bot){
		m.allbet = m.bet * m.line;
		mv.money = 1000;
		m.spinfunction();
		rows(m, top, mid, bot);
		m.calculateline(m.line);
		assertEquals(1000 - m.allbet + m.win * m.bet + m.bonus, mv.money);
		return m.win;
	}

	@Test
	public void linesPayTheirLongestRunFromReelOneAndTwoFishermenPayTwiceTheStake(){
		Slotmachine3 m = mv.slotmachine3;
		m.bet = 2;
		m.line = 1;
		String[][] cases = {{"00000", "20"}, {"55555", "60000"}, {"33330", "160"}, {"5555g", "3600"}, {"44401", "47"},
				{"01111", "0"}, {"66666", "0"}};
		for(String[] c : cases){
			assertEquals(c[0], Integer.parseInt(c[1]), score(m, "12345", c[0], "23451"));
		}
		assertEquals(0, m.light1);
		assertEquals(5, m.totalfisherman);
		// Only the played lines pay: the top row is line 2.
		assertEquals(0, score(m, "00000", "12345", "23451"));
		m.line = 15;
		// Line 1 (middle row), line 13 (middle x3, bottom x2) and line 15 (middle x3, top x2).
		assertEquals(2 + 20 + 2, score(m, "12345", "00012", "23400"));
		assertEquals(1, m.light1);
		assertEquals(1, m.light13);
		assertEquals(1, m.light15);
		assertEquals(0, m.light2);
		m.line = 3;
		assertEquals(6 * 2 / 2, score(m, "61234", "12340", "16234"));
		assertEquals(2, m.totalfisherman);
		mv.glevel2 = 4;
		m.line = 1;
		assertEquals(20, score(m, "12345", "00000", "23451"));
		assertEquals(20 * 2 * 12 / 100, m.bonus);
	}

	@Test
	public void threeFishermenGiveTenFreeSpinsThatChargeNothing(){
		open();
		Slotmachine3 m = mv.slotmachine3;
		draw();
		tap(440, 290);
		assertEquals(299, mv.money);
		stopWith(m, "spintime5", "12345", "60123", "16060");
		int free = m.slot5 == 6 ? 20 : 10;
		assertEquals(0, m.win);
		// The blink began in the stopping frame and lasts 100 frames.
		tick(99);
		assertEquals(0, m.showlighttimer);
		assertEquals(free, m.freegame);
		tick(1);
		assertEquals(free - 1, m.freegame);
		assertTrue(m.spintime5 > 0);
		draw();
		tap(258, 295);
		tap(440, 290);
		assertEquals(1, m.bet);
		assertEquals(299, mv.money);
		stopWith(m, "spintime5", "12345", "00012", "23451");
		assertEquals(2, m.win);
		assertEquals(301, mv.money);
		assertEquals(1, mv.playerexperience);
	}
}
