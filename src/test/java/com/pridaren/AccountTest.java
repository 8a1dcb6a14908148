/*
 * Runs the account flows against the game's server, and each test that signs in puts its player
 * there first. Tests set up accounts and player data through their own PridaRen_API client, then
 * use the real login, signup and friend forms. They then check the status label, the fields loaded
 * into myview, the stored prefs and the texts the current screen draws. freshLoginScreen stands
 * for the next start of the game. It rebinds activity and mv, so every helper after it acts on the
 * new screen.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Account jobs: log in, remember me, sign up, saving, friends, highscore. */
public class AccountTest extends GameTest {
	/**
	 * Kept so a test can drive the lifecycle of the newest login screen, as pause does in the save
	 * test.
	 */
	ActivityController<pridaren> controller;

	/** A second login screen, as the next start of the game shows it; the helpers act on it. */
	void freshLoginScreen(){
		controller = Robolectric.buildActivity(pridaren.class).setup();
		activity = controller.get();
		// setup() has already run the activity's creation, so only later calls meet this Timer,
		// and its three-argument schedule adds no repeating task.
		activity.myTimer = new Timer(){
			@Override
			public void schedule(TimerTask task, long delay, long period){}
		};
		// Rebinds mv to the new activity's view, so the old activity's view is no longer read.
		mv = activity.myview1;
	}

	/** The server's own client, logged in as name, to put things on the server. */
	PridaRen_API api(String name){
		PridaRen_API api = new PridaRen_API();
		// Every account here is created with the password secret1; asserting 0 stops the test at a
		// failed login instead of at a later, unclear check.
		assertEquals(0, api.login(name, "secret1", mv));
		return api;
	}

	static String signedUp(){
		String name = newName();
		// Signs up through the API, bypassing the form and its checks; 0 is success, as with the
		// other PridaRen_API calls in the tests.
		assertEquals(0, new PridaRen_API().signup(name, "secret1", name + "@mail.example"));
		return name;
	}

