package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The clothes shop: buy (screen 4), sell (13) and wardrobe (14), against the server stand-in. */
public class ClothTest extends GameTest {
	static final int EYE = 4, HAIR = 3, SHIRT = 1, PANT = 2;
	String name;

	/** A new player with money to spend, walked from the street into the clothes shop. */
	void shop(long money){
		name = newPlayer();
		mv.money = money;
		enterShop();
	}

	void enterShop(){
		tapScene(365, 185);
		assertEquals(myview.VIEW_BUYCLOTH, mv.gamescreen);
		draw();
	}

	/** From the wardrobe, back through the profile to the street and into the shop again. */
	void wardrobeToShop(){
		tap(30, 13);
		assertEquals(myview.VIEW_CHARACTER, mv.gamescreen);
		tap(30, 17);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		enterShop();
	}

	/** The category tab on the buy and sell screens (y 40-105); the wardrobe's sit at y 8-73. */
	void tab(int category){
		int x = new int[]{0, 345, 420, 270, 193}[category];
		if(mv.gamescreen == myview.VIEW_CHANGECLOTH){
			tap(x + 16, 40);
		}else{
			tap(x, 72);
		}
		draw();
	}

	void slot(int k){
		tap(k % 3 * 85 + 244, k / 3 * 80 + 157);
		draw();
	}

	void nextPage(){
		tap(430, 300);
		draw();
	}

	void firstPage(){
		while(mv.mncloth.currentBuyPage > 0){
			tap(240, 300);
		}
	}

	/** The BUY / SELL button. */
	void confirm(){
		tap(40, 282);
		draw();
	}

	Bitmap worn(int category){
		Player p = mv.player;
		return new Bitmap[]{null, p.shirt, p.pant, p.hair, p.eye}[category];
	}

	/** The player's items as the server has them. */
	List<Item> server(){
		ArrayList<Item> items = new ArrayList<>();
		assertEquals(0, activity.sapi.getinventory(activity.sapi.username, items));
		return items;
	}

	Item onServer(Item it){
		for(Item s : server()){
			if(s.itemID == it.itemID) return s;
		}
		return null;
	}

	/** The money the server gives back on a new login. */
	long serverMoney(){
		long money = mv.money;
		assertEquals(0, new PridaRen_API().login(name, "secret1", mv));
		long saved = mv.money;
		mv.money = money;
		return saved;
	}

	/** Gives the player items of one category (catalog indexes ids), stored on the server. */
	void own(int category, int... ids){
		for(int id : ids){
			Item it = new Item();
			it.type = Item.WEARABLE;
			it.bigimgGrpID = it.smallimgGrpID = category;
			it.bigimgID = it.smallimgID = id;
			it.bigimg = it.smallimg = myview.ITEM_BITMAPS[category][id];
			ArrayList<Item> back = new ArrayList<>();
			ArrayList<Item> add = new ArrayList<>(List.of(it));
			assertEquals(0, activity.sapi.addinventory(activity.sapi.username, add, back));
			it.itemID = back.get(back.size() - 1).itemID;
			mv.inventory.add(it);
		}
	}

	/** Asserts the last bought item is the catalog's item id of the category, worn and on the server. */
	Item bought(int category, int id){
		assertEquals(myview.VIEW_CHANGECLOTH, mv.gamescreen);
		Item it = mv.inventory.get(mv.inventory.size() - 1);
		assertEquals(category, it.bigimgGrpID);
		assertEquals(id, it.bigimgID);
		assertSame(myview.ITEM_BITMAPS[category][id], worn(category));
		Item s = onServer(it);
		assertNotNull(s);
		assertEquals(category, s.bigimgGrpID);
		assertEquals(id, s.bigimgID);
		assertEquals(1, s.wielded);
		assertEquals(Item.WEARABLE, s.type);
		return it;
	}

	@Test
	public void triesOnEveryItemOfEveryPageAndBuysTheLastOfEachCategory(){
		shop(100000);
		long money = mv.money;
		for(int cat : new int[]{EYE, HAIR, SHIRT, PANT}){
			tab(cat);
			firstPage();
			int count = myview.ITEM_BITMAP_COUNT[cat];
			for(int idx = 0; idx < count; idx++){
				if(idx > 0 && idx % 6 == 0) nextPage();
				slot(idx % 6);
				assertEquals(idx, mv.mncloth.buyshow);
				assertSame(myview.ITEM_BITMAPS[cat][idx], worn(cat));
			}
			confirm();
			money -= myview.price[cat][count - 1];
			assertEquals(money, mv.money);
			bought(cat, count - 1);
			assertEquals(money, serverMoney());
			wardrobeToShop();
		}
		assertEquals(4, server().size());
	}

	@Test
	public void buyingWithoutEnoughMoneyChangesNothing(){
		shop(999);
		tab(EYE);
		slot(0);
		confirm();
		assertEquals(myview.VIEW_BUYCLOTH, mv.gamescreen);
		assertEquals(999, mv.money);
		assertEquals(0, mv.inventory.size());
		assertEquals(0, server().size());
		mv.money = 1000;
		confirm();
		assertEquals(0, mv.money);
		bought(EYE, 0);
	}

