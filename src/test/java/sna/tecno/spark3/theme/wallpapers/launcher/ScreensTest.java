/*
 * Robolectric tests of each screen that the home buttons open. open presses a button on a new
 * MainActivity, checks the class of the started intent and builds the screen with that same
 * intent, so extras such as the page name reach it. content returns the view the screen passed to
 * setContentView. tap clicks a grid position and returns the intent that started. install adds a
 * package to the application's package manager, so it must run before the screen is opened for its
 * installed state to show.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Opens the screen that the home screen's button starts, with the intent that it sends. */
	private static <T extends Activity> T open(int button, Class<T> screen) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static View content(Activity screen) {
		// The first child of android.R.id.content is the view that the screen passed to
		// setContentView.
		return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static ShadowPackageManager install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// After this, getPackageInfo finds the package, so ThemeUtils.isPackageInstalled reports
		// it as installed.
		packageManager.installPackage(info);
		return packageManager;
	}

	private static int drawableOf(ImageView image) {
		// The resource id that the drawable was created from, compared below with R.drawable
		// constants.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private static Intent tap(Activity screen, int position) {
		((GridView) content(screen)).performItemClick(null, position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void launcherRowsShowNameIconAndInstalledStatus() {
		install("com.anddoes.launcher");
		GridView grid = (GridView) content(open(R.id.btnApplyTheme, ApplyThemeActivity.class));
		// One row for each of the nine launcher codes.
		assertEquals(9, grid.getCount());

		View apex = grid.getAdapter().getView(ApplyThemeAdapter.APEX, null, grid);
		ImageView apexImage = apex.findViewById(R.id.list_image);
		assertEquals("Apex Launcher", ((TextView) apex.findViewById(R.id.title)).getText());
		assertEquals("Installed", ((TextView) apex.findViewById(R.id.txtInstalled)).getText());
		assertEquals(R.drawable.apex_launcher, drawableOf(apexImage));
		// An installed launcher's icon has no color filter, while the uninstalled ADW icon checked
		// below does.
		assertNull(apexImage.getColorFilter());

		View adw = grid.getAdapter().getView(ApplyThemeAdapter.ADW, null, grid);
		assertEquals("Not installed", ((TextView) adw.findViewById(R.id.txtInstalled)).getText());
		assertNotNull(((ImageView) adw.findViewById(R.id.list_image)).getColorFilter());
	}

	@Test
	public void tappingALauncherAppliesTheThemeOrOpensItsStorePage() {
		install("com.anddoes.launcher");
		ComponentName actionHome = new ComponentName("com.actionlauncher.playstore", "com.actionlauncher.Home");
		ShadowPackageManager packageManager = install(actionHome.getPackageName());
		// Action's apply intent comes from getLaunchIntentForPackage, which needs an activity with
		// a MAIN and LAUNCHER filter; without it the tap would open the store page.
		packageManager.addActivityIfNotPresent(actionHome);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(actionHome, launcher);
		ApplyThemeActivity screen = open(R.id.btnApplyTheme, ApplyThemeActivity.class);
		String pkg = screen.getPackageName();

		Intent apex = tap(screen, ApplyThemeAdapter.APEX);
		assertEquals("com.anddoes.launcher.SET_THEME", apex.getAction());
		assertEquals(pkg, apex.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));
		assertTrue((apex.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		Intent action = tap(screen, ApplyThemeAdapter.ACTION);
		assertEquals(actionHome, action.getComponent());
		assertEquals(pkg, action.getStringExtra("apply_icon_pack"));

		// ADW was not installed, so its tap must give the market details URI for its package.
		assertEquals(Uri.parse("market://details?id=org.adw.launcher"), tap(screen, ApplyThemeAdapter.ADW).getData());
	}

	@Test
	public void tappingAWallpaperSetsItAsTheDeviceWallpaper() {
		ApplyWallpaperActivity screen = open(R.id.btnApplyWallpaper, ApplyWallpaperActivity.class);
		// Position 1 selects WALLPAPERS[1], so wallpaper2 must be set and wallpaper1 must not.
		tap(screen, 1);

		WallpaperManager wallpaperManager = WallpaperManager.getInstance(screen);
		assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper2));
		assertFalse(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper1));
		assertEquals(screen.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void previewShowsEachImage() {
		ThemePreviewActivity screen = open(R.id.btnThemePreview, ThemePreviewActivity.class);
		ImageView first = screen.findViewById(R.id.preview1);
		ImageView second = screen.findViewById(R.id.preview2);
		assertTrue(first.isShown() && second.isShown());
		assertEquals(R.drawable.preview1, drawableOf(first));
		assertEquals(R.drawable.preview2, drawableOf(second));
	}

	@Test
	public void iconGridShowsEveryIconThatAppfilterMaps() throws Exception {
		ThemeIconsActivity screen = open(R.id.btnThemeIcons, ThemeIconsActivity.class);
		GridView grid = (GridView) content(screen);
		List<Integer> shown = new ArrayList<>();
		for (int i = 0; i < grid.getCount(); i++)
			shown.add(drawableOf((ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.imgIcons)));

		List<Integer> mapped = new ArrayList<>();
		XmlResourceParser appfilter = screen.getResources().getXml(R.xml.appfilter);
		// Walks appfilter and resolves the drawable attribute of each item tag to a resource id,
		// in document order, for comparison with the grid.
		for (int event = appfilter.next(); event != XmlPullParser.END_DOCUMENT; event = appfilter.next())
			if (event == XmlPullParser.START_TAG && appfilter.getName().equals("item"))
				mapped.add(screen.getResources().getIdentifier(appfilter.getAttributeValue(null, "drawable"),
						"drawable", screen.getPackageName()));
		// The count guards against both lists being empty, which would still make them equal.
		assertEquals(6, shown.size());
		assertEquals(mapped, shown);
	}

	@Test
	public void privacyPolicyPageIsLoadedFromTheAssets() throws Exception {
		PrivacyPolicyActivity screen = open(R.id.btnPrivacyPolicy, PrivacyPolicyActivity.class);
		assertEquals("file:///android_asset/privacypolicy.html", shadowOf((WebView) content(screen)).getLastLoadedUrl());
		// AssetManager.open throws IOException for a missing asset, so these lines check that both
		// pages the app links to exist.
		screen.getAssets().open("privacypolicy.html").close();
		screen.getAssets().open("flaticon.html").close();
	}
}
