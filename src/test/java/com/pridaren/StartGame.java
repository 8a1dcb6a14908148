package com.pridaren;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): signs a new player up through the real screens, logs in, and writes
 * what the game shows to target/screenshot-login.png and target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame extends GameTest {
	@Test
	public void start() throws Exception {
		shoot("target/screenshot-login.png");
		newPlayer();
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
		shoot("target/screenshot.png");
	}

	void shoot(String file) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try(FileOutputStream out = new FileOutputStream(file)){
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
