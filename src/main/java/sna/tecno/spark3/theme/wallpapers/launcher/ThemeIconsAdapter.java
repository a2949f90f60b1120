/*
 * Fills a grid with one image per drawable resource ID in the array it is given. getCount is the
 * array's length, and each cell inflates icons_items and shows ThemeIcons[position].
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ThemeIconsAdapter extends BaseAdapter {

	LayoutInflater layoutinflater;
	Context context;
	/**
	 * Drawable resource IDs in display order; positions run from 0 to length minus one.
	 */
	int[] ThemeIcons;

	public ThemeIconsAdapter(Context context, int[] ThemeIcons) {
		this.context = context;
		this.ThemeIcons = ThemeIcons;
		layoutinflater = LayoutInflater.from(context);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		convertView = layoutinflater.inflate(R.layout.icons_items, null);

		ImageView imgIcons = convertView.findViewById(R.id.imgIcons);

		imgIcons.setImageResource(ThemeIcons[position]);

		return convertView;
	}

	@Override
	public int getCount() {
		return ThemeIcons.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
