/*
 * Shows ICONS in a three-column grid with no click handling; ScreensTest requires ICONS to match
 * the item entries of appfilter, drawable for drawable and in the same order.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** Shows the theme's icons, the same ones that res/xml/appfilter.xml maps for launchers. */
public class ThemeIconsActivity extends Activity {

	static final int[] ICONS = { R.drawable.phone, R.drawable.messages, R.drawable.camera,
			R.drawable.contacts, R.drawable.gallery, R.drawable.settings };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new ThemeIconsAdapter(this, ICONS));
		setContentView(grid);
	}
}
