/*
 * Rides the casino elevator from the ground floor to floors 1, 2 and 3 and back to 0, checking the
 * screen and playerView each time, then leaves for the street by tap.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CasinoTest extends GameTest {
	@Test
	public void elevatorTakesThePlayerToEveryFloorAndBack(){
		newPlayer();
		enterCasino();
		assertEquals(myview.VIEW_CASINO, mv.gamescreen);
		draw();
		short[] floors = {myview.VIEW_CASINOFIRST, myview.VIEW_CASINOSECOND, myview.VIEW_CASINOTHIRD, myview.VIEW_CASINO};
		for(int f : new int[]{1, 2, 3, 0}){
			toFloor(f);
			// (f + 3) % 4 maps floor 1 to the first entry and floor 0 to the last.
			assertEquals(floors[(f + 3) % 4], mv.gamescreen);
			assertEquals(mv.gamescreen, mv.player.playerView);
			draw();
		}
		tapScene(110, 130);
		assertEquals(myview.VIEW_OUTDOOR, mv.gamescreen);
	}
}
