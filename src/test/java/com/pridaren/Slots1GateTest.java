/*
 * Checks the level gates, the short-money refusals and the top-stake gem on slot machines 1 to 4.
 * It drives each machine by taps on the shared view mv and reads the machine's fields by
 * reflection through Slots1Base. Each test starts a new player and enters the casino. The gate
 * test visits machines 2, 3 and 4 in turn, returning to the casino after each. The gem test ends
 * by clearing the local gem counts and reading them back from the player's account with getgem.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Level gates, short money and gems on slot machines 1 to 4. */
public class Slots1GateTest extends Slots1Base {
	@Test
	public void aLowLevelOrShortMoneyIsRefusedWithItsMessage(){
		newPlayer();
		enterCasino();
		// Machine 1 has neither gate nor message: a stake above the money just doesn't spin.
		tapScene(220, 190);
		// Money 5 is below the stake, so the spin tap at (420, 290) is refused: the money stays 5
		// and the reels don't start.
		mv.money = 5;
		tap(318, 290);
		tap(420, 290);
		assertEquals(5, mv.money);
		assertFalse(mv.slotmachine.running);
		tap(87, 290);
		Object[] machines = {mv.slotmachine2, mv.slotmachine3, mv.slotmachine4};
		short[] screens = {myview.VIEW_SLOTMACHINE2, myview.VIEW_SLOTMACHINE3, myview.VIEW_SLOTMACHINE4};
		int[] levels = {5, 10, 15};
		for(int i = 0; i < 3; i++){
			Object m = machines[i];
			// Machine 2 has three reels, so its last reel's timer is spintime3; machines 3 and 4
			// have five reels.
			String lastReel = i == 0 ? "spintime3" : "spintime5";
			// One level below each gate (5, 10, 15), so the spin tap shows message 1.
			mv.playerlevel = levels[i] - 1;
			mv.money = 300;
			tapScene(new int[]{295, 370, 460}[i], 190);
			assertEquals(screens[i], mv.gamescreen);
			draw();
			tap(440, 290);
			assertEquals(1, get(m, "showerrormsg"));
			draw();
			// While message 1 shows, the exit tap must not leave the machine; only the OK tap at
			// (240, 190) clears it.
			tap(25, 295);
			assertEquals(screens[i], mv.gamescreen);
			tap(240, 190);
			assertEquals(0, get(m, "showerrormsg"));
			mv.playerlevel = levels[i];
			// One unit short of bet times line gives message 3: the last reel's timer stays 0 and
			// the money is untouched.
			mv.money = get(m, "bet") * get(m, "line") - 1;
			tap(440, 290);
			assertEquals(3, get(m, "showerrormsg"));
			assertEquals(0, get(m, lastReel));
			assertEquals(get(m, "bet") * get(m, "line") - 1, mv.money);
			draw();
			// The short-money message closes at (240, 235), lower than the level message's OK.
			tap(240, 235);
			assertEquals(0, get(m, "showerrormsg"));
			tap(25, 295);
			assertEquals(myview.VIEW_CASINO, mv.gamescreen);
		}
	}

	@Test
	public void aGemOnReelFiveAtTopStakeIsCountedShownAndSaved(){
		newPlayer();
		mv.money = 1000;
		enterCasino();
		Object[] machines = {mv.slotmachine3, mv.slotmachine4};
		for(int i = 0; i < 2; i++){
			Object m = machines[i];
			// Leaving a machine sets the level from the experience again.
			mv.playerlevel = 15;
			tapScene(new int[]{370, 460}[i], 190);
			// The top-stake tap sets bet 10 and every line: 15 on machine 3 and 24 on machine 4,
			// so the charge is 150, then 240.
			tap(372, 295);
			draw();
			assertEquals(new int[]{15, 24}[i], get(m, "line"));
			assertEquals(10, get(m, "bet"));
			long money = mv.money;
			tap(440, 290);
			assertEquals(money - 10 * get(m, "line"), mv.money);
			stopWith(m, "spintime5", "12340", "0123g", "2340g");
			// A gem on reel 5 at top stake shows message 2 and adds one to gem1 (machine 3) or
			// gem2 (machine 4).
			assertEquals(2, get(m, "showerrormsg"));
			assertEquals(1, i == 0 ? mv.gem1 : mv.gem2);
			draw();
			tap(240, 190);
			assertEquals(0, get(m, "showerrormsg"));
			tap(25, 295);
		}
		// The counts are zeroed so that getgem, which must return 0, can only bring them back to 1
		// from the saved account.
		mv.gem1 = 0;
		mv.gem2 = 0;
		assertEquals(0, mv.sapi.getgem(mv, mv.sapi.username));
		assertEquals(1, mv.gem1);
		assertEquals(1, mv.gem2);
	}
}