	@Test
	public void sellsAClothForATenthOfItsPriceAndTheServerLosesIt(){
		shop(100000);
		tab(HAIR);
		slot(0);
		confirm();
		Item first = bought(HAIR, 0);
		wardrobeToShop();
		tab(HAIR);
		slot(2);
		confirm();
		Item second = bought(HAIR, 2);
		assertEquals(0, onServer(first).wielded);
		wardrobeToShop();
		tap(150, 16);
		assertEquals(myview.VIEW_SELLCLOTH, mv.gamescreen);
		tab(HAIR);
		slot(1);
		assertEquals(300, mv.mncloth.sellprice);
		assertSame(second.smallimg, mv.mncloth.selldisplay);
		long money = mv.money;
		confirm();
		assertEquals(money + 300, mv.money);
		assertEquals(money + 300, serverMoney());
		assertEquals(List.of(first), mv.inventory);
		assertNull(onServer(second));
		assertNotNull(onServer(first));
		// Nothing is picked after a sale: a second tap on SELL sells nothing.
		confirm();
		assertEquals(money + 300, mv.money);
		assertEquals(1, server().size());
		tap(50, 16);
		assertEquals(myview.VIEW_BUYCLOTH, mv.gamescreen);
	}

	@Test
	public void wardrobeChangesClothesAndTellsTheServer(){
		shop(100000);
		tab(SHIRT);
		slot(0);
		confirm();
		Item first = bought(SHIRT, 0);
		wardrobeToShop();
		tab(SHIRT);
		slot(1);
		confirm();
		Item second = bought(SHIRT, 1);
		tab(SHIRT);
		slot(0);
		assertSame(myview.ITEM_BITMAPS[SHIRT][0], worn(SHIRT));
		assertEquals(1, first.wielded);
		assertEquals(0, second.wielded);
		assertEquals(1, onServer(first).wielded);
		assertEquals(0, onServer(second).wielded);
		// The profile's Wardrobe button opens the same screen.
		tap(30, 13);
		tap(350, 250);
		assertEquals(myview.VIEW_CHANGECLOTH, mv.gamescreen);
		draw();
		slot(1);
		assertSame(myview.ITEM_BITMAPS[SHIRT][1], worn(SHIRT));
		assertEquals(0, onServer(first).wielded);
		assertEquals(1, onServer(second).wielded);
	}

	/** Issue 6, fault 1: the grid's hit test checked the slot, not the catalog index. */
	@Test
	public void anEmptySlotOnTheSecondShirtPageIsNoItem(){
		shop(100000);
		tab(SHIRT);
		nextPage();
		slot(0);
		assertSame(myview.ITEM_BITMAPS[SHIRT][6], worn(SHIRT));
		slot(1);
		assertEquals(6, mv.mncloth.buyshow);
		assertSame(myview.ITEM_BITMAPS[SHIRT][6], worn(SHIRT));
		confirm();
		assertEquals(100000 - 20000, mv.money);
		bought(SHIRT, 6);
	}

	/** Issue 6, fault 2: the sale's hit test read the list at the page's index but checked the slot. */
	@Test
	public void sellsFromTheSecondPage(){
		shop(0);
		own(EYE, 0, 1, 2, 3, 0, 1, 2);
		tap(150, 16);
		tab(EYE);
		nextPage();
		Item last = mv.inventory.get(6);
		slot(0);
		assertEquals(100, mv.mncloth.sellprice);
		assertSame(last.smallimg, mv.mncloth.selldisplay);
		slot(1);
		assertEquals(100, mv.mncloth.sellprice);
		confirm();
		assertEquals(100, mv.money);
		assertEquals(6, mv.inventory.size());
		assertNull(onServer(last));
		assertEquals(6, server().size());
	}

	/** A pick on one sell tab is dropped when the tab changes, so SELL sells nothing hidden. */
	@Test
	public void changingTheSellTabDropsThePick(){
		shop(0);
		own(HAIR, 0);
		tap(150, 16);
		tab(HAIR);
		slot(0);
		assertEquals(100, mv.mncloth.sellprice);
		tab(EYE);
		confirm();
		assertEquals(0, mv.money);
		assertEquals(1, mv.inventory.size());
		assertEquals(1, server().size());
	}

	/** A pick left from an earlier visit is an inventory position; a lamp sold meanwhile shifts it. */
	@Test
	public void theSellScreenOpensWithNoPickLeftFromAnEarlierVisit(){
		name = newPlayer();
		mv.money = 20000;
		// The furniture shop's first lamp, then two hair items after it in the inventory.
		buyLamp();
		own(HAIR, 0, 1);
		enterShop();
		tap(150, 16);
		tab(HAIR);
		slot(0);
		tap(440, 13);
		// The lamp is sold, so the first hair item's position now holds the second.
		tapScene(200, 185);
		tap(150, 15);
		draw();
		tap(240, 70);
		tap(40, 280);
		tap(440, 12);
		long money = mv.money;
		enterShop();
		tap(150, 16);
		confirm();
		assertEquals(money, mv.money);
		assertEquals(2, server().size());
	}

	/** Issue 6, fault 3: the wardrobe paged by the shop's page, and left buyshow an owned-list index. */
	@Test
	public void theWardrobeShowsItsFirstPageAfterTheShop(){
		shop(100000);
		tab(SHIRT);
		nextPage();
		slot(0);
		confirm();
		Item shirt = bought(SHIRT, 6);
		slot(0);
		assertSame(shirt.bigimg, worn(SHIRT));
		assertEquals(1, onServer(shirt).wielded);
		// Leaving the shop from its second page, then the profile's Wardrobe button.
		wardrobeToShop();
		tab(SHIRT);
		nextPage();
		tap(440, 13);
		tap(50, 20);
		tap(350, 250);
		assertEquals(myview.VIEW_CHANGECLOTH, mv.gamescreen);
		draw();
		slot(0);
		assertSame(shirt.bigimg, worn(SHIRT));
		// A fifth owned eye picked in the wardrobe is no catalog item of the shop.
		own(EYE, 0, 1, 2, 3, 1);
		tab(EYE);
		slot(4);
		assertSame(myview.ITEM_BITMAPS[EYE][1], worn(EYE));
		wardrobeToShop();
		confirm();
		bought(EYE, 0);
	}
}
