/*
 * Adapter that picks one of two cell layouts per position: Product3 items get the card layout with
 * a CardViewHolder tag, anything else gets the empty layout. getView only inflates and tags cells;
 * it binds no product data.
 */
package agi.app.categories.views;

import agi.app.R;
import agi.app.categories.ShelfItem;
import agi.client.catalog.Product3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Grid of card cells, one per product; other items get an empty cell. Each card cell carries a
 * CardViewHolder as its tag.
 */
public class CardArrayAdapter<T> extends ArrayAdapter<T> {

    private final int cardLayoutId;
    private final int emptyLayoutId;

    public CardArrayAdapter(Context context, int cardLayoutId, int emptyLayoutId, List<T> objects) {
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
        // Items that are not Product3, and positions past the end, count as empty cells.
        return getCardItem(position) instanceof Product3 ? ShelfItem.Card.index : ShelfItem.Empty.index;
    }

    public T getCardItem(int position) {
        // Returns null for positions at or beyond getCount() instead of throwing.
        return position < getCount() ? getItem(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean card = ShelfItem.isCard(getItemViewType(position));
        View view = convertView;
        // A recycled view is returned as it is; the list only hands back a view of the same type,
        // so a card view already carries its holder.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(card ? cardLayoutId : emptyLayoutId, parent, false);
            if (card) {
                CardViewHolder holder = new CardViewHolder();
                holder.coverImage = (ImageView) view.findViewById(R.id.card);
                holder.lockIcon = (ImageView) view.findViewById(R.id.pack_lock);
                view.setTag(holder);
            }
        }
        return view;
    }
}