	/** Draws the current screen and returns every text it drew. */
	List<String> texts(){
		List<String> out = new ArrayList<>();
		// 480 by 320 is the coordinate space the game screens draw in.
		mv.onDraw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)){
			@Override
			public void drawText(String text, float x, float y, Paint paint){
				out.add(text);
				super.drawText(text, x, y, paint);
			}
		});
		return out;
	}

	String text(int id){
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void loginChecksThePasswordAndLoadsThePlayer(){
		String name = newName();
		signup(name, "secret1");
		PridaRen_API api = api(name);
		// The stored values differ from a new player's, so the checks after the form login show
		// they came from the server.
		api.setplayer(api.username, 1234, 4, 567, 1, 1, 0);
		type(R.id.txt_username, name);
		click(R.id.but_login);
		assertEquals("Password must not be empty!", status());
		type(R.id.txt_password, "wrong1");
		click(R.id.but_login);
		assertEquals("Login failure. Wrong username or password", status());
		// After a failed login the game view stays detached.
		assertNull(mv.getParent());
		login(name, "secret1");
		assertEquals(1234, mv.money);
		assertEquals(4, mv.playerlevel);
		assertEquals(567, mv.playerexperience);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		draw();
	}

	@Test
	public void loginLoadsGemsCollectionAndFriends(){
		String friend = signedUp();
		String name = newName();
		signup(name, "secret1");
		PridaRen_API api = api(name);
		api.setgem(api.username, 1, 2, 3, 4, 5, 6, 7, 8);
		api.setcollect(api.username, "a1");
		api.setcollect(api.username, "b2");
		api.addfriend(api.username, friend);
		login(name, "secret1");
		// The eight values go to gem1 to gem4 and glevel1 to glevel4 in order, compared as one
		// joined string so a swap shows in one message.
		assertEquals("1 2 3 4 5 6 7 8", mv.gem1 + " " + mv.gem2 + " " + mv.gem3 + " " + mv.gem4 + " "
				+ mv.glevel1 + " " + mv.glevel2 + " " + mv.glevel3 + " " + mv.glevel4);
		assertEquals(List.of("a1", "b2"), mv.mycollect);
		assertEquals(1, mv.mncollect.collectedA1);
		assertEquals(1, mv.mncollect.collectedB2);
		assertEquals(1, mv.friend.size());
		assertEquals(friend, mv.friend.get(0).friendname);
	}

	@Test
	public void rememberMeStoresTheLoginAndLoadFillsItBackIn(){
		String name = newName();
		signup(name, "secret1");
		SharedPreferences prefs = activity.getSharedPreferences(pridaren.PREFS_NAME, 0);
		// With the box still unchecked, this attempt must leave no username in the prefs.
		type(R.id.txt_username, "nobody");
		click(R.id.but_login);
		assertFalse(prefs.contains("username"));
		((CheckBox) activity.findViewById(R.id.checkBox1)).setChecked(true);
		login(name, "secret1");
		assertEquals(name, prefs.getString("username", ""));
		assertEquals("secret1", prefs.getString("password", ""));

		freshLoginScreen();
		// Load on the new screen fills both fields from the prefs written by the earlier login.
		click(R.id.but_load);
		assertEquals(name, text(R.id.txt_username));
		assertEquals("secret1", text(R.id.txt_password));
		click(R.id.but_login);
		// The login runs as a background task, so the test waits until the game view is attached
		// instead of checking at once.
		waitFor(() -> mv.getParent() != null);
	}

	@Test
	public void signupChecksTheFormAndCreatesThePlayer(){
		String taken = signedUp();
		click(R.id.but_reqsignup);
		assertTrue(shown(activity.findViewById(R.id.txt_confirmpassword)));
		// The status messages show the checks in order: empty username, empty password, a password
		// under 6 characters (abcd has 4), a confirmation that differs, then a taken name from the
		// server.
		click(R.id.but_register);
		assertEquals("Username must not be empty!", status());
		String name = newName();
		type(R.id.txt_username, name);
		click(R.id.but_register);
		assertEquals("Password must not be empty!", status());
		type(R.id.txt_password, "abcd");
		click(R.id.but_register);
		assertEquals("Password must be >5 characters ", status());
		type(R.id.txt_password, "secret1");
		type(R.id.txt_confirmpassword, "secret2");
		click(R.id.but_register);
		assertEquals("Confirmation of password does not match!", status());
		type(R.id.txt_confirmpassword, "secret1");
		type(R.id.txt_username, taken);
		click(R.id.but_register);
		assertEquals("Signup failure. Username " + taken + " is already taken", status());
		type(R.id.txt_username, name);
		click(R.id.but_register);
		assertTrue(shown(activity.findViewById(R.id.but_login)));
		login(name, "secret1");
		// A new player starts with 300 money.
		assertEquals(300, mv.money);
	}

	@Test
	public void quitAndPauseSaveThePlayerForTheNextLogin(){
		String name = newPlayer();
		mv.money = 4321;
		mv.playerlevel = 3;
		mv.playerexperience = 777;
		// Quit finishes the activity, and the next login must see the values set just before it.
		tap(400, 20);	// Quit on the top bar
		assertTrue(activity.isFinishing());

		freshLoginScreen();
		login(name, "secret1");
		assertEquals(4321, mv.money);
		assertEquals(3, mv.playerlevel);
		assertEquals(777, mv.playerexperience);
		mv.money = 55;
		mv.playerexperience = 800;
		// Pausing alone must also save, shown by the second fresh login.
		controller.pause();

		freshLoginScreen();
		login(name, "secret1");
		assertEquals(55, mv.money);
		assertEquals(800, mv.playerexperience);
	}

	/** From the street, the top bar's Friends. */
	void openFriends(){
		tap(170, 20);
		assertEquals(myview.VIEW_FRIEND, mv.gamescreen);
	}

	@Test
	public void friendsAddVisitAndDelete(){
		String friend = signedUp();
		newPlayer();
		openFriends();
		draw();
		tap(165, 30);	// Add
		type(R.id.txt_friendusername, "nobody" + friend);
		click(R.id.but_addfriend);
		// The prefixed name is not on the server, so the add fails with the server's message.
		assertEquals("Fail to add friend. No player named nobody" + friend, status());
		type(R.id.txt_friendusername, friend);
		click(R.id.but_addfriend);
		assertTrue(mv.getParent() != null);
		assertEquals(1, mv.friend.size());
		assertTrue(texts().contains(friend));

		tap(100, 100);	// the first slot: the friend's house
		assertEquals(myview.VIEW_VISITFRIENDHOUSE, mv.gamescreen);
		assertTrue(texts().contains("VISITING " + friend));
		tap(40, 20);
		assertEquals(myview.VIEW_FRIEND, mv.gamescreen);
		// The next-page button; page 2's first slot is empty, so the tap after it must keep the
		// friend list open.
		tap(440, 300);	// page 2 has no friend in its first slot
		assertTrue(texts().contains("Page: 2"));
		tap(100, 100);
		assertEquals(myview.VIEW_FRIEND, mv.gamescreen);
		tap(50, 300);
		assertTrue(texts().contains("Page: 1"));

		// After a delete the status asks for Cancel, which reattaches the game view with the
		// friend gone.
		tap(310, 30);	// Delete
		type(R.id.txt_deletefriendusername, friend);
		click(R.id.but_deletefriend);
		assertEquals("This Friend Deleted, press cancel to back  ", status());
		click(R.id.but_canceldelete);
		assertTrue(mv.getParent() != null);
		assertEquals(0, mv.friend.size());
		assertFalse(texts().contains(friend));
	}

	@Test
	public void anEmptyFriendSlotOpensNoHouse(){
		newPlayer();
		openFriends();
		tap(100, 100);
		draw();
		assertEquals(myview.VIEW_FRIEND, mv.gamescreen);
		tap(300, 200);
		draw();
		assertEquals(myview.VIEW_FRIEND, mv.gamescreen);
	}

	@Test
	public void highscoreShowsBothRankedTablesWithPages(){
		// Loads the current tables so the loop signs up only as many players as the table lacks
		// below 100.
		new PridaRen_API().gethighscore(mv);	// the tables hold 100 players at most
		for(int i=mv.h1.size();i<100;i++){
			signedUp();
		}
		String name = newName();
		signup(name, "secret1");
		PridaRen_API api = api(name);
		// Money and level this high put the player first in both tables.
		api.setplayer(api.username, 900000000000000L, 100000, 0, 1, 1, 0);
		login(name, "secret1");
		tap(50, 20);	// Profile
		assertEquals(myview.VIEW_CHARACTER, mv.gamescreen);
		assertTrue(shown(activity.findViewById(R.id.myviewid)));
		draw();
		tap(60, 250);	// Highscore
		assertEquals(myview.VIEW_HIGHSCORE, mv.gamescreen);
		assertEquals(100, mv.h1.size());
		assertEquals(name, mv.h1.get(0).username);
		assertEquals(name, mv.h2.get(0).username);
		List<String> page = texts();
		assertTrue(page.contains("PAGE: 1"));
		// The name appears once per table on the first page.
		assertEquals(2, page.stream().filter(name::equals).count());
		assertTrue(page.contains("900000000000000"));
		// Twelve taps run past the tenth page, and it must stay on page 10.
		for(int i=0;i<12;i++){
			tap(420, 300);
		}
		page = texts();
		assertTrue(page.contains("PAGE: 10"));
		assertTrue(page.contains("100"));
		assertTrue(page.contains(mv.h1.get(99).username));
		assertTrue(page.contains(mv.h2.get(99).username));
		// Back one page; tap(30, 20) afterwards returns to the street.
		tap(60, 300);
		assertTrue(texts().contains("PAGE: 9"));
		tap(30, 20);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
	}

	@Test
	public void highscoreLastPageShowsOnlyThePlayersThereAre(){
		newPlayer();
		for(int i=0;i<95;i++){
			// One object goes into both tables, so both list the same 95 ranks.
			HighscoreObject h = new HighscoreObject();
			h.username = "rank" + (i + 1);
			mv.h1.add(h);
			mv.h2.add(h);
		}
		mv.gamescreen = myview.VIEW_HIGHSCORE;
		for(int i=0;i<9;i++){
			tap(420, 300);
		}
		List<String> page = texts();
		assertTrue(page.contains("PAGE: 10"));
		assertTrue(page.contains("rank95"));
		// Page 10 holds only rank 91 to 95, so no 96 is drawn for the empty rows.
		assertFalse(page.contains("96"));
	}
}
