/*
 * Plays the ground-floor keno machine by tapping its board and buttons, then checks the stake, the
 * level, mark and money errors, the ten-mark limit, and the payout computed from hits and the pay
 * table.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KenoTest extends GameTest {
	Keno keno;

	/** A player of the given level and money at the keno machine on the ground floor. */
	void atKeno(int level, long money){
		newPlayer();
		mv.playerlevel = level;
		mv.money = money;
		enterCasino();
		tapScene(790, 190);
		assertEquals(myview.VIEW_KENO, mv.gamescreen);
		keno = mv.keno;
	}

	/** Taps the board cell that shows the given number. */
	void mark(int number){
		// The board has ten columns of 22 px cells, so number 12 falls in column 1, row 1, giving
		// a tap at (44, 83).
		tap(22 + 22 * ((number - 1) % 10), 61 + 22 * ((number - 1) / 10));
	}

	@Test
	public void aRoundTakesTheStakeRevealsTwentyAndPaysByHits(){
		atKeno(35, 1000);
		for(int n=1;n<=5;n++){
			mark(n);
		}
		tap(146, 295);
		tap(428, 295);
		// The round takes a stake of 20, and the experience rises by the same 20.
		assertEquals(980, mv.money);
		assertEquals(20, mv.playerexperience);
		draw();
		// The payout lands on the 500th tick and not earlier.
		tick(499);
		assertEquals(980, mv.money);
		tick(1);
		int hits = 0;
		for(int i=0;i<20;i++){
			// Drawn values are zero-based, so marks 1-5 are the values 0-4.
			if(keno.result_drawn[i] < 5)hits++;
		}
		assertEquals(hits, keno.hits);
		assertEquals(980 + 20 * Keno.paytable[5][hits], mv.money);
		draw();
		tap(300, 100);
		assertEquals(5, keno.numbers_selected.size());
		assertEquals(Keno.MODE_PLACEBET, keno.current_mode);
		tap(52, 295);
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
	}

	@Test
	public void theWinFollowsThePayTableForTheHits(){
		atKeno(40, 1000);
		mark(1);
		mark(2);
		mark(3);
		tap(428, 295);
		for(int i=0;i<20;i++){
			// The draws 79 down to 60 miss every mark; the 0 and 2 put in afterwards hit marks 1
			// and 3.
			keno.result_drawn[i] = 79 - i;
		}
		keno.result_drawn[7] = 0;
		keno.result_drawn[12] = 2;
		tick(500);
		assertEquals(2, keno.hits);
		assertEquals(990 + 10 * 2, mv.money);
	}

	@Test
	public void playNeedsLevelMarksAndMoney(){
		atKeno(34, 1000);
		mark(1);
		tap(428, 295);
		assertEquals(1, keno.showerrormsg);
		draw();
		tap(240, 190);
		mv.playerlevel = 35;
		// Tapping 1 again unmarks it, so no mark is left and error 2 follows.
		mark(1);
		tap(428, 295);
		assertEquals(2, keno.showerrormsg);
		tap(240, 190);
		mark(7);
		mv.money = 5;
		tap(428, 295);
		assertEquals(3, keno.showerrormsg);
		draw();
		tap(240, 235);
		assertEquals(5, mv.money);
		assertEquals(Keno.MODE_PLACEBET, keno.current_mode);
	}

	@Test
	public void marksToggleAndStopAtTen(){
		atKeno(35, 1000);
		// Twelve taps, but only 11-20 are kept; board_state is indexed by number minus one.
		for(int n=11;n<=22;n++){
			mark(n);
		}
		assertEquals(10, keno.numbers_selected.size());
		assertEquals(0, keno.board_state[21]);
		mark(11);
		assertEquals(9, keno.numbers_selected.size());
		assertEquals(0, keno.board_state[10]);
		mark(22);
		assertEquals(Keno.BETTED, keno.board_state[21]);
		tap(38, 12);
		assertEquals("the backdrop's Back leaves too", myview.VIEW_CASINO, mv.gamescreen);
	}
}
