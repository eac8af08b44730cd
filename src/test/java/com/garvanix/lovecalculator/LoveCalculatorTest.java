/*
 * Checks navigation between the app's screens and the ad calls each screen makes, running under
 * Robolectric. Each test starts from launch() or result() and chains screens: tap() clicks a view
 * and returns the intent that the click started, and open() builds the next activity from that
 * intent. Ad calls are seen only as log lines, which logged() searches for. Because tap() clears
 * the log first, a logged() check right after a tap covers only that click.
 */
package com.garvanix.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import solveria.highwaygame.R;

@RunWith(RobolectricTestRunner.class)
public class LoveCalculatorTest {

	/**
	 * Asserting the target class first makes a wrong navigation fail here instead of building the
	 * wrong screen; setup() brings the activity to the resumed state.
	 */
	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static MainActivity launch() {
		Application app = RuntimeEnvironment.getApplication();
		return open(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/**
	 * Matches the exact message among every line logged under the tag since the last clear.
	 */
	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
	}

	private static Intent tap(Activity activity, int id) {
		// Clearing first ties later logged() checks to this click; the returned intent is null
		// when the click started nothing.
		ShadowLog.clear();
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void menuOpensFromLauncherWithItsAdsAndIgnoresBack() {
		MainActivity menu = launch();
		// The logged message carries the app id that was passed to StartAppSDK.init.
		assertTrue(logged("StartAppSDK", "init YOUR_STARTAPP_APP_ID"));
		assertTrue(logged("Interstitial", "showAd"));
		assertTrue(logged("AdView", "loadAd"));
		assertTrue(logged("InterstitialAd", "loadAd"));
		// Back must leave the menu running, so isFinishing stays false.
		menu.onBackPressed();
		assertFalse(menu.isFinishing());
	}

	@Test
	public void startShowsStartAppAdAndOpensNamesOverTheMenu() {
		MainActivity menu = launch();
		Intent next = tap(menu, R.id.start_button);
		assertTrue(logged("StartAppAd", "showAd"));
		assertEquals(Activity_get_names.class.getName(), next.getComponent().getClassName());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void moreAsksStartAppAndAppnextAndStaysOnTheMenu() {
		MainActivity menu = launch();
		// A null intent means the click opened no new screen.
		assertNull(tap(menu, R.id.morea_button));
		assertTrue(logged("StartAppAd", "showAd"));
		assertTrue(logged("Interstitial", "showAd"));
		assertFalse(menu.isFinishing());
	}

	@Test
	public void rateShowsAdsAndClosesTheApp() {
		MainActivity menu = launch();
		assertNull(tap(menu, R.id.ratem_button));
		assertTrue(logged("Interstitial", "showAd"));
		assertTrue(logged("StartAppAd", "showAd"));
		// Rate starts no screen, yet it still finishes the menu.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void typedNamesReachTheResultAndBackFinishesNames() {
		// Chains screens: launcher, then start_button, then names, with each intent checked by
		// open().
		Activity_get_names names = open(Activity_get_names.class, tap(launch(), R.id.start_button));
		((EditText) names.findViewById(R.id.edit_frist)).setText("Ann");
		((EditText) names.findViewById(R.id.edit_second)).setText("Bob");
		// The Interstitial check on the next line covers this click on the names screen, because
		// the following tap clears the log again.
		Activity_scanner scanner = open(Activity_scanner.class, tap(names, R.id.button1));
		assertTrue(logged("Interstitial", "showAd"));
		Activity_show_love result = open(Activity_show_love.class, tap(scanner, R.id.button1));
		// Both typed names must arrive joined with " & ".
		assertEquals("Ann & Bob", ((TextView) result.findViewById(R.id.show_names)).getText().toString());
		assertTrue(((TextView) result.findViewById(R.id.love_perctenage)).getText().toString().matches("\\d+%"));
		// Clearing leaves only the lines triggered by pressing back.
		ShadowLog.clear();
		names.onBackPressed();
		assertTrue(logged("InterstitialAd", "loadAd"));
		assertTrue(names.isFinishing());
	}

	@Test
	public void scannerOpensResultAndBackFinishesIt() {
		Activity_get_names names = open(Activity_get_names.class, tap(launch(), R.id.start_button));
		Activity_scanner scanner = open(Activity_scanner.class, tap(names, R.id.button1));
		// Refers to the click on the names screen, since the tap on the next line clears the log.
		assertTrue(logged("StartAppAd", "showAd"));
		Intent next = tap(scanner, R.id.button1);
		assertEquals(Activity_show_love.class.getName(), next.getComponent().getClassName());
		assertTrue(logged("Interstitial", "showAd"));
		scanner.onBackPressed();
		assertTrue(logged("InterstitialAd", "loadAd"));
		assertTrue(scanner.isFinishing());
	}

	/**
	 * Builds the result screen directly from an explicit intent with the two name extras, skipping
	 * the earlier screens.
	 */
	private static Activity_show_love result() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_show_love.class);
		return open(Activity_show_love.class, intent.putExtra("namefirst", "first").putExtra("namesecond", "second"));
	}

	@Test
	public void resultShowsNamesAndAPercentageFrom50To100() {
		// Builds 30 fresh result screens, and every value must lie within 50 to 100 inclusive; for
		// example "73%" parses to 73.
		for (int i = 0; i < 30; i++) {
			Activity_show_love result = result();
			assertEquals("first & second", ((TextView) result.findViewById(R.id.show_names)).getText().toString());
			String percentage = ((TextView) result.findViewById(R.id.love_perctenage)).getText().toString();
			assertTrue(percentage, percentage.matches("\\d+%"));
			int value = Integer.parseInt(percentage.replace("%", ""));
			assertTrue(percentage, value >= 50 && value <= 100);
		}
		// The log is not cleared inside the loop, so these checks see lines from all 30 creations.
		assertTrue(logged("AdView", "loadAd"));
		assertTrue(logged("InterstitialAd", "loadAd"));
	}

	@Test
	public void tryAgainAndBackOnResultReopenNames() {
		Activity_show_love result = result();
		// Try again must reopen names and finish the result screen.
		assertEquals(Activity_get_names.class.getName(), tap(result, R.id.tryag_button).getComponent().getClassName());
		assertTrue(result.isFinishing());

		result = result();
		// Back acts like try again: it starts the names screen as well as finishing.
		result.onBackPressed();
		assertEquals(Activity_get_names.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertTrue(result.isFinishing());
	}
}
