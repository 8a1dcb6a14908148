package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Slot machines 5 and 6 (casino ground floor) and 7 (floor 1), and the bonus games they start:
 * Minigame1 (cards) from 5 and 6, Minigame2 (bridges) from 7.
 */
public class Slots2Test extends GameTest {
	/** Per machine 5, 6, 7: its screen, floor, place on the floor, level gate, bet step, top bet. */
	static final int[] SCREEN = {29, 32, 44}, FLOOR_SCREEN = {3, 3, 39}, SCENE = {545, 627, 503},
			LEVEL = {20, 25, 50}, STEP = {1, 5, 5}, TOPBET = {20, 50, 60};
	/** Rows on which no line pays: reel 1 shows 0 1 2 and reel 2 shows 3 4 5, so no line starts with a pair. */
	static final String TOP = "03010", MID = "14121", BOT = "25323";
	int n;
	Object m;
	String name;

	/** A new player walks to machine 5, 6 or 7 and taps it. */
	void open(int machine){
		n = machine - 5;
		name = newPlayer();
		enterCasino();
		if(n == 2){
			toFloor(1);
		}
		tapScene(SCENE[n], 190);
		assertEquals(SCREEN[n], mv.gamescreen);
		m = new Object[]{mv.slotmachine5, mv.slotmachine6, mv.slotmachine7}[n];
		draw();
	}

	/** Opens the machine with the level it asks for and money to play. */
	void openToPlay(int machine){
		open(machine);
		mv.playerlevel = LEVEL[n];
		mv.money = 100000;
	}

	Field field(String f) throws NoSuchFieldException {
		Field x = m.getClass().getDeclaredField(f);
		x.setAccessible(true);
		return x;
	}

