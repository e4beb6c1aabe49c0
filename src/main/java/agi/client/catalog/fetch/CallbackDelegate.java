/*
 * Wraps one CatalogCallback and forwards empty and result events to it, substituting a no-op
 * NullCallback for a null callback; subclasses use getDelegate and clearDelegate to hand later
 * events on once.
 */
package agi.client.catalog.fetch;

class CallbackDelegate extends CatalogCallbackAdapter {
	
	private CatalogCallback delegate;
	
	public CallbackDelegate(CatalogCallback delegate) {
		if(delegate==null) {
			this.delegate = new NullCallback(this);
		} else {
			this.delegate = delegate;
		}
	}
	
	public void onEmpty() {
		super.onEmpty();
		delegate.onEmpty();
	}
	
	public void onResult(Result result) {
		super.onResult(result);
		delegate.onResult(result);
		// A result ends the exchange, so the wrapped callback is dropped after it is told.
		clearDelegate();
	}
	
	protected void clearDelegate() {
		delegate = null;
	}
	
	protected CatalogCallback getDelegate() {
		return delegate;
	}
	
}
