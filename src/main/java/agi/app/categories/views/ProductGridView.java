/*
 * Binds a GridView, found by id, to an anonymous CardArrayAdapter. After the superclass builds or
 * reuses a cell, the adapter hands that cell's cover view and card item to CardImageLoader.
 * onLayoutDone fires synchronously at the end of show, so only a callback set before show hears
 * it. A tap goes out through onCardPosition with the tapped cell's rectangle in screen pixels.
 * release clears the click listener and the adapter.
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
import android.widget.GridView;

import java.util.List;

/**
 * The products of one content item as a grid of covers; a tap reports the product with the
 * screen bounds of its cell.
 */
public class ProductGridView implements ContentView, AdapterView.OnItemClickListener {

    private final Context context;
    private final Content content;
    private final ViewGroup view;
    private final List<Product3> items;
    private final GridView gridView;
    private CardEventListener listener;
    private ViewCallback viewCallback;

    public ProductGridView(Context context, Content content, ViewGroup view, List<Product3> items) {
        this.context = context;
        this.content = content;
        this.view = view;
        this.items = items;
        this.gridView = (GridView) view.findViewById(R.id.grid_list);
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
        gridView.setAdapter(new CardArrayAdapter<Product3>(context, R.layout.products_gridview_imageblock,
                R.layout.products_gridview_empty, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = super.getView(position, convertView, parent);
                CardViewHolder holder = (CardViewHolder) cell.getTag();
                // Cells without a holder tag or a cover view are returned as built, with no image
                // load.
                if (holder != null && holder.coverImage != null) {
                    CardImageLoader.load(getCardItem(position), holder.coverImage);
                }
                return cell;
            }
        });
        gridView.setOnItemClickListener(this);
        if (viewCallback != null) {
            viewCallback.onLayoutDone();
        }
    }

    @Override
    public void release() {
        gridView.setOnItemClickListener(null);
        gridView.setAdapter(null);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.PRODUCT_GRID;
    }

    @Override
    public void setViewCallback(ViewCallback callback) {
        viewCallback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View cell, int position, long id) {
        if (listener != null && position < items.size()) {
            // getLocationOnScreen writes the x and then the y of the cell's top-left corner. For
            // example, a 200x300 cell at (40, 500) gives RectF(40, 500, 240, 800).
            int[] location = new int[2];
            cell.getLocationOnScreen(location);
            listener.onCardPosition(items.get(position), new RectF(location[0], location[1],
                    location[0] + cell.getWidth(), location[1] + cell.getHeight()));
        }
    }
}
