/*
 * Shows each Album as a list row with a cover image and a title. ListView asks getView for each
 * row; on first use a row is inflated and its child views are cached in an AlbumViewHolder stored
 * as the view's tag. Recycled rows reuse that holder, so each album costs no new lookups.
 */
package agi.facebook.albums;

import agi.app.R;

import agi.facebook.data.Album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.github.droidfu.widgets.WebImageView;

public class AlbumAdapter extends ArrayAdapter<Album>
{
    private final int layoutResId;
    private final LayoutInflater inflater;
    private final Context context;

    public AlbumAdapter(Context context, int layoutResId, Album[] albums)
    {
        super(context, layoutResId, albums);
        this.layoutResId = layoutResId;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Album album = getItem(position);
        AlbumViewHolder viewHolder;

        // A null convertView means there is no recycled row, so a new one is inflated and given a
        // holder; a recycled row already carries one in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, null);

            viewHolder = new AlbumViewHolder();
            viewHolder.photo = (WebImageView) convertView.findViewById(R.id.photo);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (AlbumViewHolder) convertView.getTag();
        }

        // A null item skips binding, so a recycled row keeps the image and title it showed before.
        if (album != null) {
            // The value from getCoverPhotoId is passed to the image view as its URL, and loadImage
            // then fetches it.
            String imageUrl = album.getCoverPhotoId();
            viewHolder.photo.setImageUrl(imageUrl);
            viewHolder.photo.loadImage();
            viewHolder.title.setText(album.getName());
        }

        return convertView;
    }
}
