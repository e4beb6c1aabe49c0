/*
 * Card adapter that lets the base adapter build each row, then sets the lock icon and cover image
 * of card rows from the product's state. Free items show the cover, unlocked ones the pack_unlock
 * icon and all others the pack_lock icon.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.ShelfItem;
import agi.app.categories.views.CardArrayAdapter;
import agi.app.categories.views.CardImageLoader;
import agi.app.categories.views.CardViewHolder;
import agi.app.purchase.ProductState;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Card adapter that shows the lock state of each product.
 */
public class ProductStateAdapter extends CardArrayAdapter<ProductState> {

    public ProductStateAdapter(Context context, int resource, int textViewResourceId, List<ProductState> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Update the lock state view elements.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View root = super.getView(position, convertView, parent);
        // Rows that are not cards are returned unchanged.
        if (ShelfItem.isCard(getItemViewType(position))) {
            // The unlock panel can be from a recycled view.
            // It should be reset with every position.
            final ProductState state = (ProductState) getCardItem(position);
            // Relies on the base adapter having stored a CardViewHolder as the view tag.
            final CardViewHolder holder = (CardViewHolder) root.getTag();

            // Rows whose layout has no lock icon are left as built.
            if (state != null && holder.lockIcon != null) {
                if (state.getState() == ProductState.State.FREE) {
                    holder.lockIcon.setVisibility(View.GONE);

                    CardImageLoader.load(state, holder.coverImage);
                } else if (state.getState() == ProductState.State.UNLOCKED) {
                    holder.coverImage.setVisibility(View.GONE);
                    holder.lockIcon.setVisibility(View.VISIBLE);
                    holder.lockIcon.setImageResource(R.drawable.pack_unlock);
                } else {
                    // Reached for LOCKED and every other state besides FREE and UNLOCKED.
                    holder.coverImage.setVisibility(View.GONE);
                    holder.lockIcon.setVisibility(View.VISIBLE);
                    holder.lockIcon.setImageResource(R.drawable.pack_lock);
                }
            }
        }
        return root;
    }
}
