package agi.app.categories.views;

import android.widget.ImageView;

/**
 * Views of one card cell, kept as the cell's tag.
 */
public class CardViewHolder {
    public ImageView coverImage;
    public ImageView lockIcon;
}
