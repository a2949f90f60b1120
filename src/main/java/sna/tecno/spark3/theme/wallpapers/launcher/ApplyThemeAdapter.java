/*
 * Builds the rows of a list of launchers, where each list element is an integer launcher code
 * rather than a view or model. getView reuses a row's views through a ViewHolder kept in the view
 * tag. It then uses the code to choose a title string, a package-name string and a drawable.
 * setInstalledStatus checks whether that package is installed and shows the installed text with
 * the icon in color, or the not-installed text with the icon gray. One grayscale filter, built in
 * the constructor, is shared by every row.
 */
package sna.tecno.spark3.theme.wallpapers.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ApplyThemeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Launcher codes, one per row, in display order; getCount and getItem read it directly.
     */
    private List<Integer> gridItem;
    private Resources res;
    /**
     * Built once and reused for every not-installed icon; a saturation of 0 turns each color into
     * its gray level.
     */
    private ColorMatrixColorFilter grayscaleFilter;
    private Typeface tfTitle;

    /**
     * Codes the list may hold, 0 to 8; each one matches one case in getView's switch.
     */
    public static final int ACTION = 0;
    public static final int APEX = 1;
    public static final int ADW = 2;
    public static final int LUCID = 3;
    public static final int LINE = 4;
    public static final int HOLO = 5;
    public static final int TSF = 6;
    public static final int KK = 7;
    public static final int SL = 8;

    public ApplyThemeAdapter(Context context, List<Integer> gridItem) {
        this.gridItem = gridItem;
        this.context = context;
        res = context.getResources();
        // A new ColorMatrix starts as the identity, so setSaturation(0) is the only change from
        // the original colors.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        grayscaleFilter = new ColorMatrixColorFilter(matrix);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The list element is a launcher code; it selects the switch case below.
        int launcherCode = gridItem.get(position);

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // three children are looked up once. The holder stored as the tag lets later reuses skip
        // findViewById.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = vi.inflate(R.layout.launchers_items, null);

            holder = new ViewHolder();

            holder.title =  convertView.findViewById(R.id.title);

            holder.launcher_Image = convertView.findViewById(R.id.list_image);

            holder.txtInstalled = convertView.findViewById(R.id.txtInstalled);

            convertView.setTag(holder);

         } else {

            // A recycled row always carries the holder set when this adapter first inflated it.
            holder = (ViewHolder) convertView.getTag();

         }

        // Every case sets the title, the installed text, the icon filter and the image. This
        // matters because a reused row may still show another launcher's values.
        switch (launcherCode) {
            case ACTION:
                holder.title.setText(res.getString(R.string.launcher_al));
                // The package name comes from a string resource. setInstalledStatus then sets both
                // the status text and the color filter on this row's image.
                setInstalledStatus(holder,res.getString(R.string.action_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.action_launcher);
                break;

                case APEX:
                holder.title.setText(res.getString(R.string.launcher_apex));
                setInstalledStatus(holder, res.getString(R.string.apex_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.apex_launcher);
                break;

                case ADW:
                holder.title.setText(res.getString(R.string.launcher_adw));
                setInstalledStatus(holder, res.getString(R.string.adw_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.adw_launcher);
                break;

                case LUCID:
                holder.title.setText(res.getString(R.string.launcher_lucid));
                setInstalledStatus(holder, res.getString(R.string.lucid_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.lucid_launcher);
                break;

                case LINE:
                holder.title.setText(res.getString(R.string.launcher_line));
                setInstalledStatus(holder, res.getString(R.string.line_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.line_launcher);
                break;

                case HOLO:
                holder.title.setText(res.getString(R.string.launcher_holo));
                setInstalledStatus(holder, res.getString(R.string.holo_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.holo_launcher);
                break;

                case TSF:
                holder.title.setText(res.getString(R.string.launcher_tsf));
                setInstalledStatus(holder, res.getString(R.string.tsf_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.tsf_launcher);
                break;
                // The title resource for this code stands as written, launcher_epic, while the
                // package and drawable use the kk names.
                case KK:
                holder.title.setText(res.getString(R.string.launcher_epic));
                setInstalledStatus(holder, res.getString(R.string.kk_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.kk_launcher);
                break;
                // As the last case, it does not need a break.
                case SL:
                holder.title.setText(res.getString(R.string.launcher_sl));
                setInstalledStatus(holder, res.getString(R.string.s_launcher_package));
                holder.launcher_Image.setImageResource(R.drawable.s_launcher);
        }

        return convertView;
    }

    public int getCount() {
        return gridItem.size();
    }

    public Integer getItem(int position) {
        return gridItem.get(position);
    }

    public long getItemId(int position) {
        // The position is used as the ID, so IDs follow row order rather than the launcher code.
        return position;
    }

    /**
     * Both branches set the text and the filter because rows are recycled. For example, if a gray
     * row for a missing launcher is reused for an installed one, clearColorFilter restores its
     * colors. Without that call the icon would stay gray.
     */
    private void setInstalledStatus(ViewHolder holder, String packageName) {
        boolean status = ThemeUtils.isPackageInstalled(packageName, context);

        if (status) {
            holder.txtInstalled.setText(res.getString(R.string.installed));
            holder.launcher_Image.clearColorFilter();
        } else {
            holder.txtInstalled
                    .setText(res.getString(R.string.not_installed));
            holder.launcher_Image.setColorFilter(grayscaleFilter);
        }
    }

    /**
     * Holds a row's child views so getView can fill a reused row without looking them up again.
     */
    private class ViewHolder {

        public TextView title;
        public ImageView launcher_Image;
        public TextView txtInstalled;

    }
}
