/*
 * Reads the cached catalog back out of SQLite and rebuilds model objects from it: categories with
 * their ordered subcategories and products, products with their asset URLs grouped by category,
 * marketing products, and cartridges. CatalogCursorReader turns rows into objects. Cartridges are
 * then filled in depth first: each one gets its context items and its keyed child sections, and
 * each child is filled the same way. A context item may point at a content row, which loadContent
 * turns back into a category handler, product or marketing product, so loading cartridges can also
 * run category and product queries. The find methods that take a model object look it up by row id
 * when that is positive, and by a natural key otherwise.
 */
package agi.client.catalog.cache;

import agi.client.catalog.CatalogFactory;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.Content;
import agi.client.catalog.Product2;
import agi.client.catalog.Product3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogDao
{
	/**
	 * Every query in this class runs on this database, and nothing here closes it.
	 */
	private final SQLiteDatabase database;

	public CatalogDao(SQLiteDatabase database)
	{
		this.database = database;
	}

	/**
	 * Joins the category view to its link table so that only children of categoryId come back, in
	 * link sequence order; with no children the result is an empty list.
	 */
	public List<CatalogNode> findSubcategories(long categoryId)
	{
		Cursor cursor = database.query(
			"category_view INNER JOIN category_subcategory ON category_view.id = category_subcategory.sub_category_id",
			new String[] { "category_view.*" },
			"category_subcategory.parent_category_id = ?",
			new String[] { String.valueOf(categoryId) },
			null,
			null,
			"category_subcategory.sequence ASC"
		);
		List<CatalogNode> list = new ArrayList<CatalogNode>();
		if (cursor.moveToFirst()) {
			do {
				list.add(CatalogCursorReader.readCategory(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		return list;
	}

	/**
	 * Products come back in link sequence order, and then their assets are fetched for all of them
	 * in one batch query instead of one query per product.
	 */
	public List<Product3> findProducts(long categoryId)
	{
		Cursor cursor = database.query(
			"product_view INNER JOIN category_product ON product_view.id = category_product.product_id",
			new String[] { "product_view.*" },
			"category_product.category_id = ?",
			new String[] { String.valueOf(categoryId) },
			null,
			null,
			"category_product.sequence ASC"
		);
		List<Product3> list = new ArrayList<Product3>();
		Map<Long, Product3> map = new HashMap<Long, Product3>();
		// Sized to the row count so that each product read below has a slot for its row id.
		long[] contentIds = new long[cursor.getCount()];
		if (cursor.moveToFirst()) {
			int i = 0;
			do {
				Product3 product = CatalogCursorReader.readProduct(cursor);
				list.add(product);
				map.put(product.getRowId(), product);
				contentIds[i++] = product.getRowId();
			} while (cursor.moveToNext());
		}
		cursor.close();

		Map<Long, Map<String, List<String>>> images = loadProductAssets(contentIds);
		// Only products that have asset rows appear in the result of loadProductAssets, so the
		// other products are left without setAssets being called.
		for (Map.Entry<Long, Map<String, List<String>>> entry : images.entrySet()) {
			Product3 product = map.get(entry.getKey());
			product.setAssets(entry.getValue());
		}

		return list;
	}

	public Product3 findProductByContentId(String contentId)
	{
		Product3 product = null;
		// A null or empty id returns null without touching the database.
		if (contentId != null && !"".equals(contentId)) {
			product = queryProduct("content_id = ?", new String[] { contentId });
		}
		return product;
	}

	public List<CatalogGroup> findCartridgesByLocation(String path)
	{
		List<CatalogGroup> list = new ArrayList<CatalogGroup>();
		// The left join keeps cartridges at this location that either have no parent link at all
		// or are linked to a parent as a main section.
		Cursor cursor = database.query(
			"cartridge LEFT OUTER JOIN cartridge_subcartridge ON cartridge.id = cartridge_subcartridge.sub_cartridge_id",
			new String[] { "cartridge.*" },
			"location = ?"
			+ " AND (cartridge_subcartridge.parent_cartridge_id IS NULL"
			+ " OR cartridge_subcartridge.sub_cartridge_key = 'main-section')",
			new String[] { path },
			null,
			null,
			null
		);
		if (cursor.moveToFirst()) {
			do {
				list.add(CatalogCursorReader.readCartridge(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		// A single top-level cartridge is replaced by its main sections, if it has any
		if (list.size() == 1) {
			CatalogGroup main = list.get(0);
			// Sections have to be loaded first so that the main-section list can be read from
			// them; for example, one cartridge X with main sections [A, B] turns the result into
			// [A, B], and a lone X without them stays [X].
			main.setChildren(findCartridgeSections(main.getRowId()));
			List<CatalogGroup> sections = main.getChildrenByKey("main-section");
			if (sections != null) {
				list = sections;
			}
		}

		// Each returned group, whether top level or promoted section, gets its items and its full
		// subtree.
		for (CatalogGroup group : list) {
			group.setItems(loadContextItems(group.getRowId()));
			group.setChildren(findCartridgeSections(group.getRowId()));
		}
		return list;
	}

	/**
	 * Runs the caller's selection on the cartridge table and fully loads every match, items and
	 * nested sections included; a null where matches all rows.
	 */
	public List<CatalogGroup> queryCartridges(String where, String[] args)
	{
		List<CatalogGroup> list = new ArrayList<CatalogGroup>();
		Cursor cursor = database.query(
			"cartridge",
			null,
			where,
			args,
			null,
			null,
			null);
		if (cursor.moveToFirst()) {
			do {
				list.add(CatalogCursorReader.readCartridge(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		for (CatalogGroup group : list) {
			group.setItems(loadContextItems(group.getRowId()));
			group.setChildren(findCartridgeSections(group.getRowId()));
		}
		return list;
	}

	/**
	 * Returns the children of a cartridge grouped by link key, for example {"main-section": [A,
	 * B], "footer": [C]}, and loads each child's items and sections in turn.
	 */
	public Map<String, List<CatalogGroup>> findCartridgeSections(long mainCartridgeId)
	{
		Map<String, List<CatalogGroup>> map = new HashMap<String, List<CatalogGroup>>();
		Cursor cursor = database.query(
			"cartridge INNER JOIN cartridge_subcartridge ON cartridge.id = cartridge_subcartridge.sub_cartridge_id",
			new String[] { "cartridge.*", "cartridge_subcartridge.sub_cartridge_key" },
			"cartridge_subcartridge.parent_cartridge_id = ?",
			new String[] { String.valueOf(mainCartridgeId) },
			null,
			null,
			"sub_cartridge_key, sequence ASC"
		);
		if (cursor.moveToFirst()) {
			do {
				String key = cursor.getString(cursor.getColumnIndex("sub_cartridge_key"));
				List<CatalogGroup> list = map.get(key);
				if (list == null) {
					list = new ArrayList<CatalogGroup>();
					map.put(key, list);
				}
				list.add(CatalogCursorReader.readCartridge(cursor));
			} while (cursor.moveToNext());
		}
		// The cursor is closed before the recursive loads, so the nested queries below run without
		// it held open.
		cursor.close();

		for (Map.Entry<String, List<CatalogGroup>> entry : map.entrySet()) {
			for (CatalogGroup subGroup : entry.getValue()) {
				subGroup.setItems(loadContextItems(subGroup.getRowId()));
				subGroup.setChildren(findCartridgeSections(subGroup.getRowId()));
			}
		}

		return map;
	}

	/**
	 * Builds the key-to-value map of one cartridge, where a value is either the row's text or,
	 * when item_value is NULL, the content object that content_id names.
	 */
	private Map<String, Object> loadContextItems(long cartridgeId)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		Cursor cursor = database.query(
			"cartridge_context_item",
			null,
			"cartridge_id = ?",
			new String[] { String.valueOf(cartridgeId) },
			null,
			null,
			"item_key, sequence"
		);
		if (cursor.moveToFirst()) {
			do {
				String key = cursor.getString(cursor.getColumnIndex("item_key"));

				int valueIndex = cursor.getColumnIndex("item_value");
				Object value;
				if (cursor.isNull(valueIndex)) {
					long contentId = cursor.getLong(cursor.getColumnIndex("content_id"));
					value = loadContent(contentId);
				} else {
					value = cursor.getString(valueIndex);
				}

				int sequence = cursor.getInt(cursor.getColumnIndex("sequence"));

				// A negative sequence marks a single value, otherwise values are collected in a list
				if (sequence < 0) {
					// For example, the rows (color, -1, "red"), (tiles, 0, a) and (tiles, 1, b)
					// give {color: "red", tiles: [a, b]}; a later single-valued row with the same
					// key replaces the earlier one.
					map.put(key, value);
				} else {
					@SuppressWarnings("unchecked")
					List<Object> list = (List<Object>)map.get(key);
					if (list == null) {
						list = new ArrayList<Object>();
						map.put(key, list);
					}
					list.add(value);
				}
			} while (cursor.moveToNext());
		}
		cursor.close();

		return map;
	}

	/**
	 * Looks up the content row's type and loads the matching object; a missing row or an unlisted
	 * type yields null.
	 */
	private Content loadContent(long contentId)
	{
		Content content = null;

		String type = null;
		Cursor cursor = database.query(
			"content",
			new String[] { "type" },
			"id = ?",
			new String[] { String.valueOf(contentId) },
			null,
			null,
			null
		);
		if (cursor.moveToFirst()) {
			type = cursor.getString(cursor.getColumnIndex("type"));
		}
		cursor.close();

		if ("category".equals(type)) {
			// A category comes back as a handler built from the node, its subcategories and its
			// products, so all three queries run here.
			CatalogNode node = this.queryCategory("id = ?", new String[] { String.valueOf(contentId) });
			List<CatalogNode> subCategories = this.findSubcategories(contentId);
			List<Product3> products = this.findProducts(contentId);
			content = CatalogFactory.getInstance().createHandler(node, subCategories, products);
		} else if ("product".equals(type)) {
			content = this.queryProduct("id = ?", new String[] { String.valueOf(contentId) });
		} else if ("marketing_product".equals(type)) {
			content = this.queryMarketingProduct("id = ?", new String[] { String.valueOf(contentId) });
		}

		return content;
	}

	/**
	 * Only the first matching row is read; with no match the result is null.
	 */
	public CatalogNode queryCategory(String where, String[] args)
	{
		Cursor cursor = database.query(
			"category_view",
			null,
			where,
			args,
			null,
			null,
			null);
		CatalogNode category = null;
		if (cursor.moveToFirst()) {
			category = CatalogCursorReader.readCategory(cursor);
		}
		cursor.close();

		return category;
	}

	public Product3 queryProduct(String where, String[] args)
	{
		Product3 product = null;
		Cursor cursor = database.query(
			"product_view",
			null,
			where,
			args,
			null,
			null,
			null);
		if (cursor.moveToFirst()) {
			product = CatalogCursorReader.readProduct(cursor);
		}
		cursor.close();

		// Assets are looked up by the product's row id; with no asset rows the map lookup gives
		// null, and that null is what gets set.
		if (product != null) {
			long contentId = product.getRowId();
			Map<Long, Map<String, List<String>>> assets = loadProductAssets(contentId);
			product.setAssets(assets.get(contentId));
		}

		return product;
	}

	/**
	 * Returns content id, then asset category, then URLs in sequence order; ids with no asset rows
	 * are absent from the result.
	 */
	public Map<Long, Map<String, List<String>>> loadProductAssets(long... ids)
	{
		Map<Long, Map<String, List<String>>> images = new HashMap<Long, Map<String, List<String>>>();
		// One placeholder per id, joined by commas, so ids {4, 9} give "content_id in (?,?)" with
		// args ["4", "9"].
		char[] qs = new char[ids.length];
		Arrays.fill(qs, '?');
		String[] args = new String[ids.length];
		for (int i = 0; i < ids.length; ++i) {
			args[i] = String.valueOf(ids[i]);
		}
		Cursor cursor = database.query(
			"content_asset",
			null,
			String.format("content_id in (%s)", com.google.common.primitives.Chars.join(",", qs)),
			args,
			null,
			null,
			"content_id, sequence ASC");
		if (cursor.moveToFirst()) {
			do {
				long contentId = cursor.getLong(cursor.getColumnIndex("content_id"));
				String category = cursor.getString(cursor.getColumnIndex("category"));
				String url = cursor.getString(cursor.getColumnIndex("url"));

				Map<String, List<String>> bucket = images.get(contentId);
				if (bucket == null) {
					bucket = new HashMap<String, List<String>>();
					images.put(contentId, bucket);
				}

				List<String> list = bucket.get(category);
				if (list == null) {
					list = new ArrayList<String>();
					bucket.put(category, list);
				}

				list.add(url);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return images;
	}

	/**
	 * Only the first matching row of the marketing product view is read; with no match the result
	 * is null.
	 */
	public Product2 queryMarketingProduct(String where, String[] args)
	{
		Product2 product = null;
		Cursor cursor = database.query(
			"marketing_product_view",
			null,
			where,
			args,
			null,
			null,
			null);
		if (cursor.moveToFirst()) {
			product = CatalogCursorReader.readMarketingProduct(cursor);
		}
		cursor.close();

		return product;
	}

	public CatalogGroup findCartridge(CatalogGroup cartridge)
	{
		String where;
		String[] args;
		// A positive row id means the cartridge is already stored; otherwise it is matched by its
		// title as name and its subtitle as location.
		if (cartridge.getRowId() > 0) {
			where = "id = ?";
			args = new String[] { String.valueOf(cartridge.getRowId()) };
		} else {
			where = "name = ? AND location = ?";
			args = new String[] { cartridge.getTitle(),
			                      cartridge.getSubtitle() };
		}
		return queryFirstCartridge(where, args);
	}

	public CatalogGroup queryFirstCartridge(String where, String[] args)
	{
		// Every match is fully loaded with its whole subtree before all but the first are dropped.
		List<CatalogGroup> list = queryCartridges(where, args);
		return list.size() > 0 ? list.get(0) : null;
	}

	public Product2 findMarketingProduct(Product2 product)
	{
		String where;
		String[] args;
		// A positive row id means the product is already stored; otherwise it is matched on
		// content_id using getId.
		if (product.getRowId() > 0) {
			where = "id = ?";
			args = new String[] { String.valueOf(product.getRowId()) };
		} else {
			where = "content_id = ?";
			args = new String[] { String.valueOf(product.getId()) };
		}
		return queryMarketingProduct(where, args);
	}

	public CatalogNode findCategory(CatalogNode category)
	{
		String where;
		String[] args;
		// A positive row id means the category is already stored; otherwise it is matched on its
		// navigation path.
		if (category.getRowId() > 0) {
			where = "id = ?";
			args = new String[] { String.valueOf(category.getRowId()) };
		} else {
			where = "navigation = ?";
			args = new String[] { String.valueOf(category.getPath()) };
		}
		return queryCategory(where, args);
	}

	public Product3 findProduct(Product3 product)
	{
		String where;
		String[] args;
		// Same lookup rule as findMarketingProduct, but against the product view, which also
		// attaches assets.
		if (product.getRowId() > 0) {
			where = "id = ?";
			args = new String[] { String.valueOf(product.getRowId()) };
		} else {
			where = "content_id = ?";
			args = new String[] { String.valueOf(product.getId()) };
		}
		return queryProduct(where, args);
	}
}
