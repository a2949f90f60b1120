/*
 * Shows a three-column grid of nine launchers and, on a tap, starts either an intent that hands
 * this app's package name to that launcher or the launcher's market page. Each grid item is a
 * launcher code from ApplyThemeAdapter. onItemClick uses that code to index PACKAGES, so the
 * array's order must follow the codes' values. applyIntent builds the intent for each launcher,
 * and a null from it, or a launcher that is not installed, falls back to the store page.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import static sna.tecno.spark3.theme.wallpapers.launcher.ApplyThemeAdapter.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.Arrays;

/**
 * Lists the supported launchers; a tap asks the launcher to apply this icon theme, or opens its
 * store page when it is not installed.
 */
public class ApplyThemeActivity extends Activity implements AdapterView.OnItemClickListener {

	/** Package name strings, indexed by launcher code. */
	static final int[] PACKAGES = { R.string.action_launcher_package, R.string.apex_launcher_package,
			R.string.adw_launcher_package, R.string.lucid_launcher_package, R.string.line_launcher_package,
			R.string.holo_launcher_package, R.string.tsf_launcher_package, R.string.kk_launcher_package,
			R.string.s_launcher_package };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		// The item at each position is the launcher code itself, which onItemClick reads back
		// through getItemAtPosition.
		grid.setAdapter(new ApplyThemeAdapter(this,
				Arrays.asList(ACTION, APEX, ADW, LUCID, LINE, HOLO, TSF, KK, SL)));
		grid.setOnItemClickListener(this);
		setContentView(grid);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter's item is a boxed Integer code, so the cast unboxes it before it indexes
		// PACKAGES.
		int launcher = (Integer) parent.getItemAtPosition(position);
		String pkg = getString(PACKAGES[launcher]);
		// Only an installed launcher gets an apply intent; for one that is missing, or when
		// applyIntent returns null, intent stays null and the next line replaces it with a market
		// details URI for pkg.
		Intent intent = ThemeUtils.isPackageInstalled(pkg, this) ? applyIntent(launcher, pkg) : null;
		if (intent == null)
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
		startActivity(intent);
	}

	/** The intent by which the given launcher applies this app's icon theme. */
	private Intent applyIntent(int launcher, String pkg) {
		// Every launcher intent below carries this app's package name as the icon theme to apply.
		String theme = getPackageName();
		switch (launcher) {
		case ACTION:
			// getLaunchIntentForPackage returns null when the package has no main launcher
			// activity, and the null then sends the user to the store page.
			Intent action = getPackageManager().getLaunchIntentForPackage(pkg);
			return action == null ? null : action.putExtra("apply_icon_pack", theme);
		case APEX:
			return new Intent("com.anddoes.launcher.SET_THEME")
					.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", theme)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		case ADW:
			return new Intent("org.adw.launcher.SET_THEME")
					.putExtra("org.adw.launcher.theme.NAME", theme)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		case LUCID:
			return new Intent("com.powerpoint45.action.APPLY_THEME").putExtra("icontheme", theme);
		case LINE:
			return new Intent("com.l.launcher.APPLY_ICON_THEME").putExtra("com.l.launcher.theme.EXTRA_PKG", theme);
		case HOLO:
			// No theme extra is sent: for a package p this opens the component p.SettingsActivity
			// inside that launcher.
			return new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(pkg, pkg + ".SettingsActivity"));
		case TSF:
			// The launcher is only started, and a null launch intent falls back to the store page.
			return getPackageManager().getLaunchIntentForPackage(pkg);
		// Any code not matched above, the KK and S Launcher codes included, lands here.
		default:
			// KK and S Launcher name their action and extras after their own package.
			return new Intent(pkg + ".APPLY_ICON_THEME")
					.putExtra(pkg + ".theme.EXTRA_PKG", theme)
					.putExtra(pkg + ".theme.EXTRA_NAME", getString(R.string.app_name));
		}
	}
}
