/*
 * Shows a list of ProductState items in a GridView inside the host's group, and wires both its
 * taps and the view-toggle button. attach puts a freshly inflated layout in place of any child
 * carrying the same tag, keeping that child's position, then builds the adapter, binds the grid
 * and binds the toggle. refresh and detach work on the adapter and grid that attach created, so
 * attach must run first. Subclasses change which layout and grid id are used through layoutId and
 * gridViewId.
 */
package agi.app.categories.display;

import agi.app.R;
import agi.app.apiclient.ContentTemplate;
import agi.app.categories.cartridges.ProductStateAdapter;
import agi.app.categories.views.CardEventListener;
import agi.app.purchase.ProductState;

import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

public class CategoryBaseView implements CategoryView
{
	protected final Context context;
	final ContentTemplate apiClient;
	protected GridView gridView;
	protected final List<ProductState> products;
	protected ProductStateAdapter adapter;
	private String tag;
	/**
	 * Cached by attach and refresh; read by bindViewToggle and by BaseToggleClickListener.
	 */
	CategoryHost host;

	public CategoryBaseView(Context context, ContentTemplate apiClient,
									List<ProductState> products, String tag)
	{
		this.context = context;
		this.apiClient = apiClient;
		this.products = products;
		this.tag = tag;
	}

	@Override
	public void detach()
	{
		gridView.setOnItemClickListener(null);
		adapter.clear();
		gridView.setAdapter(adapter);
	}

	@Override
	public void attach(CategoryHost host, CardEventListener listener)
	{
		// cache
		this.host = host;
		ViewGroup group = host.getGroup();

		// Any earlier child with the same tag, such as one inserted by a previous attach, is
		// replaced at its index instead of a second copy being added.
		ViewGroup user = (ViewGroup) group.findViewWithTag(tag);
		int index = -1;
		if (user != null)
		{
			index = group.indexOfChild(user);
		}

		ViewGroup grid = (ViewGroup) LayoutInflater.from(context).inflate(layoutId(), null);
		grid.setTag(tag);

		if (index != -1)
		{
			group.removeViewAt(index);
			host.getGroup().addView(grid, index);
		}
		else
		{
			host.getGroup().addView(grid);
		}

		createAdapter(host, listener);
		bindViewToggle(listener);
	}

	protected void createAdapter(CategoryHost host, CardEventListener listener)
	{
		adapter = new ProductStateAdapter(context, R.layout.products_gridview_imageblock, R.layout.products_gridview_empty, products);
		bindGrid(host, listener);
	}

	protected void bindGrid(CategoryHost host, CardEventListener listener)
	{
		// The grid is looked up across the whole host group after the new layout has been added,
		// so that layout must contain a view with gridViewId().
		gridView = (GridView) host.getGroup().findViewById(gridViewId());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new BaseGridItemClickListener(this, listener));
	}

	protected int layoutId()
	{
		return R.layout.products_gridview_layout;
	}

	protected int gridViewId()
	{
		return R.id.grid_list;
	}

	/**
	 * Returns the screen rectangle of the cell's child with id card, or null when the cell has no
	 * such child. Example: a card at screen (100, 200) that is 50 by 80 pixels gives RectF(100,
	 * 200, 150, 280).
	 */
	RectF cardBounds(View view)
	{
		int[] location = new int[2];
		View imageBlock = view.findViewById(R.id.card);

		if (imageBlock == null)
			return null;

		imageBlock.getLocationOnScreen(location);

		return new RectF(location[0],
							location[1],
							(location[0] + imageBlock.getWidth()),
							(location[1] + imageBlock.getHeight()));
	}

	@Override
	public void refresh(CategoryHost host)
	{
		this.host = host;
		// Only tells the existing adapter that its data changed and redraws; nothing is inflated
		// or replaced.
		adapter.notifyDataSetChanged();
		gridView.invalidate();
	}

	private void bindViewToggle(CardEventListener listener)
	{
		// The toggle is searched from the root view rather than the host group, so it may sit
		// outside the group. This relies on host having been set by attach.
		ImageView viewToggle = (ImageView) host.getRootView().findViewById(R.id.view_toggle);
		viewToggle.setOnClickListener(new BaseToggleClickListener(this, listener));
		viewToggle.setImageResource(R.drawable.rackview_goto_list_btn);
	}
}
