/*
 * A Content item for an app package that adds author, description and version. Once both a catalog
 * and a package name are present, the package name is registered on that catalog as a pending key,
 * which a CatalogFetchTask later fetches SkuDetails for.
 */
package agi.client.catalog;

public class Product2 extends Content {
	private String packageName;

	private String author;

	private String description;

	private long version;
	
	@Override
	public void setCatalog(Catalog catalog) {
		super.setCatalog(catalog);

		// Paired with setPackageName, so registration happens whichever of the two is set last.
		if (catalog != null && getPackageName() != null)
			catalog.addPendingKey(getPackageName());
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
		if (getCatalog() != null && packageName != null)
			getCatalog().addPendingKey(packageName);
	}

	@Override
	public boolean equals(Object another) {
		// packageName is not compared, so two products that differ only in package are equal.
		return another == this
				|| ((another instanceof Product2)
						&& super.equals(another)
						&& getVersion() == ((Product2) another).getVersion()
						&& com.google.common.base.Objects.equal(getAuthor(),
								((Product2) another).getAuthor()) && com.google.common.base.Objects
							.equal(getDescription(),
									((Product2) another).getDescription()));
	}

	@Override
	public int hashCode() {
		return com.google.common.base.Objects.hashCode(super.hashCode(), getVersion(),
				getAuthor(), getDescription());
	}

}
