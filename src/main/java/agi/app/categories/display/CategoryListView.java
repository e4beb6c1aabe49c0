/*
 * Shows a list of ProductState items in a ListView inside the host group. It wires row taps and
 * the view-toggle button, and sizes the list to its full content height. attach swaps in a freshly
 * inflated layout at the position of any earlier child with the same tag and picks the row layout
 * from the host's view state. It then builds the adapter and binds the list and the toggle.
 * refresh and detach use what attach created, so attach must come first.
 */
package agi.app.categories.display;

import agi.app.R;
import agi.app.apiclient.ContentTemplate;
import agi.app.categories.cartridges.ProductStateListAdapter;
import agi.app.categories.views.CardEventListener;
import agi.app.purchase.ProductState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

public class CategoryListView implements CategoryView
{
	final ContentTemplate apiClient;
	private ProductStateListAdapter adapter;
	final Context context;
	private final List<ProductState> products;
	private ListView listView;
	/**
	 * Cached by attach and refresh; read by bindViewToggle and by CategoryListToggleListener.
	 */
	CategoryHost host;
	private final String tag;

	public CategoryListView(Context context, ContentTemplate apiClient, List<ProductState> products, String tag)
	{
		this.apiClient = apiClient;
		this.context = context;
		this.products = products;
		this.tag = tag;
	}

	@Override
	public void detach()
	{
		adapter.clear();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(null);
	}

	@Override
	public void attach(CategoryHost host, CardEventListener listener)
	{
		// cache
		this.host = host;
		ViewGroup group = host.getGroup();

		// A child left with this tag is replaced at its index, so repeated attaches keep the
		// content at one place in the group.
		ViewGroup user = (ViewGroup) group.findViewWithTag(tag);
		int index = -1;
		if (user != null)
		{
			index = group.indexOfChild(user);
		}

		ViewGroup grid = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.products_listview_layout, null);
		grid.setTag(tag);

		if (index != -1)
		{
			group.removeViewAt(index);
			this.host.getGroup().addView(grid, index);
		}
		else
		{
			this.host.getGroup().addView(grid);
		}

		// The host's view state must be set before attach. showPacks selects the pack row layout;
		// otherwise the plain row layout is used.
		int layoutId = this.host.getViewState().showPacks ? R.layout.products_listview_pack_item : R.layout.products_listview_item;

		adapter = new ProductStateListAdapter(context, layoutId, products);

		listView = (ListView) this.host.getGroup().findViewById(R.id.list_view_layout);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CategoryListItemClickListener(this, listener));
		// Called after the adapter is set, because the helper measures rows through the list's
		// adapter.
		fitListViewHeight(listView);

		bindViewToggle(listener);
	}

	@Override
	public void refresh(CategoryHost host)
	{
		this.host = host;
		adapter.notifyDataSetChanged();
		listView.invalidate();
	}

	private void bindViewToggle(CardEventListener listener)
	{
		ImageView viewToggle = (ImageView) host.getRootView().findViewById(R.id.view_toggle);
		viewToggle.setOnClickListener(new CategoryListToggleListener(this, listener));
		viewToggle.setImageResource(R.drawable.listview_goto_rack_btn);
	}

	// Sizes the list to the summed height of all its rows plus dividers
	public static void fitListViewHeight(ListView listView)
	{
		ListAdapter adapter = listView.getAdapter();
		if (adapter != null)
		{
			int totalHeight = 0;
			// Uses the list's current width with UNSPECIFIED mode, so rows are measured without a
			// size limit.
			int w = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
			View view = null;
			for (int i = 0, count = adapter.getCount(); i < count; i++)
			{
				// The previous row view goes back in as the convert view, so an adapter that
				// reuses it measures every row on one view. That is also why only the first row is
				// given layout params.
				view = adapter.getView(i, view, listView);
				if (i == 0)
				{
					view.setLayoutParams(new ViewGroup.LayoutParams(w,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				}

				view.measure(w, View.MeasureSpec.UNSPECIFIED);
				totalHeight += view.getMeasuredHeight();
			}

			ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
			// Dividers sit only between rows: three rows of 100 pixels with 2-pixel dividers give
			// 300 + 2 × 2 = 304.
			layoutParams.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
			listView.setLayoutParams(layoutParams);
			listView.requestLayout();
		}
	}
}
