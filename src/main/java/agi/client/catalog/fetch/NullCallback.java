/*
 * No-op callback that CallbackDelegate substitutes for a null callback; it ignores every event.
 */
package agi.client.catalog.fetch;

class NullCallback extends CatalogCallbackAdapter {
	
	final CallbackDelegate delegate;
	
	NullCallback(CallbackDelegate callbackDelegate) {
		this.delegate = callbackDelegate;
	}
	
}
