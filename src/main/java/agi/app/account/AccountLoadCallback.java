/*
 * Passes one entry's access-check result back to the registry, which updates that entry's flags
 * and notifies only the listeners captured with it.
 */
package agi.app.account;

import agi.account.AccountStateCallback;
import agi.client.catalog.Product3;

import java.util.Collection;

class AccountLoadCallback implements AccountStateCallback {

	final AccountListenerRegistry registry;
	final CatalogEntry entry;
	final Collection listeners;

	AccountLoadCallback(AccountListenerRegistry registry, CatalogEntry entry, Collection listeners) {
		this.registry = registry;
		this.entry = entry;
		this.listeners = listeners;
	}

	@Override
	public void onResult(Product3 catalogItem, Boolean active) {
		// A true result deactivates the entry and false activates it; a null Boolean throws on
		// unboxing.
		if (active) {
			this.registry.deactivate(this.entry, this.listeners);
		}
		else {
			this.registry.activate(this.entry, this.listeners);
		}
	}

}
