/*
 * Reports whether a package is installed by asking PackageManager for its info, treating
 * NameNotFoundException as absent.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

public class ThemeUtils {

	public static boolean isPackageInstalled(String packageName, Context context) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
