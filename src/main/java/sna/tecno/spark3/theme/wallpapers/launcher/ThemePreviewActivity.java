package sna.tecno.spark3.theme.wallpapers.launcher;

import android.app.Activity;
import android.os.Bundle;

/** Shows the theme's preview images, one under the other. */
public class ThemePreviewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout holds both preview images, preview1 and preview2.
		setContentView(R.layout.activity_theme_preview);
	}
}
