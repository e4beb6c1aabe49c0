/*
 * Inflates rows from a layout id of its own and reuses recycled rows through their ListViewHolder
 * tag. getView fills only the title. The cover and lock views are only looked up, and
 * ProductListLayoutView fills the cover after calling super.getView.
 */
package agi.app.categories.views;

import agi.app.R;
import agi.client.catalog.Content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * List rows with a title, a cover and a lock icon. Each row carries a ListViewHolder as its tag.
 */
public class ListArrayAdapter<T> extends ArrayAdapter<T> {

    private final int rowLayoutId;

    public ListArrayAdapter(Context context, int rowLayoutId, List<T> objects) {
        super(context, rowLayoutId, objects);
        this.rowLayoutId = rowLayoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ListViewHolder holder;
        if (view == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params to the
            // row but leaves attaching it to the list.
            view = LayoutInflater.from(getContext()).inflate(rowLayoutId, parent, false);
            holder = new ListViewHolder();
            holder.coverImage = (ImageView) view.findViewById(R.id.thumb);
            holder.lockIcon = (ImageView) view.findViewById(R.id.pack_lock);
            holder.titleView = (TextView) view.findViewById(R.id.title);
            view.setTag(holder);
        } else {
            // A reused row keeps the holder that was set on it when it was first inflated.
            holder = (ListViewHolder) view.getTag();
        }
        T item = getItem(position);
        // Only Content items get a title. A row layout without a title view is skipped without
        // error.
        if (holder.titleView != null && item instanceof Content) {
            holder.titleView.setText(((Content) item).getTitle());
        }
        return view;
    }
}
