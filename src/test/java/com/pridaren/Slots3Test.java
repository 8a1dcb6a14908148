package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Slot machines 8, 9 (casino floor 1) and 10 (floor 3) and their bonus games Minigame3 (shooting),
 * Minigame4 (rabbits) and Minigame5 (free spins and ladder).
 */
public class Slots3Test extends GameTest {
	/** A machine: its field in myview, floor, x on the floor, screen, floor screen, level, bet step and top bet, gem field. */
	static final class Spec {
		final String field, gem;
		final int floor, sceneX, screen, floorScreen, level, step, maxBet;

		Spec(String field, int floor, int sceneX, int screen, int floorScreen, int level, int step, int maxBet, String gem){
			this.field = field; this.floor = floor; this.sceneX = sceneX; this.screen = screen; this.floorScreen = floorScreen;
			this.level = level; this.step = step; this.maxBet = maxBet; this.gem = gem;
		}
	}

	static final Spec M8 = new Spec("slotmachine8", 1, 405, 46, 39, 55, 5, 100, "gem2");
	static final Spec M9 = new Spec("slotmachine9", 1, 295, 51, 39, 60, 10, 200, "gem3");
	static final Spec M10 = new Spec("slotmachine10", 3, 685, 53, 41, 65, 50, 500, "gem4");

	// The buttons of the machines' mousedown (all three share them).
	static final int[] SPIN = {440, 285}, EXIT = {26, 295}, PAYTABLE = {87, 295}, LINE_UP = {145, 295},
			LINE_DOWN = {201, 295}, BET_UP = {258, 295}, BET_DOWN = {317, 295}, MAX = {372, 295},
			PAGE_CLOSE = {162, 285}, PAGE_NEXT = {314, 285}, OK = {240, 190}, OK_MONEY = {240, 235};

	/** Rows top, middle, bottom of reels 1-5: lines 1-3 pay five 3s (1200), three 0s (2), three 4s (47); line 4 loses. */
	static final int[][] MIXED = {{0, 0, 0, 2, 3}, {3, 3, 3, 3, 3}, {4, 4, 4, 1, 4}};
	/** No line pays on any line count; two symbol 6. */
	static final int[][] TWO_SIX = {{6, 0, 1, 2, 3}, {1, 2, 3, 4, 5}, {2, 3, 6, 5, 0}};
	/** Three symbol 6 and no paying line on 1 or 2 lines: starts the bonus game. */
	static final int[][] THREE_SIX = {{6, 0, 1, 2, 3}, {1, 2, 6, 4, 5}, {2, 3, 4, 5, 6}};
	/** Of the 24 lines only line 17 (middle, middle, bottom, bottom, bottom) pays: three 2s, 14. */
	static final int[][] LINE17 = {{0, 1, 4, 5, 0}, {2, 2, 3, 4, 1}, {1, 3, 2, 0, 5}};

	@Test
	public void slotmachine8PlaysAsAPlayerDoes(){
		playsAsAPlayer(M8);
	}

	@Test
	public void slotmachine9PlaysAsAPlayerDoes(){
		playsAsAPlayer(M9);
	}

	@Test
	public void slotmachine10PlaysAsAPlayerDoes(){
		playsAsAPlayer(M10);
	}

	@Test
	public void slotmachine8PaysByItsRule(){
		paysByRule(M8);
	}

	@Test
	public void slotmachine9PaysByItsRule(){
		paysByRule(M9);
	}

	@Test
	public void slotmachine10PaysByItsRule(){
		paysByRule(M10);
	}

