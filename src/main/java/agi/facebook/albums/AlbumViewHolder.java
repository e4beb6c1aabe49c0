/*
 * Holds a row's image and title views so AlbumAdapter avoids repeated lookups.
 */
package agi.facebook.albums;

import android.widget.TextView;

import com.github.droidfu.widgets.WebImageView;

class AlbumViewHolder
{
    WebImageView photo;
    TextView title;
}
