/*
 * A catalog node with a title, a subtitle, child groups listed under string keys, and a map of
 * items. Whenever the catalog, the children or the items change, the catalog is pushed down to
 * every child group and every Content item. Because a child's setCatalog does the same, one call
 * links a whole subtree. Expiry combines this group's fetch time with the fetch times of all its
 * descendants.
 */
package agi.client.catalog;

import java.util.List;
import java.util.Map;

public class CatalogGroup extends CatalogEntry {
	private Map<String, List<CatalogGroup>> children;
	private Map<String, Object> items;
	private String id;

	private String title;
	private String subtitle;

	public CatalogGroup(String id) {
		if (id != null)
			this.id = id;
	}

	@Override
	public void setCatalog(Catalog catalog) {
		super.setCatalog(catalog);
		// A null catalog is not pushed down, because both attach steps skip when the catalog is
		// null. Items and children therefore keep any catalog they already had.
		attachItems();
		attachChildren();
	}

	@Override
	public boolean isExpiredAt(long time) {
		// Items are not consulted here; only this group's fetch time and, recursively, the child
		// groups decide expiry.
		if (time - getFetchTime() > 900L)
			return true;

		if (getChildren() == null)
			return false;
		for (List<CatalogGroup> list : getChildren().values()) {
			for (CatalogGroup group : list) {
				if (group.isExpiredAt(time))
					return true;
			}
		}
		return false;
	}

	// GETTERS AND SETTERS

	@SuppressWarnings("unchecked")
	public <T extends CatalogGroup> List<T> getChildrenByKey(String key) {
		// The cast is unchecked, so a caller who names the wrong T gets a ClassCastException only
		// when an element is used.
		return (List<T>) (children == null ? null : children.get(key));
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public Map<String, List<CatalogGroup>> getChildren() {
		return children;
	}

	public void setChildren(Map<String, List<CatalogGroup>> children) {
		this.children = children;
		attachChildren();
	}

	public Map<String, Object> getItems() {
		return items;
	}

	public void setItems(Map<String, Object> items) {
		this.items = items;
		attachItems();
	}

	private void attachItems() {
		if (getCatalog() != null && getItems() != null) {
			for (Object obj : getItems().values()) {
				attachItem(obj);
			}
		}
	}

	private void attachItem(Object obj) {
		// Lists inside the item map are walked recursively, so nested lists of Content are
		// reached; all other values are ignored.
		if (obj instanceof Content) {
			((Content) obj).setCatalog(getCatalog());
		} else if (obj instanceof List<?>) {
			for (Object o : (List<?>) obj) {
				attachItem(o);
			}
		}
	}

	private void attachChildren() {
		if (getCatalog() != null && getChildren() != null) {
			Catalog catalog = getCatalog();
			for (List<CatalogGroup> groups : getChildren().values()) {
				for (CatalogGroup group : groups) {
					group.setCatalog(catalog);
				}
			}
		}
	}

	// OVERRIDDEN

	@Override
	public boolean equals(Object another) {
		// Catalog, row id and fetch time are left out, so groups from different fetches that carry
		// the same data are equal.
		return another == this
				|| ((another instanceof CatalogGroup)
						&& com.google.common.base.Objects.equal(getId(), ((CatalogGroup) another).getId())
						&& com.google.common.base.Objects.equal(getTitle(), ((CatalogGroup) another).getTitle())
						&& com.google.common.base.Objects.equal(getSubtitle(), ((CatalogGroup) another).getSubtitle())
						&& com.google.common.base.Objects.equal(getChildren(), ((CatalogGroup) another).getChildren()) && com.google.common.base.Objects
							.equal(getItems(), ((CatalogGroup) another).getItems()));
	}

	@Override
	public int hashCode() {
		return com.google.common.base.Objects.hashCode(getId(), getTitle(), getSubtitle(),
				getChildren(), getItems());
	}
}