	/**
	 * Level gate, paytable pages, line and bet limits, not enough money, then a paid spin at the top
	 * stake that finds the machine's gem; then back to the floor.
	 */
	void playsAsAPlayer(Spec s){
		Object m = open(s);
		mv.playerlevel = s.level - 1;
		long money = mv.money;
		press(SPIN);
		assertEquals("level gate message", 1, i(m, "showerrormsg"));
		assertEquals(money, mv.money);
		assertEquals(0, i(m, "spintime5"));
		press(OK);
		assertEquals(0, i(m, "showerrormsg"));
		mv.playerlevel = s.level;

		press(PAYTABLE);
		for(int page : new int[]{1, 2, 3}){
			assertEquals(page, i(m, "showpaytable"));
			press(PAGE_NEXT);
		}
		assertEquals(1, i(m, "showpaytable"));
		press(PAGE_CLOSE);
		assertEquals(0, i(m, "showpaytable"));

		press(LINE_DOWN);
		press(BET_DOWN);
		assertStake(m, 1, s.step);
		press(LINE_UP);
		press(BET_UP);
		assertStake(m, 2, 2 * s.step);
		press(MAX);
		press(LINE_UP);
		press(BET_UP);
		assertStake(m, 24, s.maxBet);

		int stake = 24 * s.maxBet;
		mv.money = stake - 1;
		press(SPIN);
		assertEquals("not-enough-money message", 3, i(m, "showerrormsg"));
		assertEquals(stake - 1, mv.money);
		assertEquals(0, i(m, "spintime5"));
		press(OK_MONEY);
		assertEquals(0, i(m, "showerrormsg"));

		mv.money = stake;
		long xp = mv.playerexperience;
		int gems = i(mv, s.gem);
		press(SPIN);
		assertEquals(0, mv.money);
		assertEquals(xp + stake, mv.playerexperience);
		press(LINE_DOWN);
		press(SPIN);
		assertEquals("no change while the reels turn", 24, i(m, "line"));
		assertEquals(0, mv.money);
		// Reel 5 is kept turning until its gem (3 in 1004 new symbols, top stake only) comes up
		// after the other reels stopped; it then stops one row later, the gem in the middle row.
		set(m, "spintime5", 30000);
		while((i(m, "slot5") != 999 || i(m, "spintime4") > 0) && i(m, "spintime5") > 1){
			tick(1);
		}
		assertEquals("gem at the top stake", 999, i(m, "slot5"));
		set(m, "spintime5", 6);
		tick(6);
		assertEquals(0, i(m, "spintime5"));
		assertEquals(999, i(m, "newslot5"));
		assertEquals("paid by the machine", i(m, "win") * s.maxBet + i(m, "bonus"), mv.money);
		assertEquals("gem message", 2, i(m, "showerrormsg"));
		assertEquals(gems + 1, i(mv, s.gem));
		draw();
		set(mv, s.gem, 0);
		assertEquals(0, mv.sapi.getgem(mv, mv.sapi.username));
		assertEquals("the gem is on the server", gems + 1, i(mv, s.gem));
		press(OK);
		press(EXIT);
		assertEquals(s.floorScreen, mv.gamescreen);
	}

	/**
	 * Reel results set where the machine scores them: line wins on the active lines only, the
	 * gem-level bonus, two symbol 6 anywhere, and a win on a line above 15 (issue 6, fault 9).
	 */
	void paysByRule(Spec s){
		Object m = open(s);
		mv.playerlevel = s.level;
		mv.glevel2 = 2;
		mv.money = 1000000;
		press(LINE_UP);
		press(LINE_UP);
		press(LINE_UP);
		spinAndLand(m, MIXED, 4 * s.step, 1249, s.step);
		for(int n = 1; n <= 4; n++){
			assertEquals("light " + n, n < 4 ? 1 : 0, i(m, "light" + n));
		}
		assertEquals("flash", 99, i(m, "showlighttimer"));
		tick(99);

		press(LINE_UP);
		spinAndLand(m, TWO_SIX, 5 * s.step, 2 * 5, s.step);
		assertEquals("two symbol 6 flash", 99, i(m, "showlighttimer"));
		tick(99);
		assertEquals("two symbol 6 start no bonus game", s.screen, mv.gamescreen);

		press(MAX);
		spinAndLand(m, LINE17, 24 * s.maxBet, 14, s.maxBet);
		assertEquals(1, i(m, "light17"));
		assertEquals("a win on line 17 alone is shown", 99, i(m, "showlighttimer"));
		tick(10);
		assertEquals(1, i(m, "showlight"));
		draw();
	}

	@Test
	public void minigame3ShootingPaysBackToSlotmachine8(){
		Slotmachine8 m = mv.slotmachine8;
		startBonus(open(M8), M8, 47);
		Minigame3 g = mv.minigame3;
		assertEquals(2 * M8.step, g.totalbet);
		long money = mv.money;
		// One target in the first shot's path: flat (angle 0) at the lowest power, 50.
		g.myfly[0].x = 80;
		g.myfly[0].y = 190;
		touch(MotionEvent.ACTION_MOVE, 100, 200);
		for(int shot = 1; shot <= 10; shot++){
			if(shot == 5){
				// Held for 20 ticks: power 70.
				touch(MotionEvent.ACTION_DOWN, 100, 200);
				tick(20);
				touch(MotionEvent.ACTION_UP, 100, 200);
				assertEquals(70.0, g.v0, 0);
			}else{
				tap(100, 200);
			}
			assertEquals(10 - shot, g.bullet);
			draw();
			if(shot == 10){
				tap(100, 200);
				assertEquals("no payout while the last shot flies", 47, mv.gamescreen);
			}
			for(int t = 0; t < 20 && g.ballmove == 1; t++){
				tick(1);
			}
			assertEquals(0.0, g.ballmove, 0);
		}
		assertEquals("one hit", 1, g.point);
		draw();
		tap(100, 200);
		assertEquals(M8.screen, mv.gamescreen);
		assertEquals(money + 2 * M8.step, mv.money);
		assertEquals(2, m.win);
		draw();
	}

