/*
 * Same lifecycle as the grid page, but over a ListView with a ListArrayAdapter. The superclass
 * inflates or reuses the row and sets its title, then the override hands the row's cover view and
 * item to CardImageLoader. onLayoutDone fires synchronously at the end of show, so only a callback
 * set before show hears it. Taps go through onCardPosition like the grid, but without real cell
 * bounds.
 */
package agi.app.categories.views;

import agi.app.R;
import agi.client.catalog.Content;
import agi.client.catalog.Product3;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

/**
 * The products of one content item as a list of rows; a tap reports the product.
 */
public class ProductListLayoutView implements ContentView, AdapterView.OnItemClickListener {

    private final Context context;
    private final Content content;
    private final ViewGroup view;
    private final List<Product3> items;
    private final ListView listView;
    private CardEventListener listener;
    private ViewCallback viewCallback;

    public ProductListLayoutView(Context context, Content content, ViewGroup view, List<Product3> items) {
        this.context = context;
        this.content = content;
        this.view = view;
        this.items = items;
        this.listView = (ListView) view.findViewById(R.id.products_listview);
    }

    @Override
    public void setCardEventListener(CardEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getView() {
        return view;
    }

    @Override
    public void show() {
        listView.setAdapter(new ListArrayAdapter<Product3>(context, R.layout.products_listview_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // The tag is the ListViewHolder that ListArrayAdapter sets on every row it
                // inflates.
                ListViewHolder holder = (ListViewHolder) row.getTag();
                if (holder.coverImage != null) {
                    CardImageLoader.load(getItem(position), holder.coverImage);
                }
                return row;
            }
        });
        listView.setOnItemClickListener(this);
        if (viewCallback != null) {
            viewCallback.onLayoutDone();
        }
    }

    @Override
    public void release() {
        listView.setOnItemClickListener(null);
        listView.setAdapter(null);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.PRODUCT_LIST;
    }

    @Override
    public void setViewCallback(ViewCallback callback) {
        viewCallback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        // Positions past the end of the product list are ignored.
        if (listener != null && position < items.size()) {
            // An empty RectF, with all four sides 0, is passed in place of the row's screen
            // bounds.
            listener.onCardPosition(items.get(position), new RectF());
        }
    }
}
