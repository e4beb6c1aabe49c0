/*
 * List-row counterpart of ProductStateAdapter: every row, not only cards, gets its lock icon and
 * cover image set from the product's state. Free items show the cover, unlocked ones the
 * pack_unlock icon and the rest the pack_lock icon.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.views.CardImageLoader;
import agi.app.categories.views.ListArrayAdapter;
import agi.app.categories.views.ListViewHolder;
import agi.app.purchase.ProductState;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter that shows the lock state of each product.
 */
public class ProductStateListAdapter extends ListArrayAdapter<ProductState> {

    public ProductStateListAdapter(Context context, int resource, List<ProductState> objects) {
        super(context, resource, objects);
    }

    /**
     * Update the lock state view elements.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View root = super.getView(position, convertView, parent);

        // The unlock panel can be from a recycled view.
        // It should be reset with every position.
        final ProductState state = getItem(position);
        // Expects the base adapter to have stored a ListViewHolder as the row's tag.
        final ListViewHolder holder = (ListViewHolder) root.getTag();

        // Null items and layouts without a lock icon are left as built.
        if (state != null && holder.lockIcon != null) {
            if (state.getState() == ProductState.State.FREE) {
                holder.lockIcon.setVisibility(View.GONE);

                // Only this branch loads a cover; the other two branches hide it.
                CardImageLoader.load(state, holder.coverImage);
            } else if (state.getState() == ProductState.State.UNLOCKED) {
                holder.coverImage.setVisibility(View.GONE);
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.lockIcon.setImageResource(R.drawable.pack_unlock);
            } else {
                // Any state other than FREE and UNLOCKED, such as LOCKED, lands here.
                holder.coverImage.setVisibility(View.GONE);
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.lockIcon.setImageResource(R.drawable.pack_lock);
            }
        }
        return root;
    }
}
