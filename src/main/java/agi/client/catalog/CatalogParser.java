/*
 * Turns catalog JSON into the catalog model, building every object through the CatalogFactory
 * singleton: top-level categories and products, a tree of page groups, and the banners, products
 * and categories inside page contexts. Each category, product, group and banner built is appended
 * to items, and context categories and tagged products are indexed by string key; linkCategories
 * then fills categories from those indexes and hands the catalog to every item lacking one. The
 * two public entry points that reset this state do so first, so an instance holds one parse at a
 * time.
 */
package agi.client.catalog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatalogParser {

	/**
	 * Includes categories and products that the factory filters later drop, so they still get the
	 * catalog.
	 */
	private List<CatalogEntry> items;
	/**
	 * Context categories keyed parentCategory + "/" + title; linkCategories looks the same key up
	 * in productIndex.
	 */
	private Map<String, Category> categoryIndex;
	/**
	 * Products keyed tag group + "/" + tag name, e.g. "Packs/Spring", each key holding every
	 * product so tagged.
	 */
	private Map<String, List<Product3>> productIndex;
	/**
	 * SimpleDateFormat keeps parse state, so one parser must not run on several threads at once.
	 */
	private final SimpleDateFormat dateFormat;

	public CatalogParser() {
		reset();
		dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
	}

	private void reset() {
		items = new ArrayList<CatalogEntry>();
		categoryIndex = new HashMap<String, Category>();
		productIndex = new HashMap<String, List<Product3>>();
	}

	/**
	 * Top-level categories get the path "/" + title, while context categories get theirs from
	 * their details URL in linkCategories. Only the root page's "main-section" cartridge list
	 * becomes the catalog's groups, null without a "webpage"; linkCategories must follow
	 * createCatalog, which supplies the catalog it attaches.
	 */
	public Catalog parseCatalog(JSONObject json) {
		reset();
		List<CatalogNode> categories = parseCategories(json.optJSONArray("categories"));
		for(CatalogNode category : categories) {
			category.setPath("/" + category.getTitle());
		}
		List<Product3> products = parseProducts(json.optJSONArray("products"));
		CatalogGroup root = parsePage(json.optJSONObject("webpage"), "/");
		List<CatalogGroup> groups = root != null ? root.getChildrenByKey("main-section") : null;
		Catalog catalog = CatalogFactory.getInstance().createCatalog(categories, products, groups);
		linkCategories(catalog);
		return catalog;
	}

	/**
	 * A missing array yields an empty list; entries failing matchesCategory are dropped.
	 */
	public List<CatalogNode> parseCategories(JSONArray json) {
		List<CatalogNode> nodes = new ArrayList<CatalogNode>();
		if(json != null) {
			CatalogFactory factory = CatalogFactory.getInstance();
			for(int i = 0; i < json.length(); i++) {
				CatalogNode node = parseCategory(json.optJSONObject(i));
				if(matchesCategory(node, factory)) {
					nodes.add(node);
				}
			}
		}
		return nodes;
	}

	/**
	 * The mime type is kept as the subtitle, which the filters test; details is read first because
	 * buildThumbUrl takes host and client id from it.
	 */
	public CatalogNode parseCategory(JSONObject json) {
		CatalogNode result = null;
		if(json != null) {
			result = CatalogFactory.getInstance().createProvider();
			result.setTitle(optText(json, "title"));
			result.setSubtitle(optText(json, "mime_type"));
			String details = optText(json, "details");
			result.setDetails(details);
			result.setImageUrl(buildThumbUrl(optText(json, "thumb"), details));
			result.setParentCategory(optText(json, "parent_category"));
			items.add(result);
		}
		return result;
	}

	/**
	 * The child lists reach items through their own parse calls; only the wrapping Category is
	 * added here.
	 */
	public Category parseSubCategory(JSONObject json, CatalogNode parent) {
		Category result = null;
		if(json != null) {
			List<CatalogNode> categories = parseCategories(json.optJSONArray("categories"));
			List<Product3> products = parseProducts(json.optJSONArray("products"));
			result = CatalogFactory.getInstance().createHandler(parent, categories, products);
			items.add(result);
		}
		return result;
	}

	public List<Product3> parseProducts(JSONArray json) {
		List<Product3> products = new ArrayList<Product3>();
		if(json != null) {
			CatalogFactory factory = CatalogFactory.getInstance();
			for(int i = 0; i < json.length(); i++) {
				Product3 product = parseProduct(json.optJSONObject(i));
				if(matchesProduct(product, factory)) {
					products.add(product);
				}
			}
		}
		return products;
	}

	public Product3 parseProduct(JSONObject json) {
		Product3 result = null;
		if(json != null) {
			result = CatalogFactory.getInstance().createSource();
			result.setTitle(optText(json, "title"));
			result.setSubtitle(optText(json, "mime_type"));
			result.setImageUrl(optText(json, "thumb"));
			// A non-null content_id wins over id.
			if(optText(json, "content_id") != null) {
				result.setId(optText(json, "content_id"));
			} else {
				result.setId(optText(json, "id"));
			}
			result.setDescription(optText(json, "description"));

			result.setCoverVerse(optText(json, "cover_verse"));
			result.setInsideVerse(optText(json, "inside_verse"));
			result.setNew(json.optBoolean("is_new"));
			result.setFree(json.optBoolean("is_free"));
			result.setAssets(parseAssets(json.optJSONObject("assets")));
			// Epoch seconds, or 0 when missing or unparseable.
			result.setLastModified(parseDate(optText(json, "last_modified")));
			result.setAppstoreSku(parseAppstoreSku(json.optJSONObject("appstore_skus")));
			result.setPrice(parsePrice(json.optJSONObject("pricing")));
			result.setDeliveryMethods(parseDeliveryMethods(json.optJSONObject("delivery_methods")));
			result.setParentId(optText(json, "parent_id"));
			items.add(result);
		}
		return result;
	}

	/**
	 * Keeps only array values, each element turned into a string, so {"glitter":["a","b"],"n":5}
	 * yields only glitter; a missing object gives null, not an empty map.
	 */
	private Map<String, List<String>> parseAssets(JSONObject json) {
		Map<String, List<String>> result = null;
		if(json != null) {
			result = new HashMap<String, List<String>>();
			Iterator<?> keys = json.keys();
			while(keys.hasNext()) {
				String key = (String) keys.next();
				JSONArray jsonValue = json.optJSONArray(key);
				if(jsonValue != null) {
					List<String> value = new ArrayList<String>();
					for(int i = 0; i < jsonValue.length(); i++) {
						value.add(jsonValue.optString(i));
					}
					result.put(key, value);
				}
			}
		}
		return result;
	}

	/**
	 * Milliseconds divided by 1000; a null string or a ParseException leaves 0.
	 */
	private long parseDate(String serverDate) {
		long result = 0;
		if(serverDate != null) {
			try {
				Date date = dateFormat.parse(serverDate);
				result = date.getTime() / 1000;
			} catch(ParseException e) {}
		}
		return result;
	}

	private String parseAppstoreSku(JSONObject json) {
		String result = null;
		if(json != null) {
			JSONObject google = json.optJSONObject("googleplay_sku");
			if(google != null) {
				result = optText(google, "value");
			}
		}
		return result;
	}

	/**
	 * Only a base array with exactly one entry yields its amt; empty or multi-entry bases give
	 * null.
	 */
	private String parsePrice(JSONObject json) {
		String result = null;
		if(json != null) {
			JSONObject pricing = json.optJSONObject("print");
			if(pricing != null) {
				JSONArray base = pricing.optJSONArray("base");
				if(base != null && base.length() == 1) {
					result = optText(base.optJSONObject(0), "amt");
				}
			}
		}
		return result;
	}

	/**
	 * Non-object values are skipped; a missing "value" reads as false.
	 */
	private Map<String, Boolean> parseDeliveryMethods(JSONObject json) {
		Map<String, Boolean> result = null;
		if(json == null) {
		} else {
			result = new HashMap<String, Boolean>();
			Iterator<?> keys = json.keys();
			while(keys.hasNext()) {
				String key = (String) keys.next();
				JSONObject group = json.optJSONObject(key);
				if(group != null) {
					result.put(key, group.optBoolean("value"));
				}
			}
		}
		return result;
	}

	public List<CatalogGroup> parsePages(JSONArray json, String path) {
		List<CatalogGroup> groups = new ArrayList<CatalogGroup>();
		if(json != null) {
			for(int i = 0; i < json.length(); i++) {
				groups.add(parsePage(json.optJSONObject(i), path));
			}
		}
		return groups;
	}

	/**
	 * The path becomes the subtitle and is passed to the context and every cartridge, so nested
	 * pages share it; each cartridge key maps to its list of child pages, and the map is empty
	 * when there are no cartridges.
	 */
	public CatalogGroup parsePage(JSONObject json, String path) {
		CatalogGroup result = null;
		if(json != null) {
			result = CatalogFactory.getInstance().createGroup(optText(json, "template"));
			result.setTitle(optText(json, "name"));
			result.setSubtitle(path);
			result.setItems(parseContext(json.optJSONObject("context"), path));
			Map<String, List<CatalogGroup>> children = new HashMap<String, List<CatalogGroup>>();
			JSONObject cartridges = json.optJSONObject("cartridges");
			if(cartridges != null) {
				Iterator<?> keys = cartridges.keys();
				while(keys.hasNext()) {
					String key = (String) keys.next();
					List<CatalogGroup> groups = parsePages(cartridges.optJSONArray(key), path);
					children.put(key, groups);
				}
			}
			result.setChildren(children);
			items.add(result);
		}
		return result;
	}

	/**
	 * Resets state, so the indexes hold only this page's entries, then attaches the given existing
	 * catalog to what was built here.
	 */
	public List<CatalogGroup> parsePageWithCatalog(JSONObject json, Catalog catalog, String path) {
		reset();
		CatalogGroup root = parsePage(json, path);
		List<CatalogGroup> groups = root != null ? root.getChildrenByKey("main-section") : null;
		linkCategories(catalog);
		return groups;
	}

	private Map<String, Object> parseContext(JSONObject json, String path) {
		Map<String, Object> result = null;
		if(json == null) {
		} else {
			result = new HashMap<String, Object>();
			Iterator<?> keys = json.keys();
			while(keys.hasNext()) {
				String key = (String) keys.next();
				result.put(key, parseValue(json.opt(key), path));
			}
		}
		return result;
	}

	/**
	 * JSON objects are dispatched on mime_type, which optString reports as "" when missing, so
	 * such objects become plain maps; arrays become lists and other values pass through.
	 */
	private Object parseValue(Object json, String path) {
		Object result;
		if(json instanceof JSONArray) {
			List<Object> sublist = new ArrayList<Object>();
			JSONArray listJson = (JSONArray)json;
			for(int i = 0; i < listJson.length(); i++) {
				sublist.add(parseValue(listJson.opt(i), path));
			}
			result = sublist;
		} else if(json instanceof JSONObject) {
			JSONObject jsonObject = (JSONObject)json;
			String mimeType = jsonObject.optString("mime_type");
			// The exact banner type must be tested before the product prefix it also starts with,
			// or banners would parse as Product3.
			if(mimeType.equals("application/vnd.agi.product;pdtype=R9")) {
				Product2 banner = parseBanner(jsonObject);
				banner.setAuthor(path);
				result = banner;
			} else if(mimeType.startsWith("application/vnd.agi.product")) {
				Product3 product = parseProduct(jsonObject);
				JSONObject tags = jsonObject.optJSONObject("tags");
				if(tags != null) {
					indexTags(product, tags);
				}
				result = product;
			} else if(mimeType.startsWith("application/vnd.agi.category")) {
				CatalogNode category = parseCategory(jsonObject);
				// Context categories become childless handlers; linkCategories later replaces this
				// path with one taken from the details URL. A null parent category makes the key
				// start with "null/".
				Category handler = CatalogFactory.getInstance().createHandler(category, null, null);
				items.add(handler);
				handler.setPath(path);
				String key = handler.getParentCategory() + "/" + handler.getTitle();
				categoryIndex.put(key, handler);
				result = handler;
			} else {
				Map<String, Object> map = new HashMap<String, Object>();
				Iterator<?> keys = jsonObject.keys();
				while(keys.hasNext()) {
					String key = (String) keys.next();
					map.put(key, parseValue(jsonObject.opt(key), path));
				}
				result = map;
			}
		} else {
			result = json;
		}
		return result;
	}

	/**
	 * Tag groups hold arrays of arrays of tag objects, and non-array levels are skipped. In a
	 * group named "packs" in any letter case, each tag's name and slug are also copied onto the
	 * product, so the last pack tag wins.
	 */
	private void indexTags(Product3 product, JSONObject jsonTags) {
		Iterator<?> keys = jsonTags.keys();
		while(keys.hasNext()) {
			String key = (String) keys.next();
			JSONArray wrapper = jsonTags.optJSONArray(key);
			if(wrapper == null) {
				continue;
			}
			for(int i = 0; i < wrapper.length(); i++) {
				JSONArray list = wrapper.optJSONArray(i);
				if(list == null) {
					continue;
				}
				for(int j = 0; j < list.length(); j++) {
					JSONObject tag = list.optJSONObject(j);
					String name = key + "/" + tag.optString("name");
					if("packs".equals(key.toLowerCase())) {
						product.setPackName(tag.optString("name"));
						product.setSlug(tag.optString("slug"));
					}
					if(productIndex.get(name) == null) {
						productIndex.put(name, new ArrayList<Product3>());
					}
					productIndex.get(name).add(product);
				}
			}
		}
	}

	/**
	 * An empty alt_text falls back to title, but an empty click_url is kept, since only null falls
	 * back to details.
	 */
	public Product2 parseBanner(JSONObject json) {
		Product2 entry = CatalogFactory.getInstance().createProduct();
		JSONObject builder = json.optJSONObject("page_builder_properties");
		String title = null;
		String description = null;
		if(builder != null) {
			title = optText(builder, "alt_text");
			description = optText(builder, "click_url");
		}
		if(title == null || "".equals(title)) {
			title = optText(json, "title");
		}
		if(description == null) {
			description = optText(json, "details");
		}
		entry.setTitle(title);
		entry.setPackageName(parseAppstoreSku(json.optJSONObject("appstore_skus")));
		entry.setSubtitle(optText(json, "mime_type"));
		entry.setDescription(description);
		entry.setImageUrl(optText(json, "thumb"));
		entry.setId(optText(json, "content_id"));
		entry.setVersion(parseDate(optText(json, "last_modified")));
		items.add(entry);
		return entry;
	}

	/**
	 * A category whose key no tagged product shares gets null products. Only items without a
	 * catalog are given one; the Category and Product3 overrides pass it on to children and SKUs.
	 */
	private void linkCategories(Catalog catalog) {
		if(categoryIndex != null) {
			for(Map.Entry<String, Category> entry : categoryIndex.entrySet()) {
				String key = entry.getKey();
				Category category = entry.getValue();
				category.setPath(extractPath(category.getDetails()));
				category.setProducts(productIndex.get(key));
			}
		}
		for(CatalogEntry item : items) {
			if(item.getCatalog() == null) {
				item.setCatalog(catalog);
			}
		}
	}

	// Returns the part of the URL after "simple/ui/webpage", without the query string
	private String extractPath(String url) {
		// For example "a/simple/ui/webpage/cards?x=1" gives "/cards".
		String no_query_part = url.split("\\?")[0];
		return no_query_part.split("simple/ui/webpage")[1];
	}

	/**
	 * With DefaultCatalogFactory the source ids are null, so only the mime type prefix decides.
	 */
	private boolean matchesCategory(CatalogNode category, CatalogFactory factory) {
		return matchesPrefix(category.getSubtitle(), factory.getProviderIds())
				&& matchesExact(category.getParentCategory(), factory.getSourceIds());
	}

	/**
	 * A null string never matches, a null list accepts any other, and an empty list accepts none.
	 */
	private boolean matchesPrefix(String s, List<String> prefixes) {
		if(s == null) {
			return false;
		}
		if(prefixes == null) {
			return true;
		}
		for(String prefix : prefixes) {
			if(s.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike matchesPrefix, a null value or a null or empty list counts as a match.
	 */
	private boolean matchesExact(String s, List<String> exactList) {
		if(s == null || exactList == null || exactList.size() == 0) {
			return true;
		}
		for(String exact : exactList) {
			if(s.equals(exact)) {
				return true;
			}
		}
		return false;
	}

	private boolean matchesProduct(Product3 product, CatalogFactory factory) {
		return matchesPrefix(product.getSubtitle(), factory.getProviderIds())
				&& hasAllKeys(product.getAssets(), factory.getGroupIds());
	}

	/**
	 * An absent or empty map or key list passes; otherwise each key needs a non-empty list, so
	 * keys [x, y] against {x:[1]} fail.
	 */
	public boolean hasAllKeys(Map<String, List<String>> map, List<String> keys) {
		boolean result = true;
		if(map != null && map.size() > 0) {
			if(keys != null && keys.size() > 0) {
				for(String key : keys) {
					List<String> list = map.get(key);
					if(list == null || list.size() == 0) {
						result = false;
					}
				}
			}
		}
		return result;
	}

	// Rewrites "/image.png" thumbnails to the image proxy, taking host and client id from the details URL
	private String buildThumbUrl(String url, String details) {
		if(url == null || !url.endsWith("/image.png")) {
			return url;
		}
		String id = extractId(url);
		if(id == null) {
			return url;
		}
		String part1 = details.substring(0, details.indexOf("/", 10));
		int clientStart = details.indexOf("client_id=");
		if(clientStart == -1) {
			return url;
		}
		String client = details.substring(clientStart + 10);
		if(client.indexOf("&") != -1) {
			client = client.substring(0, client.indexOf("&"));
		}
		return String.format("%s/proxy/imgag/product/%s/thumb/0?client_id=%s", part1, id, client);
	}

	// Finds the last numeric path segment before the file name
	private String extractId(String url) {
		String[] parts = url.split("/");
		String result = null;
		// Walks back from the segment before the file name, never checking index 0, so
		// "a/77/b/image.png" gives "77".
		for(int i = parts.length - 2; i > 0; i--) {
			try {
				Long.parseLong(parts[i]);
				result = parts[i];
				break;
			} catch(NumberFormatException e) {
			}
		}
		return result;
	}

	private String optText(JSONObject json, String key) {
		// isNull is true for a missing key or JSON null; other values come back as strings,
		// numbers included.
		if(json.isNull(key)) {
			return null;
		} else {
			return json.optString(key);
		}
	}

}
