package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.AbstractList;

import org.junit.Test;

public class CasinoWarTest extends FloorTwoTable {
	casinowar w;

	void openWar(long money){
		openTable(480, myview.VIEW_CASINOWAR);
		w = mv.casinowars;
		mv.money = money;
		mv.playerlevel = 50;
	}

	/** Every deal and strike from now on gives the dealer rank dealer and the player rank player: the table's own shuffle leaves this deck as it is. */
	void cards(int dealer, int player){
		int[] ids = new int[52];
		ids[1] = (dealer - 1)*4;
		ids[2] = (player - 1)*4 + 3;
		w.cardDeckList = new AbstractList<Integer>(){
			public Integer get(int i){ return ids[i]; }
			public Integer set(int i, Integer v){ return ids[i]; }
			public int size(){ return ids.length; }
		};
	}

	/** Taps the button at x (Deal or Strike 245, Surrender 340) and runs the animation out. */
	void press(int x){
		tap(x, 300);
		for(int i=0;i<200&&w.animateTimer>0;i++){
			frames(1);
		}
		frames(1);
		assertEquals(0, w.animateTimer);
	}

	/** The player's round: a war bet, Deal, an ace beats a king and pays twice the bet; a loss; then the credit, level and Exit paths. */
	@Test
	public void dealPaysTwiceTheWarBetOnAWin(){
		openWar(5000);
		long exp = mv.playerexperience;
		tap(245, 210);	// war bet, 1000 chip
		assertEquals(1000, w.bet_war);
		assertEquals(5000, mv.money);
		cards(13, 1);
		press(245);	// Deal
		assertEquals(2, w.showResult);
		assertEquals(1, w.showResultAnimate);
		assertEquals(1, w.showPlayerCard);
		assertEquals(1, w.showDealerCard);
		assertEquals(5000 - 1000 + 2000, mv.money);
		assertEquals(exp + 1000, mv.playerexperience);
		draw();
		cards(9, 5);
		press(245);	// the bet stays on for the next deal
		assertEquals(1, w.showResult);
		assertEquals(5000, mv.money);
		draw();

		mv.money = 500;
		tap(245, 300);
		assertTrue(w.outOfCredit);
		assertEquals(500, mv.money);
		draw();
		tap(380, 255);
		assertFalse(w.outOfCredit);
		mv.money = 5000;
		mv.playerlevel = 49;
		tap(245, 300);
		assertEquals(1, w.showerrormsg);
		assertEquals(0, w.animateTimer);
		assertEquals(5000, mv.money);
		draw();
		tap(240, 190);	// the popup's close, over the war spot
		assertEquals(0, w.showerrormsg);
		assertEquals(1000, w.bet_war);
		tap(440, 300);	// Exit
		assertEquals(myview.VIEW_CASINOSECOND, mv.gamescreen);
	}

	/** A tie pays the tie bet 10 times and offers war: a won war pays three times the war bet, a lost one nothing; surrender returns half the war bet and shows its banner (issue 6, fault 12). */
	@Test
	public void tieGoesToWarOrSurrender(){
		openWar(10000);
		tap(245, 210);	// war 1000
		tap(245, 130);	// tie 1000
		cards(7, 7);
		press(245);
		assertEquals(3, w.result);
		assertEquals(10000 - 2000 + 10000, mv.money);
		draw();
		cards(5, 9);
		press(245);	// Strike: a second war stake
		assertEquals(2, w.showResult);
		assertEquals(18000 - 1000 + 3000, mv.money);

		cards(7, 7);
		press(245);
		assertEquals(28000, mv.money);
		cards(9, 5);
		press(245);
		assertEquals(1, w.showResult);
		assertEquals(27000, mv.money);

		cards(7, 7);
		press(245);
		assertEquals(35000, mv.money);
		press(340);	// Surrender
		assertEquals(35500, mv.money);
		assertEquals(4, w.showResult);
		assertEquals(w.yousurrender.getPixel(20, 20), screen.getPixel(20, 180));
		assertEquals(0, w.result);
		assertTrue(w.click);
	}

	/** A strike that ties again pays the tie bet no second time (find 10); a tap on Strike or Surrender while the deal still runs does nothing (find 15). */
	@Test
	public void tieIsPaidOnceAndWaitsForTheDeal(){
		openWar(10000);
		tap(245, 210);	// war 1000
		tap(245, 130);	// tie 1000
		cards(7, 7);
		tap(245, 300);	// Deal
		frames(10);
		tap(245, 300);	// Strike's spot, not shown yet
		tap(340, 300);	// Surrender's spot
		assertEquals(8000, mv.money);
		assertEquals(220, w.animateTimer);
		press(245);	// nothing to press: the deal runs out
		assertEquals(3, w.result);
		assertEquals(18000, mv.money);
		press(245);	// Strike ties again
		assertEquals(3, w.result);
		assertEquals(17000, mv.money);
	}

	/** With only a tie bet, a won deal or a won strike pays nothing: no war stake was risked (find 18). */
	@Test
	public void tieBetAloneWinsNothingInTheWar(){
		openWar(10000);
		tap(245, 130);	// tie 1000 only
		cards(5, 9);
		press(245);
		assertEquals(2, w.showResult);
		assertEquals(9000, mv.money);
		cards(7, 7);
		press(245);
		assertEquals(18000, mv.money);
		cards(5, 9);
		press(245);	// Strike with no war stake
		assertEquals(2, w.showResult);
		assertEquals(18000, mv.money);
	}
}
