/*
 * Adds a details URL, a path and a parent-category name to the fields inherited from Content, with
 * a copy constructor and value equality. The copy constructor lets the superclass copy its part
 * and then takes the three fields only from a non-null source; equals and hashCode fold the
 * superclass result together with all three fields, where two nulls count as equal.
 */
package agi.client.catalog;

import com.google.common.base.Objects;

public class CatalogNode extends Content {

	private String details;
	private String path;
	private String parentCategory;

	public CatalogNode() {
		// Passing null leaves every field unset.
		this(null);
	}

	public CatalogNode(CatalogNode node) {
		super(node);
		if(node != null) {
			this.details = node.getDetails();
			this.path = node.getPath();
			this.parentCategory = node.getParentCategory();
		}
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getParentCategory() {
		return parentCategory;
	}

	public void setParentCategory(String parentCategory) {
		this.parentCategory = parentCategory;
	}

	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		}
		if(!(other instanceof CatalogNode)) {
			return false;
		}
		CatalogNode that = (CatalogNode) other;
		return super.equals(that)
				&& Objects.equal(this.getDetails(), that.getDetails())
				&& Objects.equal(this.getPath(), that.getPath())
				&& Objects.equal(this.getParentCategory(), that.getParentCategory());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), getDetails(), getPath(), getParentCategory());
	}

}
