/*
 * Drives the video poker screen through taps and ticks and checks its state after each step. The
 * helpers have to run in a fixed order. reachPoker opens the screen, deal taps spin and overwrites
 * the dealt cards, holdAndDraw holds cards and draws, and back returns to a state where a new hand
 * can be dealt. One test plays a winning four-of-a-kind hand and leaves to the casino screen. The
 * other checks the level and money gates, then pays every listed hand on all five decks.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VideoPokerTest extends TableGameTest {
	static final float SPIN = 350, BUTTONS = 295;
	static final float[] CARD_X = {77, 157, 237, 317, 397};

	Videopoker vp;

	void reachPoker(int level, long money){
		reach(1, 597, myview.VIEW_VIDEOPOKER, level, money);
		vp = mv.videopoker;
	}

	/** Deals, then sets the hand: {suit, rank} pairs. */
	void deal(int... suitRank){
		tap(SPIN, BUTTONS);
		// A result of -1 means cards are dealt and the game is waiting for holds; overwriting
		// gameCards only after this makes every deck draw from a known hand.
		assertEquals(-1, vp.result);
		for(int i = 0; i < 5; i++){
			vp.gameCards[i] = card(suitRank[2 * i], suitRank[2 * i + 1]);
		}
	}

	/** Holds the cards given (0-4) and draws on the five decks. */
	void holdAndDraw(int... held){
		for(int i : held){
			tap(CARD_X[i], 217);
		}
		tap(SPIN, BUTTONS);
		assertEquals(1, vp.result);
	}

	/** From the reveal's end to the result screen, and back to where a new hand can be dealt. */
	void back(){
		// Assumes tempTimer is two ticks short of the end of the reveal.
		tick(2);
		assertEquals(2, vp.result);
		tap(340, 297);
		assertEquals(1, vp.result);
		assertTrue(vp.click);
	}

	@Test
	public void aPlayerDealsHoldsAndDrawsOnFiveDecksAndIsPaid(){
		reachPoker(45, 5000);
		tap(90, 296);
		assertEquals(2000, vp.bettingAmount);
		long exp = mv.playerexperience;
		// Four rank-1 cards in different suits plus a 13, so holding the first four gives Four
		// Kind on every deck.
		deal(3, 1, 2, 1, 0, 1, 1, 1, 3, 13);
		assertEquals(3000, mv.money);
		assertEquals(exp + 2000, mv.playerexperience);
		draw();
		holdAndDraw(0, 1, 2, 3);
		assertFalse(vp.hCard5);
		String[] hands = {vp.hand1, vp.hand2, vp.hand3, vp.hand4, vp.hand5};
		for(String hand : hands){
			assertEquals("Four Kind", hand);
		}
		// The 2000 bet spread over five decks is 400 each, and each pays 25 times: 5 * 400 * 25 =
		// 50000.
		assertEquals(5 * 400 * 25, vp.winningAmount);
		assertEquals(3000 + 50000, mv.money);
		tick(262);
		assertEquals(2, vp.result);
		tick(20);
		assertEquals(0, vp.tempTimer);
		draw();
		tap(340, 297);
		assertEquals(1, vp.result);
		draw();
		tap(225, 15);
		assertEquals(myview.VIEW_CASINOFIRST, mv.gamescreen);
	}

	@Test
	public void gatesAndEachHandPokerpatternPaysOnEveryDeck(){
		reachPoker(44, 500);
		tap(SPIN, BUTTONS);
		assertEquals("level gate", 1, vp.showerrormsg);
		assertEquals(0, vp.result);
		draw();
		tap(240, 190);
		assertEquals(0, vp.showerrormsg);
		mv.playerlevel = 45;
		tap(SPIN, BUTTONS);
		assertTrue("not enough money", vp.outOfCredit);
		assertEquals(500, mv.money);
		draw();
		tap(200, 100);
		assertFalse(vp.outOfCredit);

		mv.money = 10000000;
		for(int i = 0; i < 9; i++){
			tap(90, 296);
		}
		assertEquals(10000, vp.bettingAmount);
		// Each entry holds the expected hand name, the multiplier on the whole bet and the {suit,
		// rank} pairs; the pair rows show that rank 1 and rank 11 pay while rank 10 does not.
		Object[][] hands = {
			{"Royal Flush", 250, new int[]{2, 1, 2, 13, 2, 10, 2, 12, 2, 11}},
			{"Straight Flush", 50, new int[]{3, 9, 3, 10, 3, 11, 3, 12, 3, 13}},
			{"Four Kind", 25, new int[]{0, 7, 1, 7, 2, 7, 3, 7, 0, 2}},
			{"Full House", 9, new int[]{0, 3, 1, 9, 2, 3, 3, 9, 1, 3}},
			{"Flush", 6, new int[]{1, 2, 1, 5, 1, 8, 1, 11, 1, 13}},
			{"Straight", 4, new int[]{0, 13, 1, 10, 2, 1, 3, 12, 0, 11}},
			{"Straight", 4, new int[]{0, 6, 1, 3, 2, 4, 3, 2, 0, 5}},
			{"Three Kind", 3, new int[]{0, 4, 1, 4, 2, 4, 3, 9, 0, 13}},
			{"Two Pair", 2, new int[]{0, 5, 1, 9, 2, 5, 3, 9, 0, 13}},
			{"Pair", 1, new int[]{0, 11, 1, 3, 2, 11, 3, 6, 0, 9}},
			{"Pair", 1, new int[]{0, 1, 1, 3, 2, 1, 3, 6, 0, 9}},
			{"Nothing", 0, new int[]{0, 10, 1, 3, 2, 10, 3, 6, 0, 9}},
			{"Nothing", 0, new int[]{0, 2, 1, 5, 2, 8, 3, 11, 0, 13}},
		};
		for(Object[] h : hands){
			long money = mv.money;
			deal((int[]) h[2]);
			holdAndDraw(0, 1, 2, 3, 4);
			String[] got = {vp.hand1, vp.hand2, vp.hand3, vp.hand4, vp.hand5};
			for(String hand : got){
				assertEquals(h[0], hand);
			}
			// For example, Full House: money - 10000 + 10000 * 9 leaves the player 80000 up.
			assertEquals((String) h[0], money - 10000 + 10000L * (Integer) h[1], mv.money);
			// In the first test, result reached 2 after 262 ticks, so 260 plus back's tick(2)
			// lands on the result screen.
			vp.tempTimer = 260;
			back();
		}
	}
}
