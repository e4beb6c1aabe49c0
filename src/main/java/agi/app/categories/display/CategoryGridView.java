/*
 * Shows the products of a list of categories in an expandable grid. attach inflates the grid
 * layout into the host group and wires taps. refresh then starts one catalog load per category id,
 * and each GridLoadCallback writes its result into a shared insertion-ordered map whose null
 * values mark pending loads. Once none is pending, collectOwnedProducts gathers the loaded
 * products and shows them through a new PackShelfAdapter. The grid is therefore filled only after
 * the last load of a refresh returns.
 */
package agi.app.categories.display;

import agi.account.AccountState;
import agi.app.R;
import agi.app.categories.cartridges.PackShelfAdapter;
import agi.app.categories.views.CardEventListener;
import agi.app.widget.ExpandableHeightGridView;
import agi.client.catalog.Product2;
import agi.client.catalog.Product3;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CategoryGridView implements CategoryView
{
	private PackShelfAdapter gridAdapter;
	/**
	 * Replaced, not appended to, each time a load round completes.
	 */
	private List<Product3> products = new ArrayList<Product3>();
	private final Context context;
	/**
	 * Package-visible so that GridItemClickListener can index it by tap position.
	 */
	final List<Product2> categories;
	private ExpandableHeightGridView gridView;

	public CategoryGridView(Context context, List<Product2> categories)
	{
		this.context = context;
		this.categories = categories;
	}

	@Override
	public void detach()
	{
		gridView.setOnItemClickListener(null);
		// gridAdapter stays null until the first load round completes, so a grid detached before
		// then is given a null adapter.
		if (gridAdapter != null)
		{
			gridAdapter.clear();
		}
		gridView.setAdapter(gridAdapter);
	}

	@Override
	public void attach(CategoryHost host, CardEventListener listener)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.categories_gridview, host.getGroup());
		gridView = (ExpandableHeightGridView) host.getGroup().findViewById(R.id.category_gridview);
		gridView.setExpanded(true);
		gridView.setOnItemClickListener(new GridItemClickListener(this, listener));
	}

	@Override
	public void refresh(CategoryHost host)
	{
		loadProducts(host);
	}

	private void loadProducts(CategoryHost host)
	{
		// Each refresh builds its own map, so callbacks from an earlier refresh only update the
		// earlier map.
		Map<String,ProductSlot> map = buildEntryMap();

		for (Map.Entry<String,ProductSlot> entry : map.entrySet())
		{
			String key = entry.getKey();
			GridLoadCallback callback = new GridLoadCallback(this, host, map, key);
			host.getCatalog().loadContent(key, callback);
		}
	}

	private Map<String,ProductSlot> buildEntryMap()
	{
		Map<String,ProductSlot> map = new LinkedHashMap<String,ProductSlot>();

		// A null or empty category list gives an empty map, so no load starts and this refresh
		// sets no adapter.
		if (categories!=null)
		{
			for (int i = 0, size = categories.size(); i < size; i++)
			{
				// A null value marks the slot as pending. Repeated ids share one key, so one load
				// is made per distinct id, in first-seen order.
				map.put(categories.get(i).getId(), null);
			}
		}

		return map;
	}

	void collectOwnedProducts(CategoryHost host, Map<String,ProductSlot> map)
	{
		// Keeps every slot whose load produced a product, in category order; slots from failed
		// loads carry no product and are dropped. Ownership is not checked here, only recorded on
		// each product by PackOwnershipCallback.
		products = new ArrayList<Product3>();
		for (Map.Entry<String,ProductSlot> entry : map.entrySet())
		{
			Product3 product = entry.getValue().product;
			if (entry.getValue().hasProduct())
			{
				products.add(product);
			}
		}
		showProductGrid(host.getAccount(), products);
	}

	private void showProductGrid(final AccountState accountState, final List<Product3> productList)
	{
		gridAdapter = new PackShelfAdapter(context, R.layout.pack_gridview_item, R.layout.pack_gridview_item, productList);
		gridAdapter.setAccount(accountState);

		gridView.setAdapter(gridAdapter);
		gridView.invalidate();
	}
}
