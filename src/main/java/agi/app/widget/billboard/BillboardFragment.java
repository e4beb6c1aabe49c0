/*
 * Shows product billboards in a pager, one image per page. The adapter turns each product into a
 * parcelable item holding an image URL and id. Each page fragment reads its item back from its
 * arguments and loads the bitmap through the URL cache into its ImageView. With looping on, the
 * page count is effectively endless and positions wrap onto the item list, and each page title is
 * a dot that can carry a badge image.
 */
package agi.app.widget.billboard;

import agi.app.AGIFragment;
import agi.app.R;
import agi.client.cache.UrlCache;
import agi.client.callback.BitmapCallback;
import agi.client.catalog.Product2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class BillboardFragment extends AGIFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View r = inflater.inflate(R.layout.billboard_fragment, container, false);
        Bundle args = getArguments();
        // The key must match the one createFragment uses when it builds the arguments.
        BillboardItem item = args.getParcelable("extra_billboard_item");
        ImageView iv = (ImageView) r.findViewById(R.id.billboard_image);
        item.loadImage(new BillboardImageLoader(iv));
        return r;
    }

    /**
     * Holds only what a page needs to fetch its image: the URL and the key the cache stores it
     * under. It is parceled into fragment arguments, so the write order here must match the read
     * order in its creator.
     */
    static class BillboardItem implements Parcelable{
        public static final Creator<BillboardItem> CREATOR = new BillboardItemCreator();

        private final String imageUrl;
        private final String imageKey;
        public BillboardItem(String url, String key){
            imageUrl = url;
            imageKey = key;
        }

        public void loadImage(BitmapCallback ld){
            UrlCache.getInstance().loadBitmapKeyed(imageUrl, imageKey, ld);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // URL first, then key; the creator reads the two strings back in this order.
            dest.writeString(imageUrl);
            dest.writeString(imageKey);
        }

    }

    public static class BillboardPagerAdapter extends FragmentPagerAdapter {
        public static enum Looping{
            ON,
            OFF
        }

        private final List<BillboardItem> items = new ArrayList<BillboardItem>();
        private final List<Drawable> badges;
        private final Looping looping;
        private final Context context;
        public BillboardPagerAdapter(FragmentManager fm, Context context, List<Product2> items, List<Drawable> badges, Looping looping) {
            super(fm);
            for (int i = 0; i < items.size(); i++){
                Product2 item = items.get(i);
                this.items.add(new BillboardItem(item.getImageUrl(), item.getId()));
            }
            this.badges = badges;
            this.looping = looping;
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        public AGIFragment createFragment(int position) {
            AGIFragment f = new BillboardFragment();
            Bundle args = new Bundle();
            // Wraps the pager position onto the list, so with three items positions 0, 3 and 6 all
            // show the first item; the list must hold at least one item.
            BillboardItem item = items.get(position % items.size());
            args.putParcelable("extra_billboard_item", item);
            f.setArguments(args);
            return f;
        }

        @Override
        public int getCount() {
            // With looping on, the count is Integer.MAX_VALUE so the pager can keep scrolling, and
            // createFragment wraps each position.
            return looping == Looping.ON ? (int) Integer.MAX_VALUE : items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Badges wrap independently of items: with two badges, position 5 uses badge 1.
            int idx = position % badges.size();
            BitmapDrawable d = (BitmapDrawable) badges.get(idx);
            // The unselected dot is fetched on every call and sits at the left; a present badge is
            // centered.
            BitmapDrawable none = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_pagination_dot_unselected);
            none.setGravity(Gravity.LEFT);
            if (d != null) {
                d.setGravity(Gravity.CENTER);
            }

            final Drawable[] layers = new Drawable[2];
            layers[0] = none;
            layers[1] = d;

            // The title is one dot character; when a badge exists, an image span over that
            // character replaces it with the dot and badge layers, otherwise the plain dot is
            // returned.
            SpannableStringBuilder sb = new SpannableStringBuilder(".");
            if (d != null) {
                // Create the layerdrawable
                LayerDrawable layerDrawable = new LayerDrawable(layers);

                // shift the badge layer to the right of the dot
                layerDrawable.setLayerInset(1, 50, 0, 0, 0);
                // An ImageSpan draws with the drawable's bounds, so they are set to its intrinsic
                // size.
                layerDrawable.setBounds(0, 0, layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight());

                sb.setSpan(new ImageSpan(layerDrawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            return sb;
        }
    }

}
