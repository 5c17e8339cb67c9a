/*
 * Launches the app, waits until its screen text contains Earn, then prints the activity's class
 * name and that text; it asserts nothing itself.
 */
package com.norvovex.pf;

import org.junit.Test;

/**
 * The README's start command (not part of the test run): the backend stand-in, then the app from
 * the manifest's launcher; prints the screen it reaches and what that screen shows.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() {
		MainActivity main = launch();
		waitUntil("tabs", () -> screen(main).contains("Earn"));
		System.out.println("Reached " + main.getClass().getName() + ", showing:\n" + screen(main));
	}
}
