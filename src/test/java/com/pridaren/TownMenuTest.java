package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class TownMenuTest extends TownTest {
	/**
	 * Tap points of the four set tiles on the collection screen; index k opens collectview k + 1.
	 */
	static final float[][] SET_TILES = {{120, 100}, {340, 100}, {120, 240}, {340, 240}};
	/**
	 * Tap points of one set's six prizes, in prize order.
	 */
	static final float[][] PRIZE_SPOTS = {{150, 150}, {150, 220}, {150, 290}, {350, 150}, {350, 220}, {350, 290}};

	/** From the street's top bar: the profile screen, as the ad layout shows it. */
	void openProfile(){
		tap(50, 20);
		assertEquals(myview.VIEW_CHARACTER, mv.gamescreen);
		assertEquals(1, activity.admobnow);
		assertTrue(shown(activity.findViewById(R.id.myviewid)));
		assertTrue(activity.findViewById(R.id.ad) != null);
		// Drawing the ad layout's view to a bitmap makes its paint code run under the test.
		activity.admobview1.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)));
	}

	/** Taps a button of a screen shown in the normal view and checks where it leads. */
	void tapTo(float x, float y, short screen){
		tap(x, y);
		assertEquals(screen, mv.gamescreen);
		// The ad flag is expected to be 1 only when the target is the character screen.
		assertEquals(screen == myview.VIEW_CHARACTER ? 1 : 0, activity.admobnow);
		draw();
	}

	@Test
	public void profileShowsStatsTogglesSoundAndLeadsToEachScreen(){
		start(300);
		mv.playerexperience = 700;
		openProfile();
		// With 700 experience, the profile reports level 3 and 1092 as the next threshold.
		assertEquals(3, mv.playerlevel);
		assertEquals(1092, mv.playernextlevelexperience);
		// The same spot tapped twice flips soundon from 1 to 0 and back.
		tap(440, 85);
		assertEquals(0, mv.soundon);
		tap(440, 85);
		assertEquals(1, mv.soundon);
		tapTo(60, 250, myview.VIEW_HIGHSCORE);
		tapTo(30, 20, myview.VIEW_OUTDOOR);
		openProfile();
		tapTo(200, 250, myview.VIEW_COLLECTKEY);
		tapTo(25, 12, myview.VIEW_CHARACTER);
		tapTo(350, 250, myview.VIEW_CHANGECLOTH);
		tapTo(30, 13, myview.VIEW_CHARACTER);
		tapTo(30, 15, myview.VIEW_OUTDOOR);
	}

	@Test
	public void collectionSellsSetAOnTheServerAndRaisesTheDailyCoin() throws Exception {
		start(10000);
		openProfile();
		tapTo(200, 250, myview.VIEW_COLLECTKEY);
		for(int k=0;k<4;k++){
			tap(SET_TILES[k][0], SET_TILES[k][1]);
			assertEquals(k + 1, mv.mncollect.collectview);
			draw();
			tap(30, 12);
			assertEquals(0, mv.mncollect.collectview);
		}
		tap(SET_TILES[0][0], SET_TILES[0][1]);
		for(float[] spot : PRIZE_SPOTS){
			tap(spot[0], spot[1]);
		}
		// Six prizes at 500+500+1000+1000+1500+1500 = 6000 leave 10000 - 6000 = 4000.
		assertEquals("500+500+1000+1000+1500+1500", 4000, mv.money);
		tap(PRIZE_SPOTS[0][0], PRIZE_SPOTS[0][1]);
		assertEquals("an item is bought once", 4000, mv.money);
		draw();
		tap(30, 12);
		draw();
		// pcomplete1 reads 100 only after leaving the set view with all six prizes bought.
		assertEquals(100, mv.mncollect.pcomplete1);
		assertEquals(4000, account().getLong("money"));
		JSONArray mine = server("/getcollect", "").getJSONArray("mycollect");
		assertEquals(6, mine.length());
		// Row index 5 is the last prize bought.
		assertEquals("a6", mine.getJSONObject(5).getString("prizename"));

		tapTo(25, 12, myview.VIEW_CHARACTER);
		tapTo(30, 15, myview.VIEW_OUTDOOR);
		tap(290, 20);
		tap(130, 100);
		// Without sets the coin is 300, since the help case below goes from 300 to 600; with set A
		// it is 600, so 4000 + 600.
		assertEquals("the daily coin with set A", 4600, mv.money);
	}

	@Test
	public void collectionRefusesAnItemThePlayerCannotPay(){
		start(499);
		openProfile();
		tapTo(200, 250, myview.VIEW_COLLECTKEY);
		tap(SET_TILES[0][0], SET_TILES[0][1]);
		tap(PRIZE_SPOTS[0][0], PRIZE_SPOTS[0][1]);
		assertEquals(499, mv.money);
		assertEquals(0, mv.mncollect.collectedA1);
	}

	@Test
	public void dailyCoinAddsEachCompleteSetLoadedAtLoginTimesTheGemLevel() throws Exception {
		// The account is made with signup alone, so the sets are on the server before login loads
		// them.
		name = newName();
		signup(name, "secret1");
		for(String set : new String[]{"a", "b", "d"}){
			for(int i=1;i<=6;i++){
				server("/setcollect", "&payload={\"prizename\":\"" + set + i + "\"}");
			}
		}
		// Set c gets five of its six prizes and so adds nothing to the sum.
		for(int i=1;i<=5;i++){
			server("/setcollect", "&payload={\"prizename\":\"c" + i + "\"}");
		}
		server("/setgem", "&payload={\"glevel1\":2}");
		login(name, "secret1");
		tap(290, 20);
		tap(130, 100);
		// The 300 base plus the three complete sets, times 3, the factor that comes here with
		// glevel1 at 2.
		assertEquals("(300+300+600+2400)*3", 10800, mv.dailycoin);
		assertEquals(300 + 10800, mv.money);
	}

	@Test
	public void helpPaysTheDailyCoinAndTheJackpotOnceEach() throws Exception {
		start(300);
		tapTo(290, 20, myview.VIEW_HELP);
		tapTo(130, 100, myview.VIEW_HELP_FREECOIN);
		assertEquals(600, mv.money);
		JSONObject saved = account();
		assertEquals(600, saved.getLong("money"));
		// The flag is saved as 0, and the second visit below pays nothing.
		assertEquals(0, saved.getInt("freecoin"));
		tapTo(240, 190, myview.VIEW_HELP);
		tapTo(130, 100, myview.VIEW_HELP_FREECOIN);
		assertEquals(600, mv.money);
		tapTo(240, 190, myview.VIEW_HELP);

		tapTo(330, 100, myview.VIEW_HELP_FREEJACKPOT);
		long won = mv.mnhelp.jackpotmoney;
		// The jackpot is random, so only its range is checked, and the later sums use the drawn
		// value.
		assertTrue(won >= 0 && won < 500);
		assertEquals(600 + won, mv.money);
		saved = account();
		assertEquals(600 + won, saved.getLong("money"));
		assertEquals(0, saved.getInt("freejackpot"));
		tapTo(240, 190, myview.VIEW_HELP);
		tapTo(330, 100, myview.VIEW_HELP_FREEJACKPOT);
		assertEquals(600 + won, mv.money);
		tapTo(240, 190, myview.VIEW_HELP);
		tapTo(30, 15, myview.VIEW_OUTDOOR);
	}

	void assertOpened(String url){
		// Each call takes the next intent that Robolectric recorded, so calls must follow the
		// order of the taps.
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(url, i.getDataString());
	}

	@Test
	public void helpPagesCreditsAndLinks(){
		start(300);
		tapTo(290, 20, myview.VIEW_HELP);
		tapTo(330, 180, myview.VIEW_HELP_HOWTOPLAY);
		tap(420, 300);
		assertEquals(2, mv.mnhelp.howtoplay);
		draw();
		tap(50, 300);
		assertEquals(1, mv.mnhelp.howtoplay);
		tapTo(30, 15, myview.VIEW_HELP);
		tapTo(130, 260, myview.VIEW_HELP_CREDIT);
		tapTo(30, 15, myview.VIEW_HELP);
		tapTo(330, 260, myview.VIEW_HELP_OTHERGAME);
		tap(430, 130);
		assertOpened("market://search?q=pname:com.fishfarmerlite");
		tap(430, 300);
		assertOpened("market://search?q=pname:com.poorfarmerlite");
		// The other-game links leave the activity running, while the buy-coin link below also
		// finishes it.
		assertFalse(activity.isFinishing());
		tapTo(30, 15, myview.VIEW_HELP);
		tapTo(130, 180, myview.VIEW_HELP_BUYCOIN);
		tap(200, 280);
		assertOpened("http://www.games.example/pridaren/");
		assertTrue(activity.isFinishing());
	}
}
