/*
 * Plays slot machine 1 as a player does and checks its scoring rule. The first test opens the
 * paytable, sets the bet by taps, spins, and forces a triple on reel 3's last frame. The second
 * calls calculatewin directly on set reels at bet 2.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Slot machine 1 (Slotmachine): three reels, one line. */
public class Slots1Machine1Test extends Slots1Base {
	@Test
	public void aPaidSpinIsChargedScoredAndPaid(){
		newPlayer();
		openMachine(185, myview.VIEW_SLOTMACHINE);
		Slotmachine m = mv.slotmachine;
		tap(146, 290);
		assertEquals(1, m.showpaytable);
		draw();
		// A spin tap while the paytable is open does nothing, so the money stays 300.
		tap(420, 290);
		assertEquals(300, mv.money);
		tap(240, 285);
		assertEquals(0, m.showpaytable);
		tap(318, 290);
		tap(200, 290);
		assertEquals(10, m.bet);
		// Seven taps take the bet from 10 down to 3.
		for(int i = 0; i < 7; i++){
			tap(260, 290);
		}
		assertEquals(3, m.bet);
		// With one line the stake is the bet: 300 - 3 = 297, and experience rises by the same 3.
		tap(420, 290);
		assertEquals(297, mv.money);
		assertEquals(3, mv.playerexperience);
		// While the reels run, neither the bet tap nor a second spin tap changes the bet or the
		// money.
		tap(200, 290);
		tap(420, 290);
		assertEquals(3, m.bet);
		assertEquals(297, mv.money);
		draw();
		for(int i = 0; i < 200 && m.spintime[2] > 1; i++){
			tick(1);
		}
		// Reel 3's last frame moves its symbol down into the line and draws a new one above.
		m.newslot[0] = 4;
		m.newslot[1] = 4;
		m.slot[2] = 4;
		tick(1);
		assertEquals(0, m.spintime[2]);
		// Three 4s pay 70 units, which is 210 at bet 3; the five later frames show it is paid only
		// once.
		assertEquals(70, m.win);
		assertEquals(297 + 210, mv.money);
		tick(5);
		assertEquals(297 + 210, mv.money);
		draw();
		tap(87, 290);
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
		draw();
	}

	@Test
	public void triplesPayBeforePairsAndOnlyTheFirstTwoReelsMakeAPair(){
		Slotmachine m = mv.slotmachine;
		m.bet = 2;
		// Each case lists reels 1, 2 and 3, then the win in units. For example, {0, 0, 0} pays the
		// triple's 3 rather than a pair's 1, and {5, 5, 1} pays the 5 pair's 20. {1, 2, 1} pays 0,
		// because reels 1 and 3 alike make no pair.
		int[][] cases = {{0, 0, 0, 3}, {6, 6, 6, 1000}, {2, 2, 2, 20}, {5, 5, 1, 20}, {0, 0, 4, 1}, {6, 6, 0, 50},
				{3, 4, 4, 0}, {1, 2, 1, 0}};
		for(int[] c : cases){
			m.newslot = new short[]{(short) c[0], (short) c[1], (short) c[2]};
			mv.money = 1000;
			m.calculatewin();
			assertEquals(c[3], m.win);
			assertEquals(1000 + 2 * c[3], mv.money);
		}
	}
}
