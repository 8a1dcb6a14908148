package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Slot machine 4 (Slotmachine4): five reels, up to 24 lines, from level 15; the card game. */
public class Slots1Machine4Test extends Slots1Base {
	void open(){
		newPlayer();
		mv.playerlevel = 15;
		openMachine(416, myview.VIEW_SLOTMACHINE4);
	}

	@Test
	public void aPaidSpinIsChargedPaidAndAWinOnLine17Flashes(){
		open();
		Slotmachine4 m = mv.slotmachine4;
		pagesThroughPaytable(m);
		tap(145, 295);
		tap(258, 295);
		assertEquals(2, m.line);
		assertEquals(2, m.bet);
		tap(200, 295);
		tap(317, 295);
		tap(200, 295);
		assertEquals(1, m.line);
		assertEquals(1, m.bet);
		tap(372, 295);
		tap(145, 295);
		tap(258, 295);
		assertEquals(24, m.line);
		assertEquals(10, m.bet);
		// Nine rounds of the two taps take 24 lines down to 15 and bet 10 down to 1.
		for(int i = 0; i < 9; i++){
			tap(317, 295);
			tap(200, 295);
		}
		assertEquals(15, m.line);
		assertEquals(1, m.bet);
		// Two Lines+ taps give 17 lines at bet 1: 300 - 17 = 283, and experience rises to 17.
		tap(145, 295);
		tap(145, 295);
		draw();
		tap(440, 290);
		assertEquals(283, mv.money);
		assertEquals(17, mv.playerexperience);
		// The bet tap while the reels run leaves the bet at 1.
		tap(258, 295);
		assertEquals(1, m.bet);
		// Only line 17 (middle, middle, bottom, bottom, bottom) starts with three alike.
		stopWith(m, "spintime5", "12512", "00134", "34051");
		// Reels 1 and 2 from the middle row and reel 3 from the bottom row give three 0s: 2 units,
		// so 283 + 2 = 285.
		assertEquals(2, m.win);
		assertEquals(285, mv.money);
		assertEquals(1, m.light17);
		tickToLit(m);
		// The highlight shows on reel 1's middle row and on reel 3's bottom row, and none shows on
		// the top row.
		assertHighlight(true, 90, 75);
		assertHighlight(true, 210, 135);
		assertHighlight(false, 90, 15);
		tap(25, 295);
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
	}

	@Test
	public void linesPayFromReelOneAndTwoFishermenPayTwiceTheStakeWithTheGemBonus(){
		Slotmachine4 m = mv.slotmachine4;
		m.bet = 5;
		m.line = 24;
		// allbet is set to the stake, 5 x 24, because the two-fishermen win is worked from it: 120
		// x 2 / 5 = 48 units.
		m.allbet = 120;
		mv.money = 1000;
		mv.glevel2 = 2;
		m.spinfunction();
		assertEquals(880, mv.money);
		// Line 19 (middle x2, top x3) has five 0s, line 17 (middle x2, bottom x3) three; two fishermen.
		rows(m, "62000", "00134", "34056");
		m.calculateline(24);
		assertEquals(20 + 2 + 120 * 2 / 5, m.win);
		assertEquals(1, m.light17);
		assertEquals(1, m.light19);
		assertEquals(0, m.light1);
		assertEquals(0, m.light24);
		// glevel2 2 adds 6% of the money win: 70 x 5 x 6 / 100 = 21.
		assertEquals(70 * 5 * 6 / 100, m.bonus);
		assertEquals(880 + 70 * 5 + 21, mv.money);
		assertEquals(100, m.showlighttimer);
	}

	@Test
	public void threeFishermenOpenTheCardGameWhichPaysItsPairBackToTheMachine(){
		open();
		Slotmachine4 m = mv.slotmachine4;
		tap(145, 295);
		tap(145, 295);
		tap(258, 295);
		draw();
		tap(440, 290);
		assertEquals(294, mv.money);
		int[] screenAtInit = {-1};
		// This Minigame1 records the screen current when init runs, so the test can check that
		// init comes before the switch.
		mv.minigame1 = new Minigame1(mv){
			@Override
			void init(int comefrom){
				screenAtInit[0] = mv.gamescreen;
				super.init(comefrom);
			}
		};
		stopWith(m, "spintime5", "12345", "60123", "16060");
		assertEquals(0, m.win);
		assertTrue(m.totalfisherman >= 3);
		// The switch comes on the 99th frame after the stop, when the blink ends; the frame before
		// it still shows the machine.
		tick(98);
		assertEquals(myview.VIEW_SLOTMACHINE4, mv.gamescreen);
		tick(1);
		assertEquals(myview.VIEW_MINIGAME1, mv.gamescreen);
		assertEquals("no frame can show the card game before init", myview.VIEW_SLOTMACHINE4, screenAtInit[0]);
		Minigame1 g = mv.minigame1;
		// The card game's bet is the stake: 3 lines x bet 2 = 6.
		assertEquals(6, g.bet);
		draw();
		g.prizerand = new int[]{2, 0, 2, 1, 3, 4, 5, 1};
		tap(80, 170);
		tap(80, 170);
		tap(160, 170);
		// With prizerand fixed, a second tap on the first card does not count again (count1 stays
		// 1), and no win is made yet.
		assertEquals(0, g.winning);
		assertEquals(1, g.count1);
		draw();
		tap(240, 170);
		assertEquals(0, g.card3);
		// The third card completes the win: 2 x 6 x 5 + 100 = 160.
		assertEquals(2 * 6 * 5 + 100, g.winning);
		draw();
		// This tap returns to the machine, which adds the 160 to the money and shows it as 160 / 2
		// = 80 units of its bet.
		tap(320, 250);
		assertEquals(1, g.card8);
		assertEquals(myview.VIEW_SLOTMACHINE4, mv.gamescreen);
		assertEquals(294 + 160, mv.money);
		assertEquals(160 / 2, m.win);
		draw();
	}
}
