package agi.client.catalog;

public abstract class CatalogEntry {
	private Catalog catalog;
	
	private long createdTime;
	private long fetchTime;

	public CatalogEntry() {
		this(null);
	}

	// for copy constructors
	public CatalogEntry(CatalogEntry src) {
		if (src != null) {
			this.catalog = src.getCatalog();
		}
	}
	
	public Catalog getCatalog() {
		return catalog;
	}

	public void setCatalog(Catalog catalog) {
		this.catalog = catalog;
	}
	
	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}
	
	public long getFetchTime() {
		return fetchTime;
	}

	public void setFetchTime(long fetchTime) {
		this.fetchTime = fetchTime;
	}
	
	/**
	 * Passes the current time in seconds, the unit that isExpiredAt expects.
	 */
	public boolean isExpired() {
		return isExpiredAt(System.currentTimeMillis() / 1000L);
	}

	/**
	 * Checks if this object has been around longer than the time-to-live (TTL). 
	 * 
	 * @return true if expired
	 */
	public abstract boolean isExpiredAt(long time);
}
