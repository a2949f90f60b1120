/*
 * Robolectric tests of the home screen: its six buttons and banner, the interstitial shown before
 * a screen opens, the two-press back exit, and the credits and privacy-policy links. Each test
 * gets a fresh MainActivity that start() builds and takes to the resumed state. click presses a
 * button and returns the next intent the activity started. assertOpens checks that intent's target
 * by class name.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Intent click(int button) {
		activity.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns and gives null when none is left,
		// so each click reads only its own intent.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void homeScreenShowsSixButtonsAndTheBanner() {
		for (int button : new int[] { R.id.btnApplyTheme, R.id.btnApplyWallpaper, R.id.btnThemePreview,
				R.id.btnThemeIcons, R.id.btnPrivacyPolicy, R.id.btnCredits })
			assertTrue(activity.findViewById(button).isShown());
		FrameLayout container = activity.findViewById(R.id.adView_Container);
		assertTrue(container.getChildAt(0) instanceof AdView);
	}

	@Test
	public void loadedInterstitialIsShownBeforeTheScreenOpensAndANewOneIsRequested() {
		// An ad requested while the activity was set up must already be loaded before the first
		// click.
		assertNotNull(activity.minterstitial);
		assertOpens(ApplyThemeActivity.class, click(R.id.btnApplyTheme));
		// Showing the ad clears the field, so the same ad is never shown twice.
		assertNull(activity.minterstitial);

		// The next ad has not loaded yet: the screen opens at once.
		assertOpens(ApplyWallpaperActivity.class, click(R.id.btnApplyWallpaper));
		// InterstitialAd.load posts onAdLoaded to the main looper, so the field refills only once
		// that queue is run.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(activity.minterstitial);
	}

	@Test
	public void interstitialThatFailsToShowStillOpensTheScreenAndIsDropped() throws Exception {
		// An ad whose show reports a failure to show instead of the shown and dismissed callbacks.
		activity.minterstitial = new InterstitialAd() {
			private FullScreenContentCallback callback;

			@Override
			public void setFullScreenContentCallback(FullScreenContentCallback callback) {
				this.callback = callback;
			}

			@Override
			public void show(android.app.Activity shownOn) {
				callback.onAdFailedToShowFullScreenContent(new AdError());
			}
		};
		// As onAdLoaded does for each loaded ad.
		Method attachCallback = MainActivity.class.getDeclaredMethod("attachInterstitialCallback");
		// The method is private, so reflection needs setAccessible before invoke.
		attachCallback.setAccessible(true);
		attachCallback.invoke(activity);

		// The screen must open even though the ad failed to show, and the failed ad must not be
		// kept.
		assertOpens(ThemePreviewActivity.class, click(R.id.btnThemePreview));
		assertNull(activity.minterstitial);
	}

	@Test
	public void backClosesOnlyOnASecondPressWithinTwoSeconds() {
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.back_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// Waiting 2001 ms passes the two-second window, so the next press counts as a first press
		// again and only the third press, within the window, finishes the activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void creditsDialogLinkOpensTheFlaticonPage() {
		activity.findViewById(R.id.btnCredits).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		// The link must open PrivacyPolicyActivity with the page name flaticon and dismiss the
		// dialog.
		dialog.findViewById(R.id.clickabletextview).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertOpens(PrivacyPolicyActivity.class, page);
		assertEquals("flaticon", page.getStringExtra("name"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void privacyPolicyButtonOpensItsPage() {
		Intent page = click(R.id.btnPrivacyPolicy);
		assertOpens(PrivacyPolicyActivity.class, page);
		assertEquals("privacypolicy", page.getStringExtra("name"));
	}
}