	int get(String f){
		try{
			return field(f).getInt(m);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	void set(String f, int v){
		try{
			field(f).setInt(m, v);
		}catch(ReflectiveOperationException e){
			throw new AssertionError(e);
		}
	}

	void spinTap(){
		tap(440, 285);
	}

	/** Taps Lines+ until all 24 lines are played; the screen is drawn as the game would. */
	void allLines(){
		for(int i=0;i<23;i++){
			tap(145, 295);
		}
		draw();
		assertEquals(24, get("line"));
	}

	/**
	 * Spins (checking the stake is taken) and lets the reels run to their last frame, then sets the
	 * rows they stop on (top, middle, bottom, one digit per reel, g for the gem) and gives the last
	 * frame with reel 5 placed so that no new symbol wraps in: the machine scores exactly these rows.
	 */
	void spinOnto(String top, String mid, String bot) throws Exception {
		long money = mv.money;
		int stake = get("bet") * get("line");
		spinTap();
		assertEquals(money - stake, mv.money);
		tick(359);
		assertEquals(1, get("spintime5"));
		for(int r=1;r<=5;r++){
			set("slot" + r, sym(top, r));
			set("newslot" + r, sym(mid, r));
			set("newnewslot" + r, sym(bot, r));
		}
		int[] y5 = (int[]) field("slotposy5").get(m);
		for(int i=0;i<7;i++){
			y5[i] = i * 60 - 10;
		}
		tick(1);
		assertEquals(0, get("spintime5"));
		draw();
	}

	static int sym(String row, int reel){
		char c = row.charAt(reel - 1);
		return c == 'g' ? 999 : c - '0';
	}

	int gem(){
		return new int[]{mv.gem3, mv.gem4, mv.gem1}[n];
	}

	// ---- the job as the player does it: pay table, lines, bet, a paid spin, exit

	void paidSpin(int machine){
		open(machine);
		mv.playerlevel = LEVEL[n];
		tap(87, 295);
		for(int page : new int[]{1, 2, 3}){
			assertEquals(page, get("showpaytable"));
			draw();
			tap(314, 285);
		}
		assertEquals(1, get("showpaytable"));
		tap(162, 285);
		assertEquals(0, get("showpaytable"));
		int bet = get("bet");
		tap(145, 295);
		tap(145, 295);
		tap(200, 295);
		tap(258, 295);
		tap(258, 295);
		tap(317, 295);
		assertEquals(2, get("line"));
		assertEquals(bet + STEP[n], get("bet"));
		draw();
		long money = mv.money, exp = mv.playerexperience;
		int stake = 2 * (bet + STEP[n]);
		spinTap();
		assertEquals(money - stake, mv.money);
		assertEquals(exp + stake, mv.playerexperience);
		tap(145, 295);
		assertEquals("lines are locked while the reels run", 2, get("line"));
		tick(359);
		draw();
		tick(1);
		assertEquals(0, get("spintime5"));
		assertEquals(money - stake + get("win") * get("bet") + get("bonus"), mv.money);
		draw();
		tap(26, 295);
		assertEquals(FLOOR_SCREEN[n], mv.gamescreen);
	}

	@Test
	public void slot5PaidSpin(){
		paidSpin(5);
	}

	@Test
	public void slot6PaidSpin(){
		paidSpin(6);
	}

	@Test
	public void slot7PaidSpin(){
		paidSpin(7);
	}

	// ---- the pay rule on set rows: a run from reel 1 on a played line, two fishermen

	void payRule(int machine) throws Exception {
		openToPlay(machine);
		int bet = get("bet");
		long money = mv.money;
		// One line: the middle row pays four of symbol 3 (160); five 5s on the unplayed top row pay
		// nothing. The second gem level adds 15% of the win.
		mv.glevel2 = 5;
		spinOnto("55555", "33331", BOT);
		assertEquals(160, get("win"));
		assertEquals(160 * bet * 15 / 100, get("bonus"));
		assertEquals(money - bet + 160 * bet + 160 * bet * 15 / 100, mv.money);
		tick(100);
		mv.glevel2 = 0;
		// 24 lines, no line win, two fishermen anywhere: twice the stake.
		allLines();
		money = mv.money;
		spinOnto("03610", MID, "25326");
		assertEquals(48, get("win"));
		assertEquals(money + 24 * bet, mv.money);
		tick(10);
		assertEquals("the fishermen flash", 1, get("showlight"));
		tick(90);
		assertEquals(SCREEN[n], mv.gamescreen);
	}

	@Test
	public void slot5PaysByItsRule() throws Exception {
		payRule(5);
	}

	@Test
	public void slot6PaysByItsRule() throws Exception {
		payRule(6);
	}

	@Test
	public void slot7PaysByItsRule() throws Exception {
		payRule(7);
	}

	// ---- messages: level gate, not enough money, the gem at top stake

	void messages(int machine) throws Exception {
		open(machine);
		long money = mv.money;
		spinTap();
		assertEquals(1, get("showerrormsg"));
		assertEquals(money, mv.money);
		draw();
		tap(240, 190);
		assertEquals(0, get("showerrormsg"));
		mv.playerlevel = LEVEL[n];
		tap(372, 295);
		assertEquals(24, get("line"));
		assertEquals(TOPBET[n], get("bet"));
		draw();
		mv.money = 24 * TOPBET[n] - 1;
		spinTap();
		assertEquals(3, get("showerrormsg"));
		assertEquals(0, get("spintime5"));
		assertEquals(24 * TOPBET[n] - 1, mv.money);
		draw();
		tap(240, 235);
		assertEquals(0, get("showerrormsg"));
		mv.money++;
		spinOnto(TOP, "1412g", BOT);
		assertEquals(0, mv.money);
		assertEquals(2, get("showerrormsg"));
		assertEquals(1, gem());
		tap(240, 190);
		assertEquals(0, get("showerrormsg"));
		mv.gem1 = mv.gem3 = mv.gem4 = 0;
		activity.sapi.getgem(mv, name);
		assertEquals("the gem reached the server", 1, gem());
	}

	@Test
	public void slot5Messages() throws Exception {
		messages(5);
	}

	@Test
	public void slot6Messages() throws Exception {
		messages(6);
	}

	@Test
	public void slot7Messages() throws Exception {
		messages(7);
	}

	// ---- issue 6, fault 9: a win only on lines 16-24 is paid but never flashed

	void lateLineWinFlashes(int machine) throws Exception {
		openToPlay(machine);
		allLines();
		int bet = get("bet");
		long money = mv.money;
		// Only line 17 (middle, middle, bottom, bottom, bottom) pays: three 2s.
		spinOnto("03510", "22031", "14243");
		assertEquals(14, get("win"));
		assertEquals(money - 24 * bet + 14 * bet, mv.money);
		assertEquals(1, get("light17"));
		assertEquals(0, get("light1"));
		tick(10);
		assertEquals("the winning line flashes", 1, get("showlight"));
		draw();
	}

	@Test
	public void slot5FlashesAWinOnLine17() throws Exception {
		lateLineWinFlashes(5);
	}

	@Test
	public void slot6FlashesAWinOnLine17() throws Exception {
		lateLineWinFlashes(6);
	}

	@Test
	public void slot7FlashesAWinOnLine17() throws Exception {
		lateLineWinFlashes(7);
	}

	// ---- bonus games: three fishermen start them after the flash, they pay back to the machine

	/** Three fishermen, no line win: nothing paid, and the bonus starts when the flash ends. */
	void threeFishermen() throws Exception {
		long money = mv.money - get("bet") * get("line");
		spinOnto("03660", MID, "25326");
		assertEquals(0, get("win"));
		assertEquals(money, mv.money);
		tick(98);
		assertEquals(SCREEN[n], mv.gamescreen);
		tick(1);
	}

	/** Issue 6, fault 10: the card game must be initialised before the screen shows it. */
	void cardBonus(int machine) throws Exception {
		openToPlay(machine);
		tap(145, 295);
		draw();
		int[] screenAtInit = {-1};
		mv.minigame1 = new Minigame1(mv){
			@Override
			void init(int comefrom){
				screenAtInit[0] = mv.gamescreen;
				super.init(comefrom);
			}
		};
		threeFishermen();
		assertEquals(myview.VIEW_MINIGAME1, mv.gamescreen);
		assertEquals("no frame can show the bonus before init", SCREEN[n], screenAtInit[0]);
		Minigame1 mg = mv.minigame1;
		assertEquals(machine, mg.comefrom);
		assertEquals(2 * get("bet"), mg.bet);
		assertEquals(0, mg.winning);
		draw();
		for(int i=0;i<8&&mg.winning==0;i++){
			tap(82 + 80 * (i % 4), i < 4 ? 170 : 260);
		}
		assertTrue(mg.winning >= 100);
		draw();
		long money = mv.money;
		tap(240, 160);
		assertEquals(money + mg.winning, mv.money);
		assertEquals(SCREEN[n], mv.gamescreen);
		assertEquals(mg.winning / get("bet"), get("win"));
		draw();
	}

	@Test
	public void slot5StartsTheCardBonusAndGetsItsWin() throws Exception {
		cardBonus(5);
	}

	@Test
	public void slot6StartsTheCardBonusAndGetsItsWin() throws Exception {
		cardBonus(6);
	}

	/** Slotmachine7 at 2 lines of 5 starts the bridges; returns the bridge game at stage 1. */
	Minigame2 startBridges() throws Exception {
		openToPlay(7);
		tap(145, 295);
		draw();
		threeFishermen();
		assertEquals(myview.VIEW_MINIGAME2, mv.gamescreen);
		Minigame2 mg = mv.minigame2;
		assertEquals(10, mg.totalbet);
		assertEquals(1, mg.stage);
		assertEquals(1, mg.gamestate);
		assertEquals(0, mg.totalprize);
		draw();
		return mg;
	}

	/** Taps the first available bridge that is (safe) or is not (!safe) safe, and lets the walk run. */
	void cross(Minigame2 mg, boolean safe){
		int k = 0;
		while(mg.poleavailable[k] != 1 || (mg.polesafe[k] == 1) != safe){
			k++;
		}
		tap(200, 119 + 30 * k);
		assertEquals(1, mg.playerwalk);
		tick(331);
		draw();
	}

	@Test
	public void bridgesFallPaysTheBankedStagesBackToSlot7() throws Exception {
		Minigame2 mg = startBridges();
		cross(mg, true);
		assertEquals(2, mg.gamestate);
		assertEquals(20, mg.totalprize);
		tap(240, 160);
		assertEquals(2, mg.stage);
		assertEquals(1, mg.gamestate);
		assertEquals(40, mg.stageprize);
		cross(mg, false);
		assertEquals(3, mg.gamestate);
		assertEquals(20, mg.totalprize);
		long money = mv.money;
		tap(240, 160);
		assertEquals(money + 20, mv.money);
		assertEquals(myview.VIEW_SLOTMACHINE7, mv.gamescreen);
		assertEquals(4, mv.slotmachine7.win);
		draw();
	}

	@Test
	public void bridgesAllSevenStagesPayBackToSlot7() throws Exception {
		Minigame2 mg = startBridges();
		for(int stage=1;stage<=7;stage++){
			assertEquals(stage, mg.stage);
			cross(mg, true);
			assertEquals(2, mg.gamestate);
			tap(240, 160);
		}
		assertEquals(8, mg.gamestate);
		assertEquals(10 * (2 + 4 + 6 + 8 + 10 + 20 + 50), mg.totalprize);
		draw();
		long money = mv.money;
		tap(240, 160);
		assertEquals(money + 1000, mv.money);
		assertEquals(myview.VIEW_SLOTMACHINE7, mv.gamescreen);
		assertEquals(200, mv.slotmachine7.win);
	}
}
