package agi.app.categories.views;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one list row, kept as the row's tag.
 */
public class ListViewHolder {
    public ImageView coverImage;
    public ImageView lockIcon;
    TextView titleView;
}
