package agi.app.account;

import agi.account.AccountState;
import agi.client.catalog.Product3;

import android.content.Context;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps account state listeners per catalog item and notifies them when
 * access to an item changes.
 */
public class AccountListenerRegistry {

	/**
	 * Listeners grouped by the catalog entry they observe.
	 */
	private HashMap<CatalogEntry, Collection<AccountStateListener>> listenersByKey = new HashMap<CatalogEntry, Collection<AccountStateListener>>();

	private Context appContext;

	@Inject
	public AccountListenerRegistry(Context context) {
		// Only the application context is kept, so the registry holds no activity.
		this.appContext = context.getApplicationContext();
	}

	/**
	 * Add the given state listener for the given catalog item.
	 * 
	 * @param catalogItem
	 * @param listener
	 */
	public void addListener(Product3 catalogItem,
			AccountStateListener listener) {
		attach(new CatalogEntry(catalogItem), listener);
	}

	/**
	 * Associate the given entry with the given account state listener,
	 * creating the entry's listener list if needed. A null listener only
	 * registers the entry.
	 * 
	 * @param entry
	 * @param listener
	 */
	private void attach(CatalogEntry entry, AccountStateListener listener) {
		Collection<AccountStateListener> observers = listenersByKey.get(entry);
		if (observers == null) {
			observers = new ArrayList<AccountStateListener>();
			listenersByKey.put(entry, observers);
		}
		if (listener != null) {
			observers.add(listener);
		}
	}

	/**
	 * Finds the entry whose key string equals the item's id, creating one if none matches. It
	 * marks that entry resolved, then reloads every entry. A resolved entry skips the access
	 * check.
	 */
	public void refreshAccount(Product3 catalogItem, AccountState account) {
		CatalogEntry test = null;
		CatalogEntry curr;
		for (Iterator<CatalogEntry> iter = listenersByKey.keySet().iterator(); iter
				.hasNext();) {
			curr = iter.next();
			if (curr.getKey().equals(catalogItem.getId())) {
				test = curr;
				break;
			}
		}
		if (test == null) {
			test = new CatalogEntry(catalogItem);
			attach(test, null);
		}
		test.resolved = true;
		notifyAccountChanged(account);
	}

	/**
	 * Runs load on every entry. Each result comes back through AccountLoadCallback, which calls
	 * activate or deactivate with that entry's listeners.
	 */
	public void notifyAccountChanged(AccountState account) {
		for (Map.Entry<CatalogEntry, Collection<AccountStateListener>> curr : listenersByKey
				.entrySet()) {
			CatalogEntry catalogItem = curr.getKey();
			Collection<AccountStateListener> listeners = curr.getValue();
			catalogItem.load(account,	new AccountLoadCallback(AccountListenerRegistry.this, catalogItem, listeners));
		}
	}

	/**
	 * Notifies only on a change: once an entry is loaded and active, repeat calls do nothing. The
	 * first call always notifies because loaded starts false.
	 */
	void activate(CatalogEntry catalogItem, Collection<AccountStateListener> listeners) {
		if (catalogItem.active == true && catalogItem.loaded == true) {
			return;
		}

		catalogItem.active = true;
		catalogItem.loaded = true;

		for (AccountStateListener listener : listeners) {
			listener.onActive();
		}
	}

	/**
	 * Skips an entry that is already loaded and inactive. Otherwise it marks the entry inactive
	 * and calls onInactive on each listener.
	 */
	final void deactivate(CatalogEntry catalogItem, Collection<AccountStateListener> listeners) {
		if (catalogItem.active == false && catalogItem.loaded == true) {
			return;
		}

		catalogItem.loaded = true;
		catalogItem.active = false;

		for (AccountStateListener listener : listeners) {
			listener.onInactive();
		}
	}

}
