/*
 * Supplies card views for a carousel from a list of product states and makes the list appear
 * endless. getCount reports Integer.MAX_VALUE whenever there is data, and each position is folded
 * back onto the list with modulo. A card is inflated once, given a holder of its child views and a
 * shared 3D rotation as its cover's base pose, and is rebound when reused. Binding sets the lock
 * and bubble icons from the product's state, starts an asynchronous thumbnail load through
 * CardImageCallback, and notifies the CardSelectionListener if one is set.
 */
package agi.app.widget.carousel;

import agi.app.R;
import agi.app.categories.views.CategoryViewUtils;
import agi.app.purchase.ProductState;
import agi.account.AccountState;
import agi.client.catalog.Content.Thumb;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import java.util.List;

/**
 * Manages the UI of carousel cards.
 * 
 * The products are presented as an endlessly repeating list; the number of
 * items in the backing data is available via getSourceCount.
 */
public class CarouselAdapter extends ArrayAdapter<ProductState> {
	private final Context context;
	private float cardWidth;
	private CardSelectionListener listener;
	private int screenHeight;
	private final Thumb thumbType;
	private int spacing;
	/**
	 * Built once in the constructor and started on every new card's cover image, so all cards
	 * share the same base pose.
	 */
	private final Rotate3dAnimation cardAnimation;

	@Override
	public ProductState getItem(int position) {
		return getProduct(position);
	}

	public CarouselAdapter(Context context, List<ProductState> products,
			AccountState account) {
		super(context, 0, products);
		this.context = context;
		Resources agiRes = this.context.getResources();
		this.cardWidth = agiRes.getDimension(R.dimen.carousel_card_width);

		DisplayMetrics metrics = agiRes.getDisplayMetrics();
		// For example, a density of 2.0 and a dimension of 10 give a translation of 0.5 + 2.0 * 10
		// = 20.5.
		float translation = agiRes
				.getDimension(R.dimen.carousel_card_translate);

		// Adjust the translation using the pixel density.
		translation = 0.5f + metrics.density * translation;

		TypedValue typedValue = new TypedValue();
		// The x-scale is read through TypedValue.getFloat, so it is taken as a plain float
		// resource rather than as a dimension.
		agiRes.getValue(R.dimen.carousel_card_xscale, typedValue, true);
		float xScale = typedValue.getFloat();
		float maxAngle = agiRes.getInteger(R.integer.carousel_card_degrees);

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Screen height in pixels; applyLockedState uses it to choose the small bubble image on
		// screens up to 800 pixels tall.
		this.screenHeight = wm.getDefaultDisplay().getHeight();

		this.thumbType = Thumb.fromString(agiRes
				.getString(R.string.agiclient_thumb_type));

		this.spacing = CategoryViewUtils.getCardSpacing(this.context);

		// The base transformation of the card inside the viewer.
		this.cardAnimation = new Rotate3dAnimation(maxAngle, translation, xScale);
		this.cardAnimation.setDuration(1); // Do this as quickly as possible.
		// Filling before and after keeps the rotated pose applied after the one-millisecond run,
		// so the animation acts as a fixed transform.
		this.cardAnimation.setFillBefore(true);
		this.cardAnimation.setFillAfter(true);
	}

	/**
	 * The number of items, ignoring any windowing.
	 */
	int getSourceCount() {
		// Size of the backing list, read from the superclass because getCount is overridden to
		// report the endless count.
		return super.getCount();
	}

	@Override
	public int getCount() {
		// An empty list reports 0, so the carousel never requests a view and never reaches the
		// modulo in getProduct.
		return (getSourceCount() > 0 ? Integer.MAX_VALUE : 0);
	}

	public ProductState getProduct(int position) {
		// Wraps the position onto the list. With 5 products, position 12 maps to item 2. The list
		// must not be empty here, because a modulo by zero throws ArithmeticException.
		return super.getItem(position % getSourceCount());
	}