	@Test
	public void minigame3ScoresATargetOnceThoughTheBallCrossesItInTwoFrames(){
		startBonus(open(M8), M8, 47);
		Minigame3 g = mv.minigame3;
		// Aimed at 60 degrees (y 140) at power 50, the ball moves 25 px a frame and its point is
		// inside this target on two frames in a row.
		g.myfly[0].x = 70;
		g.myfly[0].y = 150;
		touch(MotionEvent.ACTION_MOVE, 100, 140);
		tap(100, 140);
		for(int t = 0; t < 20 && g.ballmove == 1; t++){
			tick(1);
		}
		assertEquals(0.0, g.ballmove, 0);
		assertEquals("one hit", 1, g.point);
	}

	@Test
	public void minigame4RabbitsPayBackToSlotmachine9(){
		startBonus(open(M9), M9, 52);
		Minigame4 g = mv.minigame4;
		assertEquals(2 * M9.step, g.totalbet);
		tick(30);
		draw();
		long money = mv.money;
		for(int r = 0; r < 10; r++){
			rabbitobject b = g.myrabbit[r];
			b.x = b.target_x = 30 + 45 * r;
			b.y = b.target_y = 160;
			assertTrue(b.showworth >= 3 * (g.totalbet / 5) && b.showworth < 3 * (g.totalbet + g.totalbet / 5));
		}
		int worth = g.myrabbit[0].showworth + g.myrabbit[1].showworth;
		tap(30, 160);
		tap(75, 160);
		tap(30, 160);
		assertEquals(worth, g.totalwin);
		assertEquals(0, g.myrabbit[0].visible);
		draw();
		tap(255, 160);
		assertEquals("the bad rabbit ends the game", 1, g.msgbox);
		assertEquals(money, mv.money);
		draw();
		tap(240, 160);
		assertEquals(M9.screen, mv.gamescreen);
		assertEquals(money + worth, mv.money);
		assertEquals(worth / M9.step, mv.slotmachine9.win);
		draw();
	}

