package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;

public class TownStreetTest extends TownTest {
	/**
	 * Scene x of each door, passed to enter, which taps at door height.
	 */
	static final int HOME = 90, FURNITURE = 200, CLOTHES = 360, GEMS = 600;

	/** Holds an arrow for n ticks, then lets go. */
	void hold(float x, int n){
		// y 290 is the arrows' row; x picks the left or right arrow.
		touch(MotionEvent.ACTION_DOWN, x, 290);
		tick(n);
		touch(MotionEvent.ACTION_UP, x, 290);
	}

	@Test
	public void streetArrowsScrollAndEachDoorOpensItsPlace(){
		start(300);
		draw();
		hold(90, 10);
		// Ten ticks moved the street 30, so 3 per tick.
		assertEquals(-30, mv.outdoorx);
		tick(5);
		assertEquals("letting go stops the walk", -30, mv.outdoorx);
		hold(30, 20);
		// From -30, twenty ticks at 3 would reach +30, but the value is clamped to 0.
		assertEquals("the street stops at its left edge", 0, mv.outdoorx);

		enter(HOME);
		assertEquals(myview.VIEW_HOME, mv.gamescreen);
		tap(430, 150);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		enter(FURNITURE);
		assertEquals(myview.VIEW_BUYFURNITURE, mv.gamescreen);
		tap(440, 12);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		enter(CLOTHES);
		assertEquals(myview.VIEW_BUYCLOTH, mv.gamescreen);
		tap(440, 12);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		enter(GEMS);
		assertEquals(myview.VIEW_GEMSHOP, mv.gamescreen);
		tap(30, 15);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		enterCasino();
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
		draw();
	}

	@Test
	public void topBarOpensProfileFriendsHelpAndQuitSaves() throws Exception {
		start(300);
		tap(50, 20);
		assertEquals(myview.VIEW_CHARACTER, mv.gamescreen);
		assertEquals(1, activity.admobnow);
		tap(30, 15);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		assertEquals(0, activity.admobnow);
		tap(170, 20);
		assertEquals(myview.VIEW_FRIEND, mv.gamescreen);
		draw();
		tap(25, 15);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		tap(290, 20);
		assertEquals(myview.VIEW_HELP, mv.gamescreen);
		draw();
		tap(30, 15);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		mv.money = 4321;
		tap(410, 20);
		assertTrue(activity.isFinishing());
		assertEquals(4321, account().getLong("money"));
	}

	@Test
	public void homeWalksPaysForAntsGoesToDecorAndLeaves(){
		start(300);
		enter(HOME);
		// Entering home sets 380; hold(30, 10) walks 10 x 3 = 30 left, then hold(90, 5) walks 15
		// right to 365.
		assertEquals(380, mv.player.p1x);
		hold(30, 10);
		assertEquals(350, mv.player.p1x);
		hold(90, 5);
		assertEquals(365, mv.player.p1x);
		draw();
		long before = mv.money;
		mv.glevel3 = 2;
		tapAnt(200, 100);
		assertEquals(before + 4, mv.money);
		// The tap turns state 1 into 2; with glevel3 at 2 it paid 4.
		assertEquals(2, mv.ant[0].state);
		draw();
		tap(150, 20);
		assertEquals(myview.VIEW_HOMEDECOR, mv.gamescreen);
		draw();
		tap(320, 20);
		assertEquals(myview.VIEW_HOME, mv.gamescreen);
		tap(430, 150);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		// Leaving home puts the player at 80 on the street.
		assertEquals(80, mv.player.p1x);
	}

	/** Puts a live ant (the only one) at x,y and taps it. */
	void tapAnt(int x, int y){
		for(Ant a : mv.ant){
			// Every ant is moved to x -100 so only ant 0 can take the tap.
			a.x = -100;
		}
		mv.ant[0].x = x;
		mv.ant[0].y = y;
		mv.ant[0].state = 1;
		// The offset of 10, 8 lands inside the ant rather than on its corner.
		tap(x + 10, y + 8);
	}

	@Test
	public void antRewardDoublesWithGlevel3AndAnAntPaysOnce(){
		start(300);
		enter(HOME);
		// Payout for glevel3 from 0 to 4; the last entry is 0.
		int[] pay = {1, 2, 4, 8, 0};
		for(int g=0;g<pay.length;g++){
			mv.glevel3 = g;
			long before = mv.money;
			tapAnt(150, 150);
			assertEquals("glevel3 " + g, before + pay[g], mv.money);
		}
		long before = mv.money;
		// 160, 158 is where tapAnt(150, 150) tapped, and ant 0 is now in state 2.
		tap(160, 158);
		assertEquals("a squashed ant pays nothing", before, mv.money);
	}

