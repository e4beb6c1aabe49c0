/*
 * Holds a photo row's image view so PhotoAdapter avoids repeated lookups.
 */
package agi.facebook.albums;

import com.github.droidfu.widgets.WebImageView;

class PhotoViewHolder
{
    WebImageView photo;
}
