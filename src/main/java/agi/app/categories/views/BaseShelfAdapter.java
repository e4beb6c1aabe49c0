package agi.app.categories.views;

import agi.app.categories.ShelfItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Adapter for a shelf of items: a card cell for each item and an empty cell where there is none.
 */
public abstract class BaseShelfAdapter<T> extends ArrayAdapter<T> {

    /**
     * Told when a cell is bound and when its image has loaded.
     */
    public interface ItemListener extends OnLoadedListener {
        void onItemBound(View view, int position);
    }

    private final int cardLayoutId;
    private final int emptyLayoutId;
    protected ItemListener itemListener;

    public BaseShelfAdapter(Context context, int cardLayoutId, int emptyLayoutId, List<T> objects) {
        super(context, cardLayoutId, objects);
        this.cardLayoutId = cardLayoutId;
        this.emptyLayoutId = emptyLayoutId;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemAt(position) != null ? ShelfItem.Card.index : ShelfItem.Empty.index;
    }

    public T getItemAt(int position) {
        return position < getCount() ? getItem(position) : null;
    }

    public ItemListener getItemListener() {
        return itemListener;
    }

    protected View createItemView(ViewGroup parent, ShelfItem item) {
        int layoutId = item == ShelfItem.Card ? cardLayoutId : emptyLayoutId;
        return LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Sets the shelf art under the cell at this position; the base shelf has none.
     */
    protected void setShelfImage(ImageView shelf, int position) {
    }
}