	@Test
	public void minigame5FreeSpinsAndLadderPayBackToSlotmachine10(){
		Object m = open(M10);
		// The timer thread runs animate while the UI thread draws: a frame drawn just as the bonus
		// starts must not find it uninitialised (issue 6, fault 10).
		mv.minigame5 = new Minigame5(mv){
			@Override
			void init(){
				Slots3Test.this.draw();
				super.init();
			}
		};
		startBonus(m, M10, 54);
		Minigame5 g = mv.minigame5;
		assertEquals(2 * M10.step, g.bet);
		assertEquals(14, g.freegame);
		// Each line's highlight frames its row: middle (y 120), top (60), bottom (180) (fault 9).
		int[] rows = {120, 60, 180};
		for(int n = 0; n < 3; n++){
			g.showlight = 1;
			g.light1 = n == 0 ? 1 : 0;
			g.light2 = n == 1 ? 1 : 0;
			g.light3 = n == 2 ? 1 : 0;
			Bitmap lit = draw();
			g.light1 = g.light2 = g.light3 = 0;
			assertEquals("line " + (n + 1) + " highlight", rows[n], firstDifferentRow(lit, draw()));
		}
		g.showlight = 0;

		long money = mv.money;
		int[][] lose = {{0, 1, 2}, {1, 2, 3}, {3, 2, 1}};
		g.freegame = 1;	// the first spin and one more
		landBonus(g, lose);
		assertEquals("a spin without a win goes straight on", 0, g.freegame);
		tap(240, 160);
		assertEquals("a tap during the last free spin waits for it (fault 11)", 54, mv.gamescreen);
		assertEquals(money, mv.money);
		// Three 0s on line 2 pay 2, three 4s on line 1 pay 1 and open the ladder.
		landBonus(g, new int[][]{{0, 0, 0}, {4, 4, 4}, {3, 2, 1}});
		int total = 3 * g.bet;
		assertEquals(total, g.totalwin);
		tap(240, 160);
		assertEquals("no payout during the flash", 54, mv.gamescreen);
		tick(99);
		assertEquals("the ladder", 2, g.gamescreen);
		draw();
		g.mynumber = new ArrayList<>(Arrays.asList(0, 1, 2, 4, 5, 6, 3));
		tick(300);
		assertEquals("the middle column climbs", 2, g.level);
		tap(240, 160);
		assertEquals(2, g.gamescreen);
		g.mynumber = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 0));
		tick(300);
		total += (int) (5.5 * g.bet);
		assertEquals(total, g.totalwin);
		draw();
		tap(240, 160);
		assertEquals(1, g.gamescreen);
		assertEquals(54, mv.gamescreen);
		draw();
		tap(240, 160);
		assertEquals(M10.screen, mv.gamescreen);
		assertEquals(money + total, mv.money);
		assertEquals(total / M10.step, mv.slotmachine10.win);
		draw();

		// Another bonus whose last spin pays nothing ends with the next tap.
		spinAndLand(m, THREE_SIX, 2 * M10.step, 0, M10.step);
		tick(99);
		assertEquals(54, mv.gamescreen);
		g.freegame = 0;
		landBonus(g, lose);
		tap(240, 160);
		assertEquals(M10.screen, mv.gamescreen);
		assertEquals(0, mv.slotmachine10.win);
	}

	/** Two lines at the lowest bet, a spin that shows three symbol 6, and the flash: the bonus game's screen. */
	void startBonus(Object m, Spec s, int screen){
		mv.playerlevel = s.level;
		press(LINE_UP);
		spinAndLand(m, THREE_SIX, 2 * s.step, 0, s.step);
		assertEquals(99, i(m, "showlighttimer"));
		tick(98);
		assertEquals(s.screen, mv.gamescreen);
		tick(1);
		assertEquals(screen, mv.gamescreen);
		draw();
	}

	/** Walks to the machine from the street and taps it. */
	Object open(Spec s){
		newPlayer();
		enterCasino();
		toFloor(s.floor);
		tapScene(s.sceneX, 190);
		assertEquals(s.screen, mv.gamescreen);
		draw();
		return get(mv, s.field);
	}

	/** A tap, then a frame drawn as the view draws it (which also sets allbet). */
	void press(int[] at){
		tap(at[0], at[1]);
		draw();
	}

	void assertStake(Object m, int line, int bet){
		assertEquals(line, i(m, "line"));
		assertEquals(bet, i(m, "bet"));
	}

	/** A paid spin whose reels come to rest on the given rows; checks the charge and the pay in bet units. */
	void spinAndLand(Object m, int[][] rows, int stake, int units, int bet){
		long money = mv.money;
		press(SPIN);
		assertEquals(money - stake, mv.money);
		for(String t : new String[]{"spintime", "spintime2", "spintime3", "spintime4"}){
			set(m, t, 0);
		}
		for(int r = 1; r <= 5; r++){
			set(m, "slot" + r, rows[0][r - 1]);
			set(m, "newslot" + r, rows[1][r - 1]);
			set(m, "newnewslot" + r, rows[2][r - 1]);
		}
		lastStep(m, "spintime5", "slotposy5");
		assertEquals(0, i(m, "spintime5"));
		assertEquals(units, i(m, "win"));
		assertEquals(money - stake + units * bet + units * bet * mv.getbonus() / 100, mv.money);
	}

	/** The free spin under way comes to rest on the given rows (reels 1-3). */
	void landBonus(Minigame5 g, int[][] rows){
		g.spintime = g.spintime2 = 0;
		g.slot1 = rows[0][0]; g.slot2 = rows[0][1]; g.slot3 = rows[0][2];
		g.newslot1 = rows[1][0]; g.newslot2 = rows[1][1]; g.newslot3 = rows[1][2];
		g.newnewslot1 = rows[2][0]; g.newnewslot2 = rows[2][1]; g.newnewslot3 = rows[2][2];
		lastStep(g, "spintime3", "slotposy3");
	}

	/** Lets the last reel take its final step, set back 10 px so it ends on the row grid without drawing a new symbol. */
	void lastStep(Object o, String time, String positions){
		int[] y = (int[]) get(o, positions);
		for(int k = 0; k < y.length; k++){
			y[k] -= 10;
		}
		set(o, time, 1);
		tick(1);
	}

	static int firstDifferentRow(Bitmap a, Bitmap b){
		for(int y = 0; y < a.getHeight(); y++){
			for(int x = 0; x < a.getWidth(); x++){
				if(a.getPixel(x, y) != b.getPixel(x, y)){
					return y;
				}
			}
		}
		return -1;
	}

	static Object get(Object o, String name){
		try{
			return field(o, name).get(o);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	static int i(Object o, String name){
		return (Integer) get(o, name);
	}

	static void set(Object o, String name, Object v){
		try{
			field(o, name).set(o, v);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	static Field field(Object o, String name) throws NoSuchFieldException {
		for(Class<?> c = o.getClass(); c != null; c = c.getSuperclass()){
			try{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			}catch(NoSuchFieldException e){
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
