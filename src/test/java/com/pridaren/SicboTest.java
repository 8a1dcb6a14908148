package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SicboTest extends FloorTwoTable {

	/** The player's round: chips on Big and on 10/11, a roll of 3,4,4, Clear collects; then the chip, level and Back paths. */
	@Test
	public void rollPaysBigAndTotalAndClearCollects(){
		openTable(595, myview.VIEW_SICBO);
		sicbo s = mv.sicbo;
		assertEquals(300, mv.money);
		mv.playerlevel = 45;
		long exp = mv.playerexperience;
		tap(410, 240);	// Big
		tap(130, 160);	// total 10 or 11
		assertEquals(100, mv.money);
		assertEquals(200, s.total_bet);
		draw();
		tap(410, 305);	// Roll
		assertTrue(s.rollButton);
		assertEquals(exp + 200, mv.playerexperience);
		s.valueDice_1 = 3;
		s.valueDice_2 = 4;
		s.valueDice_3 = 4;
		frames(241);
		assertFalse(s.rollButton);
		assertEquals(344, s.res_1_1);
		assertEquals(11, s.res_1_2);
		assertEquals(200 + 400, s.winningAmount);
		assertEquals(100, mv.money);	// winnings stay on the table
		tap(330, 305);	// Clear
		assertEquals(700, mv.money);

		tap(410, 240);
		assertEquals(600, mv.money);
		tap(230, 305);	// 10000 chip: more than the player has
		tap(410, 240);
		assertEquals(100, s.bet_big_sum);
		assertEquals(600, mv.money);
		mv.playerlevel = 44;
		tap(140, 305);	// 100 chip
		tap(410, 305);
		assertEquals(1, s.showerrormsg);
		assertFalse(s.rollButton);
		draw();
		tap(240, 180);	// the popup's close, over total 8 or 13
		assertEquals(0, s.showerrormsg);
		assertEquals(600, mv.money);
		tap(430, 17);	// Back returns the stake
		assertEquals(700, mv.money);
		assertEquals(myview.VIEW_CASINOSECOND, mv.gamescreen);
	}

	/** A triple takes Small and Big (find 19); a lost roll leaves no stake, so Roll has nothing to roll again (find 11). */
	@Test
	public void tripleTakesSmallAndBigAndALostRollLeavesNoStake(){
		openTable(595, myview.VIEW_SICBO);
		sicbo s = mv.sicbo;
		mv.playerlevel = 45;
		tap(160, 240);	// Small
		tap(410, 240);	// Big
		tap(410, 305);	// Roll
		s.valueDice_1 = s.valueDice_2 = s.valueDice_3 = 2;
		frames(241);
		assertEquals(0, s.winningAmount);
		assertEquals(0, s.total_bet);
		long exp = mv.playerexperience;
		tap(410, 305);	// Roll, with nothing on the table
		assertFalse(s.rollButton);
		assertEquals(exp, mv.playerexperience);
		tap(430, 17);	// Back
		assertEquals(100, mv.money);
	}

	int roll(int a, int b, int c){
		sicbo s = mv.sicbo;
		s.valueDice_1 = a;
		s.valueDice_2 = b;
		s.valueDice_3 = c;
		s.rollButton = true;
		s.temptimer = 0;
		s.resultTimer = 0;
		s.run();
		return s.winningAmount;
	}

	/** Each bet's pay on set dice (sorted, as the roll leaves them): every loser is cleared, so the total is the winners'. */
	@Test
	public void dicePayEachBetOnItsRoll(){
		sicbo s = mv.sicbo;
		mv.money = 1000;
		s.clearFunction();
		s.bet_big_sum = s.bet_small_sum = s.bet_sum_8_13 = s.bet_sum_10_11 = s.bet_one_5 = s.bet_one_3 = s.bet_double_5 = s.bet_triple_5 = 100;
		assertEquals(200 + 500 + 200, roll(2, 5, 6));	// big, total 13, one five
		assertEquals(256, s.res_1_1);
		assertEquals(13, s.res_1_2);

		s.clearFunction();
		s.bet_big_sum = s.bet_small_sum = s.bet_sum_7_14 = s.bet_one_4 = s.bet_double_4 = s.bet_double_6 = s.bet_triple_4 = 100;
		assertEquals(200 + 700 + 300 + 1100, roll(4, 4, 6));	// big, total 14, two fours, double four
		assertEquals(256, s.res_2_1);

		s.clearFunction();
		s.bet_triple_1 = s.bet_triple_2 = s.bet_double_1 = s.bet_one_1 = s.bet_one_2 = 100;
		assertEquals(18100 + 1100 + 400, roll(1, 1, 1));	// triple one, double one, three ones

		s.clearFunction();
		s.bet_small_sum = s.bet_sum_4_17 = s.bet_one_2 = s.bet_double_1 = s.bet_sum_5_16 = 100;
		assertEquals(200 + 3100 + 200 + 1100, roll(1, 1, 2));	// small, total 4, one two, double one

		s.clearFunction();
		s.bet_small_sum = s.bet_big_sum = s.bet_sum_10_11 = s.bet_sum_9_12 = s.bet_sum_6_15 = 100;
		assertEquals(200 + 400, roll(2, 3, 5));	// total 10 is small
		s.clearFunction();
		s.bet_sum_6_15 = s.bet_sum_5_16 = s.bet_sum_9_12 = 100;
		assertEquals(1000, roll(1, 2, 3));
		s.clearFunction();
		s.bet_sum_5_16 = s.bet_sum_9_12 = 100;
		assertEquals(1600, roll(4, 6, 6));
		s.clearFunction();
		s.bet_sum_9_12 = s.bet_sum_10_11 = 100;
		assertEquals(400, roll(1, 3, 5));
		assertFalse(s.outOfCredit);

		mv.money = 99;
		roll(1, 3, 5);
		assertTrue(s.outOfCredit);	// less than the smallest chip
	}
}
