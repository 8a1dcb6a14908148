package com.pridaren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RouletteTest extends FloorTwoTable {
	Roulette r;

	void openRoulette(){
		openTable(707, myview.VIEW_ROULETTE);
		r = mv.roulette;
	}

	/** Taps Spin, lets the wheel run down, rests the ball on the pocket, and lets the table read it. */
	void spinTo(int pocket){
		tap(330, 305);
		assertEquals(Roulette.MODE_DRAWRESULT, r.current_mode);
		tick(400);
		draw();
		int slot = 0;
		while(Roulette.WHEEL_map[slot] != pocket) slot++;
		r.anim_theta = 0;
		r.ball_theta = (Math.round(slot*360/38.0) + 0.5)*3.14159/180;
		tick(1);
		assertEquals(Roulette.MODE_PLACEBET, r.current_mode);
		assertEquals(pocket, r.lastResult);
		draw();
	}

	/** The player's round: chips on Red and on 1, a spin landing on 1, Clear collects; then the cash and level messages and Exit. */
	@Test
	public void spinPaysRedAndStraightAndClearCollects(){
		openRoulette();
		// The finger-up of the tap that opened the table placed no chip (issue 6, fault 6).
		assertEquals(300, mv.money);
		assertEquals(0, r.totalbet);
		mv.playerlevel = 40;
		long exp = mv.playerexperience;
		tap(125, 265);	// $100 chip
		tap(208, 224);	// Red
		tap(64, 160);	// 1 (pocket 0)
		assertEquals(100, mv.money);
		assertEquals(100, r.Bet[Roulette.RB][Roulette.R]);
		assertEquals(100, r.Bet[Roulette.SINGLE][0]);
		draw();
		spinTo(0);
		assertEquals(exp + 200, mv.playerexperience);
		assertEquals(100, mv.money);	// winnings stay on the table
		tap(230, 305);	// Clear
		assertEquals(100 + 200 + 3600, mv.money);
		assertEquals(0, r.totalbet);

		tap(225, 265);	// $10000 chip
		tap(208, 224);
		assertEquals("Not enough cash.", r.sbMsg.toString());
		assertEquals(3900, mv.money);
		r.totalbet = 200001;
		tap(125, 265);
		tap(208, 224);
		assertEquals("Table limit exceed", r.sbMsg.toString());
		assertEquals(3900, mv.money);
		r.totalbet = 0;

		mv.playerlevel = 39;
		tap(330, 305);
		assertEquals(1, r.showerrormsg);
		assertEquals(Roulette.MODE_PLACEBET, r.current_mode);
		draw();
		tap(240, 190);	// the popup's close, over 13-24
		assertEquals(0, r.showerrormsg);
		assertEquals(3900, mv.money);
		tap(430, 305);	// Exit
		assertEquals(myview.VIEW_CASINOSECOND, mv.gamescreen);
	}

	/** What a spin leaves on the table is the next spin's stake: a lost stake gives no experience again (find 17). */
	@Test
	public void spinAgainStakesOnlyWhatIsLeft(){
		openRoulette();
		mv.playerlevel = 40;
		tap(272, 224);	// Black
		spinTo(1);	// 2, black
		assertEquals(200, r.totalbet);
		long exp = mv.playerexperience;
		spinTo(0);	// 1, red: the black winnings lose
		assertEquals(exp + 200, mv.playerexperience);
		assertEquals(0, r.totalbet);
		spinTo(0);
		assertEquals(exp + 200, mv.playerexperience);
	}

	/** Issue 6, fault 5: each entry to floor 2 rebuilt the table on top of the old one until betRects overflowed. */
	@Test
	public void enteringFloorTwoAgainAndAgainKeepsOneTable(){
		newPlayer();
		enterCasino();
		for(int i=0;i<6;i++){
			toFloor(2);
			assertEquals(myview.VIEW_CASINOSECOND, mv.gamescreen);
		}
		r = mv.roulette;
		assertEquals(154, r.betRectIndex);
		tapScene(707, 190);
		assertEquals(myview.VIEW_ROULETTE, mv.gamescreen);
		draw();
	}

	/** Issue 6, fault 7: on 0 and 00 every even-money bet loses; only the zero's own straight pays. */
	@Test
	public void zerosLoseEveryEvenMoneyBet(){
		openRoulette();
		mv.playerlevel = 40;
		mv.money = 1400;
		int[] zeroY = {60, 140};
		for(int z=0;z<2;z++){
			long before = mv.money;
			for(int x : new int[]{80, 144, 208, 272, 336, 400}){	// 1-18, Even, Red, Black, Odd, 19-36
				tap(x, 224);
			}
			tap(30, zeroY[z]);	// 0, then 00
			assertEquals(before - 700, mv.money);
			spinTo(36 + z);
			tap(230, 305);
			assertEquals(before - 700 + 3600, mv.money);
		}
	}

	/** Each bet's pay on set numbers (pocket p shows p+1): the stake becomes stake*(pay+1) or 0. */
	@Test
	public void payoutPaysEachBetOnItsNumbers(){
		Roulette r = mv.roulette;
		int SINGLE = Roulette.SINGLE, RB = Roulette.RB, OE = Roulette.OE, LH = Roulette.LH, DOZ = Roulette.DOZ,
			COL = Roulette.COL, VS = Roulette.VSPLIT, HS = Roulette.HSPLIT, CO = Roulette.CORNER,
			FIVE = Roulette.FIVE, ST = Roulette.STREET, LI = Roulette.LINE;
		int[][] cases = {	// category, index, pocket, settled stake of 100
			{SINGLE, 16, 16, 3600}, {SINGLE, 16, 17, 0},
			{RB, Roulette.B, 16, 200}, {RB, Roulette.R, 16, 0}, {RB, Roulette.R, 17, 200},
			{OE, 0, 16, 200}, {OE, 1, 16, 0}, {OE, 1, 17, 200},
			{LH, 0, 17, 200}, {LH, 1, 17, 0}, {LH, 1, 18, 200}, {LH, 0, 18, 0},
			{DOZ, 0, 11, 300}, {DOZ, 1, 12, 300}, {DOZ, 2, 35, 300}, {DOZ, 0, 12, 0},
			{COL, 1, 16, 300}, {COL, 2, 17, 300}, {COL, 0, 15, 300}, {COL, 2, 16, 0},
			{VS, 10, 16, 1800}, {VS, 11, 16, 1800}, {VS, 10, 17, 0}, {VS, 24, 37, 1800}, {VS, 24, 0, 0},
			{HS, 13, 16, 1800}, {HS, 16, 16, 1800}, {HS, 14, 16, 0},
			{CO, 8, 16, 900}, {CO, 11, 16, 900}, {CO, 12, 16, 0},
			{FIVE, 0, 2, 700}, {FIVE, 0, 37, 700}, {FIVE, 0, 3, 0},
			{ST, 5, 16, 1200}, {ST, 4, 16, 0},
			{LI, 4, 16, 600}, {LI, 5, 16, 600}, {LI, 6, 16, 0},
		};
		for(int[] c : cases){
			r.Bet[c[0]][c[1]] = 100;
			r.payout(c[2]);
			assertEquals(c[0] + "/" + c[1] + " on " + c[2], c[3], r.Bet[c[0]][c[1]]);
			r.Bet[c[0]][c[1]] = 0;
		}
	}
}