	Item onServer(int itemID){
		for(Item it : items()){
			// Returns null when the item is absent; callers dereference the result, so a missing
			// item fails the test with an exception.
			if(it.itemID == itemID) return it;
		}
		return null;
	}

	@Test
	public void decorPlacesDragsAndPutsBackFurnitureOnTheServer(){
		start(20000);
		buyLamp();
		enter(HOME);
		tap(150, 20);
		// Tapping the strip moves the first inventory item into furniture at 50, 40 and saves it
		// on the server as type FURNITURE.
		tap(150, 280);
		assertEquals(1, mv.furniture.size());
		assertEquals(0, mv.inventory.size());
		Item lamp = mv.furniture.get(0);
		assertEquals(50, lamp.x);
		assertEquals(40, lamp.y);
		assertEquals("a placement from the strip reaches the server", Item.FURNITURE, onServer(lamp.itemID).type);
		draw();

		// Down on the placed lamp, two moves, then up: the lamp ends at 140, 100, and the server
		// row holds that position.
		touch(MotionEvent.ACTION_DOWN, 70, 60);
		touch(MotionEvent.ACTION_MOVE, 150, 120);
		touch(MotionEvent.ACTION_MOVE, 200, 150);
		touch(MotionEvent.ACTION_UP, 200, 150);
		assertEquals(140, lamp.x);
		assertEquals(100, lamp.y);
		Item saved = onServer(lamp.itemID);
		assertEquals(Item.FURNITURE, saved.type);
		assertEquals(140, saved.x);
		assertEquals(100, saved.y);
		draw();
		// A drag along the strip after the release leaves the lamp where it is.
		touch(MotionEvent.ACTION_DOWN, 250, 280);
		touch(MotionEvent.ACTION_MOVE, 260, 285);
		touch(MotionEvent.ACTION_UP, 260, 285);
		assertEquals(1, mv.furniture.size());
		assertEquals(140, lamp.x);
		draw();

		touch(MotionEvent.ACTION_DOWN, 200, 150);
		touch(MotionEvent.ACTION_MOVE, 200, 180);
		// Dropping onto the strip row returns the lamp to inventory; the server keeps the item
		// with type 0.
		touch(MotionEvent.ACTION_MOVE, 200, 270);
		touch(MotionEvent.ACTION_UP, 200, 270);
		assertEquals(0, mv.furniture.size());
		assertEquals(1, mv.inventory.size());
		assertEquals(0, onServer(lamp.itemID).type);
		draw();
		tap(320, 20);
		assertEquals(myview.VIEW_HOME, mv.gamescreen);
		draw();
	}

	@Test
	public void furnitureShopBuysSellsAndPagesReachTheServer() throws Exception {
		start(20000);
		enter(FURNITURE);
		tap(440, 300);
		assertEquals(1, mv.mnitem.currentBuyPage);
		draw();
		tap(240, 150);
		// Paging sets currentBuyPage; the first pick on page 2 is buyshow 6.
		assertEquals("first TV of page 2", 6, mv.mnitem.buyshow);
		tap(240, 300);
		assertEquals(0, mv.mnitem.currentBuyPage);
		tap(270, 70);
		assertEquals(9, mv.mnitem.category);
		tap(330, 150);
		tap(40, 280);
		// 20000 - 2000 = 18000.
		assertEquals("a sofa costs 2000", 18000, mv.money);
		assertEquals(myview.VIEW_INVENTORY, mv.gamescreen);
		draw();
		ArrayList<Item> items = items();
		assertEquals(1, items.size());
		assertEquals(9, items.get(0).bigimgGrpID);
		assertEquals(1, items.get(0).bigimgID);
		assertEquals(items.get(0).itemID, mv.inventory.get(0).itemID);
		tap(440, 300);
		assertEquals(1, mv.mnitem.currentInvPage);
		tap(50, 300);
		assertEquals(0, mv.mnitem.currentInvPage);

		tap(150, 15);
		assertEquals(myview.VIEW_SELLFURNITURE, mv.gamescreen);
		draw();
		tap(240, 70);
		// This sofa sells back for 200, giving 18000 + 200 = 18200, and its server row is removed.
		assertEquals(200, mv.mnitem.sellprice);
		tap(40, 280);
		assertEquals(18200, mv.money);
		assertEquals(0, mv.inventory.size());
		assertEquals(0, items().size());
		assertEquals(18200, account().getLong("money"));
		draw();
	}

