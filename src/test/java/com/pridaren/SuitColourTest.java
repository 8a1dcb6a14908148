/*
 * Checks suit colours by rendering the view and recording the paint of each drawText call, rather
 * than reading pixels. Each case reaches a game screen through taps and overwrites dealt card rows
 * with TableGameTest.card so the suits are known. It then asks textColour which colour a rank
 * string got at its screen position.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;

/** Issue 6, fault 8: the ranks of hearts and diamonds print red, clubs and spades black. */
public class SuitColourTest extends TableGameTest {
	/** Draws the screen as the view does; the colour of the last text drawn at (x, y), or 0. */
	int textColour(String text, float x, float y){
		// A one-element array, because the anonymous Canvas can capture only effectively final
		// locals yet must hand a value back.
		int[] colour = {0};
		mv.onDraw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)){
			@Override
			public void drawText(String t, float tx, float ty, Paint p){
				// Position must match exactly as floats. A later matching draw overwrites an
				// earlier one, and a rank that is never drawn leaves 0, which equals neither
				// Color.RED nor Color.BLACK, so a missed draw fails the assertion.
				if(t.equals(text) && tx == x && ty == y){
					colour[0] = p.getColor();
				}
				// Still delegates, so the frame is drawn as usual.
				super.drawText(t, tx, ty, p);
			}
		});
		return colour[0];
	}

	@Test
	public void blackjackAndVideoPokerPrintRedSuitsRed(){
		reach(1, 706, myview.VIEW_BLACKJACK, 40, 5000);
		Blackjack bj = mv.blackjack;
		tap(195, 295);
		tap(366, 295);
		// Written after the deal taps so the next frame shows these rows; card(2, 8) is {30, 2,
		// 8}, since (8 - 1) * 4 + 2 = 30.
		bj.gameCards[0] = card(2, 8);
		bj.gameCards[7] = card(0, 12);
		bj.gameCards[8] = card(3, 5);
		assertEquals("dealer's 8 of hearts", Color.RED, textColour("8", 179, 30));
		assertEquals("player's Q of diamonds", Color.RED, textColour("Q", 179, 145));
		assertEquals("player's 5 of spades", Color.BLACK, textColour("5", 204, 145));

		tap(189, 295);
		// A bounded wait: it gives up after 200 ticks even if gamemode stays 2.
		for(int i = 0; i < 200 && bj.gamemode == 2; i++){
			tick(1);
		}
		tap(240, 150);
		tap(78, 295);
		mv.playerlevel = 45;
		tapScene(597, 190);
		assertEquals(myview.VIEW_VIDEOPOKER, mv.gamescreen);
		Videopoker vp = mv.videopoker;
		tap(350, 295);
		vp.gameCards[0] = card(2, 1);
		vp.gameCards[1] = card(1, 7);
		assertEquals("dealt A of hearts", Color.RED, textColour("A", 45, 200));
		assertEquals("dealt 7 of clubs", Color.BLACK, textColour("7", 125, 200));
		tap(77, 217);
		tap(157, 217);
		tap(350, 295);
		tick(262);
		assertEquals("held A of hearts on deck 2", Color.RED, textColour("A", 23, 127));
		assertEquals("held A of hearts on deck 1", Color.RED, textColour("A", 45, 200));
		assertEquals("held 7 of clubs on deck 1", Color.BLACK, textColour("7", 125, 200));
	}
}
