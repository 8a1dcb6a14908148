/*
 * Checks that the app opens on the login form and that logging in with an empty username sets an
 * error status.
 */
package com.pridaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginScreenTest extends GameTest {
	@Test
	public void startShowsLoginAndAsksForAName(){
		assertTrue(shown(activity.findViewById(R.id.txt_username)));
		assertTrue(shown(activity.findViewById(R.id.checkBox1)));
		assertTrue(shown(activity.findViewById(R.id.but_load)));
		click(R.id.but_login);
		assertEquals("Username must not be empty!", status());
	}
}
