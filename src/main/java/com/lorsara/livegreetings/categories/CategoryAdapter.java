/*
 * Renders catalog products as fixed-size gallery cells. Each getView inflates the builder's layout
 * and sizes it to the builder's width and height. It shows the lock icon unless the account grants
 * access, shows the new label for new products, and starts an asynchronous thumbnail load.
 * setAccount swaps the account and notifies observers so that visible cells redraw their lock
 * icons.
 */
package com.lorsara.livegreetings.categories;

import agi.account.AccountState;
import agi.client.catalog.Product3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.lorsara.livegreetings.R;

public class CategoryAdapter extends ArrayAdapter<Product3>
{
    private Context context;
    private final int layoutResId;
    private final float itemWidth;
    private final float itemHeight;
    private AccountState account;

    public CategoryAdapter(final AdapterBuilder builder)
    {
        // getView is overridden, so the superclass only supplies the item list and getItem; the
        // text view id 0 plays no part in rendering.
        super(builder.activity, builder.layoutResId, 0, builder.items);

        // The application context is kept only to get the layout inflater.
        this.context = builder.activity.getApplicationContext();
        this.layoutResId = builder.layoutResId;
        this.itemWidth = builder.itemWidth;
        this.itemHeight = builder.itemHeight;
        this.account = builder.account;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        // A fresh view is inflated for every position and convertView is ignored, so each cell
        // gets its own ViewHolder and thumbnail callback.
        final View view = inflateItemView(parent);

        final ViewHolder holder = new ViewHolder();
        holder.thumbnail = (ImageView) view.findViewById(R.id.item_thumbnail);
        holder.lockIcon = view.findViewWithTag("lock_icon");
        holder.switcher = (ViewSwitcher) view.findViewById(R.id.item_switcher);
        // Child 0 stays visible until ThumbnailCallback switches to child 1 when the bitmap
        // arrives.
        holder.switcher.setDisplayedChild(0);
        holder.labelView = view.findViewById(R.id.item_new);
        view.setTag(holder);

        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Float dimensions are truncated to whole pixels; for example, 180.7f becomes 180.
        layoutParams.width = (int) itemWidth;
        layoutParams.height = (int) itemHeight;
        view.setLayoutParams(layoutParams);

        final Product3 product = getItem(position);

        updateLockIcon(product, holder.lockIcon);

        updateVisibility(product, holder.labelView);

        loadImage(product, holder);

        return view;
    }

    public void setAccount(final AccountState account)
    {
        this.account = account;
        notifyDataSetChanged();
    }

    private void loadImage(final Product3 product, final ViewHolder holder)
    {
        product.loadImage(new ThumbnailCallback(this, holder));
    }

    private void updateVisibility(final Product3 product, final View labelView)
    {
        if (product.isNew()) {
            labelView.setVisibility(View.VISIBLE);
        }
        else {
            labelView.setVisibility(View.GONE);
        }
    }

    private void updateLockIcon(final Product3 product, final View targetView)
    {
        // With no account loaded yet, every product shows the lock.
        if ((account != null) && account.hasAccess(product)) {
            targetView.setVisibility(View.GONE);
        } else {
            targetView.setVisibility(View.VISIBLE);
        }
    }

    private View inflateItemView(final ViewGroup parent)
    {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(layoutResId, parent, false);
    }
}
