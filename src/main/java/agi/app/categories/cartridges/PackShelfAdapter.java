/*
 * Binds product cards onto a shelf of views, keeping a view holder in each view's tag so child
 * views are looked up only when the view is created. Card positions show the product's title,
 * image and a lock or unlock icon. Other item types show the switcher's second child with the
 * label hidden. Rebound positions also get a left or right shelf image and are reported to the
 * item listener.
 */
package agi.app.categories.cartridges;

import agi.account.AccountState;
import agi.app.R;
import agi.app.categories.ImageLoadCallback;
import agi.app.categories.ShelfItem;
import agi.app.categories.views.BaseShelfAdapter;
import agi.app.categories.views.CategoryViewUtils;
import agi.client.catalog.Product3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;

public class PackShelfAdapter extends BaseShelfAdapter<Product3> {

    /**
     * Keeps the first resource id given to the constructor.
     */
    int layoutResId;

    public PackShelfAdapter(Context context, int resource1, int resource,
            List<Product3> objects) {
        super(context, resource1, resource, objects);
        this.layoutResId = resource1;
    }
    
    private AccountState accountInfo;
    
    public void setAccount(AccountState account){
    	accountInfo = account;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShelfItemHolder holder;
        // New and recycled views are bound for every position.
        {
        	final int sitem = this.getItemViewType(position);
        	// The view type is the shelf item index, used both to pick the layout and to tell
        	// cards apart from other items.
        	final ShelfItem card = ShelfItem.fromIndex(sitem);
            if (convertView == null) {
            	convertView = createItemView(parent, card);
                holder = new ShelfItemHolder();
                convertView.setTag(holder);
                holder.cardImage = (ImageView) convertView.findViewById(R.id.card);
                holder.newBadge = (ImageView) convertView.findViewById(R.id.isNew);
                holder.titleView = (TextView) convertView.findViewById(R.id.pack_title);
                holder.switcher =  (ViewSwitcher) convertView.findViewById(R.id.view_switcher);
                holder.lockIcon = (ImageView) convertView.findViewById(R.id.pack_lock);
                // A new view starts on the switcher's first child.
                holder.switcher.setDisplayedChild(0);
                holder.labelBox = convertView.findViewById(R.id.pack_label_box);
            }else {
                holder = (ShelfItemHolder) convertView.getTag();
            }
            if(!ShelfItem.isCard(sitem)){
            	holder.switcher.setDisplayedChild(1);
            	// INVISIBLE keeps the label box's space in the layout, unlike GONE.
            	holder.labelBox.setVisibility(View.INVISIBLE);
            }else{
            	final Product3 product = getItemAt(position);
            	if (product != null) {
            		final String thisSku = product.getAppstoreSku();
            		// The view already shows this product.
            		if(thisSku != null && thisSku.equalsIgnoreCase(holder.boundSku)){
            			return convertView;
            		}
            		// Recorded before the image load, so the next bind of this view can tell
            		// whether the product has changed.
            		holder.boundSku = thisSku;
            		holder.titleView.setText(product.getTitle());
            		holder.labelBox.setVisibility(View.VISIBLE);
            		holder.cardImage.setVisibility(View.VISIBLE);
            		Context context = getContext();
            		// The image is requested at the device's image size; the callback gets the
            		// image view, product, switcher and item listener.
            		product.loadScaledImage(CategoryViewUtils.getImageSize(context), new ImageLoadCallback(holder.cardImage, product, holder.switcher, getItemListener()));
            		holder.newBadge.setVisibility(View.GONE);
            		holder.lockIcon.setVisibility(View.VISIBLE);
            		// Free products get the unlock drawable, and all others get the lock drawable.
            		if(product.isFree()){
            			holder.lockIcon.setImageResource(R.drawable.pack_unlock);
            		}else{
            			holder.lockIcon.setImageResource(R.drawable.pack_lock);
            		}
            	}
            }
            final ImageView shelfView = (ImageView) convertView.findViewById(R.id.contentShelf);
            setShelfImage(shelfView, position);
            if (getItemListener() != null) {
            	getItemListener().onItemBound(convertView, position);
            }
        }
        return convertView;
    }
    
    @Override
    protected void setShelfImage(ImageView shelf, int position){
    	// Alternates by position: even positions such as 0 and 2 get the left shelf, and odd ones
    	// such as 3 get the right.
    	if (position % 2 == 0) {
    		shelf.setImageResource(R.drawable.pack_shelf_left);
        } else {
        	shelf.setImageResource(R.drawable.pack_shelf_right);
        }
    }
}
