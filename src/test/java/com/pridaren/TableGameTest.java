package com.pridaren;

import static org.junit.Assert.assertEquals;

/** Shared steps for the horse machine, blackjack and video poker tests. */
public abstract class TableGameTest extends GameTest {
	/**
	 * A new player walks into the casino, rides to the floor, taps the machine at sceneX and gets
	 * its screen; then has the level and money given.
	 */
	void reach(int floor, int sceneX, short screen, int level, long money){
		newPlayer();
		enterCasino();
		if(floor > 0){
			toFloor(floor);
		}
		tapScene(sceneX, 190);
		assertEquals(screen, mv.gamescreen);
		mv.playerlevel = level;
		mv.money = money;
		draw();
	}

	/** A card row as the decks hold it: {id, suit 0-3 (D, C, H, S), rank 1-13}. */
	static int[] card(int suit, int rank){
		return new int[]{(rank - 1) * 4 + suit, suit, rank};
	}
}
