/*
 * Plays blackjack rounds by tapping the button row at y 295 and fixing the cards after each deal
 * by writing gameCards. Slots from 0 are the dealer's and slots from 7 the player's; in the split
 * test, slot 9 feeds the first hand and slots 15 on feed the second. gamemode reads 0 while
 * betting, 1 on the player's turn, 2 while the dealer plays, 3 when settled and 4 after a bust.
 * settle gives ticks while the mode is 2, and standAndCheck clears the table so the next deal
 * starts from 0.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BlackjackTest extends TableGameTest {
	/**
	 * Button x positions; HIT to SPLIT share the row with PLUS and DEAL but are used only once the
	 * hand is dealt.
	 */
	static final float BUTTONS = 295, PLUS = 195, DEAL = 366, HIT = 117, STAND = 189, DOUBLE = 261, SPLIT = 333;

	Blackjack bj;

	void reachTable(int level, long money){
		reach(1, 706, myview.VIEW_BLACKJACK, level, money);
		bj = mv.blackjack;
		// One PLUS tap raises the bet to 1000, the stake every round here uses.
		tap(PLUS, BUTTONS);
		assertEquals(1000, bj.bet);
	}

	/** Puts ranks into the deal's slots from slot first on (0 the dealer's, 7 the player's). */
	void set(int first, int... ranks){
		for(int i = 0; i < ranks.length; i++){
			// The suit is fixed at 3, so only the ranks matter: 1 is the ace and 11 to 13 the
			// faces.
			bj.gameCards[first + i] = card(3, ranks[i]);
		}
	}

	/** Deals a 1000 hand with the dealer's and the player's cards set. */
	void deal(int[] dealer, int... player){
		// Clearing the table resets the bet to 0, so the chip is placed again.
		if(bj.bet == 0){
			tap(PLUS, BUTTONS);
		}
		tap(DEAL, BUTTONS);
		assertEquals(1, bj.gamemode);
		set(0, dealer);
		set(7, player);
	}

	/** Gives the dealer's ticks until the round is settled. */
	void settle(){
		// The 200-tick cap turns a dealer that never finishes into a failed assert instead of an
		// endless loop.
		for(int i = 0; i < 200 && bj.gamemode == 2; i++){
			tick(1);
		}
		assertEquals(3, bj.gamemode);
		draw();
	}

	/**
	 * Stands, lets the dealer play, checks the message, the dealer's card count and the money won,
	 * clears the table.
	 */
	void standAndCheck(String message, int dealerCards, long money, int win){
		tap(STAND, BUTTONS);
		settle();
		assertEquals(message, bj.mode3msg);
		assertEquals(dealerCards, bj.dnum);
		assertEquals(win, bj.win);
		// money is the balance before the win, and a win of 0 leaves it unchanged.
		assertEquals(money + win, mv.money);
		tap(240, 150);
		assertEquals(0, bj.gamemode);
	}

	static int[] cards(int... ranks){
		return ranks;
	}

	@Test
	public void aPlayerBetsDealsStandsAndIsPaid(){
		reachTable(40, 5000);
		long exp = mv.playerexperience;
		tap(DEAL, BUTTONS);
		assertEquals(1, bj.gamemode);
		assertEquals(4000, mv.money);
		// Dealing takes the 1000 stake and adds it to experience.
		assertEquals(exp + 1000, mv.playerexperience);
		draw();
		set(0, 10, 7);
		set(7, 10, 9);
		tap(STAND, BUTTONS);
		assertEquals(2, bj.gamemode);
		settle();
		assertEquals("You Won", bj.mode3msg);
		assertEquals(2, bj.dnum);
		// 19 beats the dealer's 17 and pays 2000, twice the stake: 4000 + 2000.
		assertEquals(6000, mv.money);
		tap(240, 150);
		assertEquals(0, bj.bet);
		tap(78, BUTTONS);
		assertEquals(myview.VIEW_CASINOFIRST, mv.gamescreen);
	}

	@Test
	public void gatesNaturalsDealerRulesAndPush(){
		reachTable(39, 1000);
		tap(DEAL, BUTTONS);
		// Level 39 is under the table's 40, so a popup opens and nothing is dealt; tap(240, 190)
		// closes it.
		assertEquals("level gate", 1, bj.showerrormsg);
		assertEquals(0, bj.gamemode);
		draw();
		tap(240, 190);
		assertEquals(0, bj.showerrormsg);
		mv.playerlevel = 40;
		mv.money = 500;
		tap(DEAL, BUTTONS);
		assertEquals("not enough money: no deal", 0, bj.gamemode);
		assertEquals(500, mv.money);

		mv.money = 100000;
		deal(cards(10, 7), 1, 13);
		// Ace and king pay 2500, the stake plus 1.5 times it, whatever the dealer holds.
		standAndCheck("You won BLACKJACK", 2, 99000, 2500);
		deal(cards(10, 6, 12), 1, 13);
		standAndCheck("Dealor Bust, You Won", 3, 100500, 2500);
		// The dealer draws at 16 and stands at 21.
		deal(cards(10, 6, 5, 9), 10, 10);
		// 10, 6 draws 5 to make 21, so the dealer stops at 3 cards and the 9 stays unused.
		standAndCheck("Dealor Won", 3, 102000, 0);
		// A soft 17 (6, A or A, 6) stands; an ace drawn to 16 counts 1 and makes 17.
		deal(cards(6, 1, 9), 10, 7);
		standAndCheck("TIE", 2, 101000, 1000);
		deal(cards(10, 6, 1), 10, 7);
		standAndCheck("TIE", 3, 101000, 1000);
		deal(cards(1, 6, 9), 10, 6);
		standAndCheck("Dealor Won", 2, 101000, 0);
	}

	@Test
	public void hitDoubleAndSplitPlayTheHandsAsDealt(){
		reachTable(40, 100000);
		deal(cards(10, 7), 10, 6, 13);
		tap(HIT, BUTTONS);
		// 10, 6, king makes 26, so the hand busts straight to mode 4 with the stake lost.
		assertEquals(4, bj.gamemode);
		assertEquals(99000, mv.money);
		draw();
		tap(240, 150);
		assertEquals(0, bj.gamemode);

		deal(cards(10, 7), 1, 5, 13, 3);
		tap(HIT, BUTTONS);
		// Ace, 5, king: the ace counts 1 so the hand is 16, not 26.
		assertEquals("the ace drops to 1", 16, bj.ptotalnum);
		tap(HIT, BUTTONS);
		standAndCheck("You Won", 2, 98000, 2000);

		deal(cards(10, 8), 5, 6, 10);
		tap(SPLIT, BUTTONS);
		assertEquals("no split without a pair", 0, bj.split);
		tap(DOUBLE, BUTTONS);
		assertEquals(2, bj.gamemode);
		// Double adds a second 1000 stake, takes one card (5, 6, 10 makes 21) and hands play to
		// the dealer at once.
		assertEquals(2000, bj.bet);
		assertEquals(98000, mv.money);
		settle();
		assertEquals("You Won", bj.mode3msg);
		assertEquals(102000, mv.money);
		tap(240, 150);

		deal(cards(10, 9), 8, 8);
		set(9, 10);
		set(15, 3, 13);
		tap(SPLIT, BUTTONS);
		assertEquals(1, bj.split);
		// Split takes another 1000: 102000, less 1000 for the deal and 1000 for the split.
		assertEquals(100000, mv.money);
		draw();
		tap(HIT, BUTTONS);
		assertEquals(18, bj.ptotalnum);
		tap(STAND, BUTTONS);
		assertEquals(1, bj.pturn);
		tap(HIT, BUTTONS);
		assertEquals(11, bj.p2totalnum);
		tap(DOUBLE, BUTTONS);
		// The second hand 8, 3 doubles into the king for 21, so its stake is 2000 and the total
		// bet 3000.
		assertEquals(21, bj.p2totalnum);
		assertEquals(3000, bj.bet);
		assertEquals(99000, mv.money);
		settle();
		assertEquals("Dealor Won Left", bj.mode3msg);
		assertEquals("You Won Right", bj.mode3msg2);
		// The left hand's 18 loses to 19; the right hand's 21 wins twice its 2000 stake.
		assertEquals(4000, bj.win);
		assertEquals(103000, mv.money);
	}
}
