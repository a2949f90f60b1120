/*
 * Shows the drawables in WALLPAPERS in a two-column grid and sets the tapped one as the device
 * wallpaper through WallpaperManager, reporting the result in a short toast.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.io.IOException;

/** Shows the theme's wallpapers; a tap sets the one tapped as the device wallpaper. */
public class ApplyWallpaperActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * The adapter and onItemClick share this array, so a grid position is also its index here.
	 */
	static final int[] WALLPAPERS = { R.drawable.wallpaper1, R.drawable.wallpaper2 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView grid = new GridView(this);
		grid.setNumColumns(2);
		grid.setAdapter(new ThemeIconsAdapter(this, WALLPAPERS));
		grid.setOnItemClickListener(this);
		setContentView(grid);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			WallpaperManager.getInstance(this).setResource(WALLPAPERS[position]);
			Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			// On failure the wallpaper stays unchanged and the exception text is shown instead of
			// the success message.
			Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}
}
