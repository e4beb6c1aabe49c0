/*
 * Per-cell view references that CategoryAdapter fills in getView and ThumbnailCallback updates.
 */
package com.lorsara.livegreetings.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class ViewHolder
{
    public ImageView thumbnail;
    public View lockIcon;
    public ViewSwitcher switcher;
    public View labelView;	
}
