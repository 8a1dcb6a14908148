/*
 * Drives the horse racing machine through taps at fixed screen points and checks stakes, payouts,
 * experience and the drawn finish. result() fixes every horse's final value before a race, so the
 * winner and runner-up are known in advance, and race() presses run and ticks until the race is
 * FINISH. reachHorses must run first, because result(), positions() and race() all read the
 * machine it caches in h.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class HorseMachineTest extends TableGameTest {
	static final float WIN = 48, PLACE = 100, RUN = 396, CLEAR = 160, EXIT = 165;
	/** The y of each horse's bet buttons. */
	static final int[] Y = {28, 80, 132, 185, 237, 289};

	Horsemachine h;

	void reachHorses(int level, long money){
		reach(0, 710, myview.VIEW_HORSE, level, money);
		h = mv.horsemachine;
	}

	/** Fixes the finish: horse first (1-6) wins, horse second comes second, the rest lose. */
	void result(int first, int second, int loser){
		// With result(1, 2, 900) the finals become {1001, 952, 900, 900, 900, 900}; a loser value
		// below 950 keeps the other four horses out of both places.
		int[] f = {loser, loser, loser, loser, loser, loser};
		f[first - 1] = 1000 + first;
		f[second - 1] = 950 + second;
		h.horse1final = f[0]; h.horse2final = f[1]; h.horse3final = f[2];
		h.horse4final = f[3]; h.horse5final = f[4]; h.horse6final = f[5];
	}

	/** Each horse's x as drawn, less the 10 px that draw adds to all six. */
	int[] positions(){
		return new int[]{h.horse1x, h.horse2x, h.horse3x, h.horse4x, h.horse5x, h.horse6x};
	}

	/** Presses run and gives the ticks a race takes. */
	void race(){
		tap(RUN, 290);
		assertEquals(h.RUNNING, h.racestate);
		tick(500);
		assertEquals(h.FINISH, h.racestate);
		draw();
	}

	@Test
	public void aPlayerBetsWinAndPlaceRunsARaceAndIsPaid(){
		// Three taps at the default stake empty the 300, so each stake is 100: win 100*3 = 300,
		// place 100*1.5 = 150 and 100*2.25 = 225, 675 in all, and the experience rises by the 300
		// staked.
		reachHorses(30, 300);
		tap(WIN, Y[0]);
		tap(PLACE, Y[0]);
		tap(PLACE, Y[1]);
		assertEquals(0, mv.money);
		result(1, 2, 900);
		h.horse1winodd = 3;
		h.horse1placeodd = 1.5;
		h.horse2placeodd = 2.25;
		long exp = mv.playerexperience;
		race();
		assertEquals(exp + 300, mv.playerexperience);
		assertEquals(300 + 150 + 225, h.win);
		assertEquals(675, mv.money);
		int[] x = positions();
		for(int i = 1; i < 6; i++){
			assertTrue("the winner crosses ahead of horse " + (i + 1), x[0] > x[i]);
		}
		tap(CLEAR, 230);
		assertEquals(h.START, h.racestate);
		assertEquals(0, h.h1winbet + h.h1placebet + h.h2placebet + h.win);
		assertEquals(675, mv.money);
		tap(EXIT, 290);
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
	}

	@Test
	public void theHorsesDrawnFirstAndSecondAreTheOnesPaid(){
		reachHorses(30, 300);
		for(int r = 0; r < 100; r++){
			race();
			int[] x = positions();
			int[] f = {h.horse1final, h.horse2final, h.horse3final, h.horse4final, h.horse5final, h.horse6final};
			// checkwin pays the horse at 1000 or more as first, the one at 950-999 as second.
			int first = 0, second = 0;
			// If several horses met a threshold, the last one would be kept, so a single first and
			// a single second are assumed.
			for(int i = 0; i < 6; i++){
				if(f[i] >= 1000){
					first = i;
				}else if(f[i] >= 950){
					second = i;
				}
			}
			String race = "race " + r + ": x " + Arrays.toString(x) + ", finals " + Arrays.toString(f);
			for(int i = 0; i < 6; i++){
				// The winner must be strictly ahead of every other horse, and the runner-up
				// strictly ahead of all but the winner.
				assertTrue(race, i == first || x[first] > x[i]);
				assertTrue(race, i == first || i == second || x[second] > x[i]);
			}
			tap(CLEAR, 230);
		}
	}

	@Test
	public void levelGateStakesAndWinVersusPlacePayout(){
		// Level 29 is one below the gate, so run raises error 1 and the race never starts.
		reachHorses(29, 300);
		tap(RUN, 290);
		assertEquals(1, h.showerrormsg);
		assertEquals(h.START, h.racestate);
		draw();
		tap(240, 190);
		assertEquals(0, h.showerrormsg);

		tap(340, 295);
		assertEquals(1000, h.bet);
		tap(WIN, Y[0]);
		assertEquals("not enough money for the stake", 0, h.h1winbet);
		assertEquals(300, mv.money);

		mv.money = 100000;
		// Six 1000 taps stop at the 5000 cap, so only 5000 leaves the 100000.
		for(int i = 0; i < 6; i++){
			tap(WIN, Y[2]);
		}
		assertEquals("a slot is capped at 5000", 5000, h.h3winbet);
		assertEquals(95000, mv.money);
		tap(CLEAR, 230);
		assertEquals("clearing before a race refunds", 100000, mv.money);
		assertEquals(0, h.h3winbet);

		tap(WIN, Y[1]);
		tap(PLACE, Y[1]);
		tap(WIN, Y[2]);
		tap(PLACE, Y[2]);
		tap(PLACE, Y[3]);
		// Horse 4 wins and horse 2 is second. Horse 2 win loses, horse 2 place pays 1000*1.5 =
		// 1500, both horse 3 bets lose, horse 4 place pays 1000*1.2 = 1200, so 2700 comes back.
		result(4, 2, 949);
		h.horse2winodd = 5;
		h.horse2placeodd = 1.5;
		h.horse3winodd = 4;
		h.horse3placeodd = 1.3;
		h.horse4placeodd = 1.2;
		// The level is raised only after the bets are placed, since the gate is checked when run
		// is pressed.
		mv.playerlevel = 30;
		race();
		assertEquals("place pays for first and second, win only for first", 1500 + 1200, h.win);
		assertEquals(100000 - 5000 + 2700, mv.money);

		tap(CLEAR, 230);
		assertEquals("after a race the stakes are not refunded", 97700, mv.money);
		tap(285, 295);
		assertEquals(900, h.bet);
		tap(PLACE, Y[5]);
		tap(EXIT, 290);
		assertEquals("leaving before the race refunds", 97700, mv.money);
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
	}
}