	@Test
	public void furnitureShopRefusesWhatThePlayerCannotPay(){
		start(999);
		enter(FURNITURE);
		tap(340, 70);
		tap(240, 150);
		tap(40, 280);
		// When money is short, the shop stays on the buy screen and creates no server item.
		assertEquals(999, mv.money);
		assertEquals(myview.VIEW_BUYFURNITURE, mv.gamescreen);
		assertEquals(0, items().size());
		tap(150, 15);
		tap(40, 280);
		assertEquals("selling nothing pays nothing", 999, mv.money);
	}

	/** A pick left from an earlier visit is an inventory position; a lamp placed meanwhile shifts it. */
	@Test
	public void theSellScreenOpensWithNoPickLeftFromAnEarlierVisit(){
		start(20000);
		buyLamp();
		buyLamp();
		buyLamp();
		// The second lamp is picked, then the first is placed, so its position now holds the third.
		enter(FURNITURE);
		tap(150, 15);
		draw();
		// Picks the second lamp, then leaves without selling.
		tap(330, 70);
		tap(440, 12);
		enter(HOME);
		tap(150, 20);
		tap(150, 280);
		tap(320, 20);
		tap(430, 150);
		long money = mv.money;
		enter(FURNITURE);
		tap(150, 15);
		tap(40, 280);
		// A sell tap with no fresh pick changes nothing: the money and all three items stay.
		assertEquals(money, mv.money);
		assertEquals(3, items().size());
	}

	@Test
	public void gemShopUpgradesSellsGemsAndTurnsPages() throws Exception {
		start(300);
		enter(GEMS);
		mv.gem1 = 3;
		mv.gem2 = 1;
		tap(400, 150);
		// gem1 drops from 3 to 1, so this level used two; the next tap fails with gem2 at 1.
		assertEquals(1, mv.glevel1);
		assertEquals(1, mv.gem1);
		tap(400, 150);
		assertEquals("level 2 needs two sapphires", 1, mv.glevel1);
		tap(400, 20);
		assertEquals(2, mv.mngemshop.gemscreen);
		draw();
		tap(400, 120);
		assertEquals(0, mv.gem1);
		// Page 2 sells the one gem1 left: 300 + 5000 = 5300.
		assertEquals(5300, mv.money);
		tap(400, 120);
		assertEquals("no ruby left to sell", 5300, mv.money);
		tap(30, 15);
		assertEquals(1, mv.mngemshop.gemscreen);
		tap(400, 300);
		assertEquals(3, mv.mngemshop.gemscreen);
		draw();
		tap(400, 150);
		// gem1 is 0 here, so nothing changes until it is set to 1.
		assertEquals("the ant upgrade needs a ruby", 0, mv.glevel3);
		mv.gem1 = 1;
		tap(400, 150);
		tap(400, 150);
		// After two taps glevel3 is 2, and both the gem1 and the one gem2 are spent.
		assertEquals(2, mv.glevel3);
		assertEquals(0, mv.gem2);
		tap(400, 300);
		assertEquals(1, mv.mngemshop.gemscreen);
		draw();
		JSONObject gems = server("/getgem", "");
		assertEquals(1, gems.getInt("glevel1"));
		assertEquals(2, gems.getInt("glevel3"));
		assertEquals(0, gems.getInt("gem1"));
		assertEquals(5300, account().getLong("money"));
		tap(30, 15);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
	}

	@Test
	public void gemUpgradesStopAtTheirCaps(){
		start(300);
		enter(GEMS);
		mv.gem1 = mv.gem2 = mv.gem3 = mv.gem4 = 40;
		for(int i=0;i<10;i++){
			tap(400, 150);
			tap(400, 260);
		}
		// Ten rounds with 40 of each gem stop the levels at 7 and 5.
		assertEquals(7, mv.glevel1);
		assertEquals(5, mv.glevel2);
		assertEquals("rubies: 2+1+2+2+2 and 2+1+2", 40 - 9 - 5, mv.gem1);
		tap(400, 300);
		for(int i=0;i<5;i++){
			tap(400, 150);
		}
		// Five taps on page 3 stop glevel3 at 3.
		assertEquals(3, mv.glevel3);
	}
}
