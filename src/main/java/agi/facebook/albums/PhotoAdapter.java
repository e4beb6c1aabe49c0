/*
 * Shows photos as list rows holding a single web image. getView inflates a row when none can be
 * recycled and caches its image view in a PhotoViewHolder kept as the row's tag. Each bind sets
 * the photo's picture URL and starts loading it.
 */
package agi.facebook.albums;

import agi.app.R;

import agi.facebook.data.Photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.github.droidfu.widgets.WebImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoAdapter extends ArrayAdapter<Photo>
{
    private final int layoutResId;
    private final LayoutInflater inflater;

    public PhotoAdapter(Context context, int layoutResId, Photo[] photos) {
        // The array is copied into an ArrayList, so the adapter holds a growable list rather than
        // the fixed-size list Arrays.asList alone returns.
        super(context, layoutResId, new ArrayList(Arrays.asList(photos)));
        this.layoutResId = layoutResId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no null check here: a null item would throw on getPicture.
        Photo photo = getItem(position);
        PhotoViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, null);

            viewHolder = new PhotoViewHolder();
            viewHolder.photo = (WebImageView) convertView.findViewById(R.id.photo);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (PhotoViewHolder) convertView.getTag();
        }

        // The picture value is used as the image URL, despite the variable's name.
        String photoId = photo.getPicture();
        viewHolder.photo.setImageUrl(photoId);
        viewHolder.photo.loadImage();

        return convertView;
    }
}