	@Override
	public long getItemId(int position) {
		int count = getSourceCount();
		if (count == 0) {
			return 0;
		} else {
			// Ids repeat every count positions, so every copy of a product shares one id.
			return position % count;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View theView = convertView;
		CardViewHolder holder;

		// Only a fresh card is inflated and wired up; a recycled card reuses the holder stored in
		// its tag.
		if (theView == null) {
			theView = inflateCard(parent);
			holder = new CardViewHolder(this);
			holder.coverImage = (ImageView) theView
					.findViewById(R.id.featured_card_cover);
			holder.innerView = theView.findViewById(R.id.featured_card_inner);
			// Apply the card's base transformation to the cover.
			holder.coverImage.startAnimation(cardAnimation);

			holder.bubbleIcon = (ImageView) theView
					.findViewWithTag("featured_pack_bubble");
			holder.lockIcon = (ImageView) theView
					.findViewWithTag("featured_pack_lock");

			holder.pageThree = (ImageView) theView
					.findViewById(R.id.featured_card_page_3);
			holder.switcher = (ViewSwitcher) theView
					.findViewById(R.id.view_switcher);

			// Shows child 0 until CardImageCallback switches to child 1 when the cover bitmap
			// arrives.
			holder.switcher.setDisplayedChild(0);

			holder.pageThree.setImageResource(R.drawable.blank_page);

			theView.setTag(holder);

			// The layout params exist because inflateCard passes the parent as root. The card
			// takes the configured width and the full parent height.
			ViewGroup.LayoutParams lp = theView.getLayoutParams();
			lp.width = (int) this.cardWidth;
			lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

			theView.setLayoutParams(lp);

		} else {
			holder = (CardViewHolder) theView.getTag();
		}

		ProductState product = getProduct(position);

		// A card with no image URL gets a cleared cover and hidden icons, and the selection
		// listener is not notified.
		if (!TextUtils.isEmpty(product.getImageUrl())) {
			// The icons are looked up by tag and may be absent, so state styling is skipped when
			// either one is missing.
			if (holder.bubbleIcon != null && holder.lockIcon != null) {
				if (product.getState() == ProductState.State.FREE) {
					applyFreeState(holder);
				} else if (product.getState() == ProductState.State.UNLOCKED) {
					applyUnlockedState(holder);
				} else {
					applyLockedState(holder);
				}
			}

			// Passing the product as the tag lets CardImageCallback discard a bitmap that arrives
			// after this view has been rebound to another product.
			product.loadThumb(this.thumbType, spacing,
					new CardImageCallback(this, holder.coverImage, product,
							holder.switcher));

			if (this.listener != null) {
				this.listener.onCardSelected(theView, position);
			}
		} else {
			holder.coverImage.setImageDrawable(null);
			if (holder.bubbleIcon != null && holder.lockIcon != null) {
				applyFreeState(holder);
			}
		}

		return theView;
	}

	private void applyLockedState(CardViewHolder holder) {
		holder.lockIcon.setImageResource(R.drawable.pack_lock);
		holder.lockIcon.setVisibility(View.VISIBLE);
		// Taller screens keep whatever bubble image the view already has.
		if (this.screenHeight <= 800) {
			holder.bubbleIcon.setImageResource(R.drawable.pack_bubble_small);
		}
		holder.bubbleIcon.setVisibility(View.VISIBLE);
	}

	private void applyUnlockedState(CardViewHolder holder) {
		holder.lockIcon.setVisibility(View.VISIBLE);
		holder.lockIcon.setImageResource(R.drawable.pack_unlock);
		holder.bubbleIcon.setVisibility(View.INVISIBLE);
	}

	private void applyFreeState(CardViewHolder holder) {
		holder.lockIcon.setVisibility(View.INVISIBLE);
		holder.bubbleIcon.setVisibility(View.INVISIBLE);
	}

	private View inflateCard(ViewGroup parent) {
		LayoutInflater cardInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing the parent with attachToRoot false gives the view layout params of the parent's
		// type without adding it to the parent.
		View convertView = cardInflater.inflate(R.layout.featured_card, parent,
				false);
		return convertView;
	}

}
