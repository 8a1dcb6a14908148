package com.pridaren;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the pridaren activity against the game server stand-in. Background tasks run as they are
 * started and their results come back through the main looper; the game timer is kept from
 * starting, so ticks are given by tick() as the timer gives them (animate_2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public abstract class GameTest {
	static int players;
	pridaren activity;
	myview mv;

	@BeforeClass
	public static void startServer(){
		gameserver.GameServer.start();
	}

	@Before
	public void startGame(){
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity = Robolectric.buildActivity(pridaren.class).setup().get();
		activity.myTimer = new Timer(){
			@Override
			public void schedule(TimerTask task, long delay, long period){}
		};
		mv = activity.myview1;
	}

	/** A name no other test has signed up. */
	static String newName(){
		return "player" + System.nanoTime() % 1000000000L + "x" + (++players);
	}

	void idle(){
		shadowOf(Looper.getMainLooper()).idle();
	}

	void waitFor(BooleanSupplier done){
		for(int i=0;i<500&&!done.getAsBoolean();i++){
			idle();
			SystemClock.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	String status(){
		return ((TextView) activity.findViewById(R.id.lbl_status)).getText().toString();
	}

	void type(int id, String text){
		((TextView) activity.findViewById(id)).setText(text);
	}

	void click(int id){
		activity.findViewById(id).performClick();
		idle();
	}

	/** Sign up through the login screen's Sign up button and the form; ends on the login screen. */
	void signup(String name, String password){
		click(R.id.but_reqsignup);
		type(R.id.txt_username, name);
		type(R.id.txt_password, password);
		type(R.id.txt_confirmpassword, password);
		type(R.id.txt_email, name + "@mail.example");
		click(R.id.but_register);
		assertTrue(activity.findViewById(R.id.but_login) != null);
	}

	/** Log in from the login screen and wait for the game view. */
	void login(String name, String password){
		type(R.id.txt_username, name);
		type(R.id.txt_password, password);
		click(R.id.but_login);
		waitFor(() -> mv.getParent() != null);
	}

	/** A new player, signed up and logged in, on the street. */
	String newPlayer(){
		String name = newName();
		signup(name, "secret1");
		login(name, "secret1");
		return name;
	}

	/** From the street: buys the first lamp in the furniture shop (door at scene x 200) and closes it. */
	void buyLamp(){
		tapScene(200, 185);
		draw();
		tap(340, 70);
		tap(240, 150);
		tap(40, 280);
		tap(440, 12);
	}

	/** A tap as the player gives it: finger down, then up, at screen coordinates. */
	void tap(float x, float y){
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, float x, float y){
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.onTouchEvent(e);
		e.recycle();
		idle();
	}

	void tick(int n){
		for(int i=0;i<n;i++){
			mv.animate_2();
		}
		idle();
	}

	/** Draws the current screen as the view would, so that a screen that can't draw fails. */
	Bitmap draw(){
		Bitmap b = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
		mv.onDraw(new Canvas(b));
		return b;
	}

	/** The scroll offset of the street or of the casino floors. */
	int offset(){
		return mv.gamescreen == myview.VIEW_OUTDOOR ? mv.outdoorx : mv.casinox;
	}

	/**
	 * On the street or a casino floor, holds an arrow until the scene's point sceneX is on screen,
	 * then taps it there.
	 */
	void tapScene(int sceneX, float y){
		float arrow = sceneX + offset() > 440 ? 90 : 30;
		if(sceneX + offset() > 440 || sceneX + offset() < 40){
			touch(MotionEvent.ACTION_DOWN, arrow, 290);
			for(int i=0;i<400&&(sceneX + offset() > 440 || sceneX + offset() < 40);i++){
				tick(1);
			}
			touch(MotionEvent.ACTION_UP, arrow, 290);
		}
		tap(sceneX + offset(), y);
	}

	/** From the street, walks to the casino and goes in: the ground floor. */
	void enterCasino(){
		tapScene(860, 185);
	}

	/** From a casino floor, takes the elevator to floor 0 (ground), 1, 2 or 3. */
	void toFloor(int floor){
		tapScene(930, 150);
		tap(400, new int[]{183, 139, 97, 50}[floor]);
		tick(400);
		tap(400, 226);
	}

	static boolean shown(View v){
		return v != null && v.isShown();
	}
}
