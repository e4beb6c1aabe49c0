package agi.client.catalog;

public abstract class CatalogEntry {
	private Catalog catalog;
	
	private long rowId;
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
	
	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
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
