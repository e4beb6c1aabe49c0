/*
 * Holds the account loaded for one owned-products load and caches its session token. The
 * constructor uses the saved account unless its purchases value is empty, in which case the cached
 * account is used.
 */
package agi.account;

import agi.apiclient.content.Account;

import android.content.Context;
import android.text.TextUtils;

class AccountSession {
	
	public AccountSession(Context context) {
		this.context = context;
		Account savedAccount = Account.load(context);
		account = TextUtils.isEmpty(savedAccount.getPurchases()) ? Account.loadFromCache(context) : savedAccount;
	}
	
	public final Account account;
	public String cachedToken = "";
	private final Context context;
	
	public boolean hasToken() {
		// The token is fetched from the account only while the cached value is the empty string.
		if ("".equals(cachedToken)) {
			cachedToken = account.getSessionToken(context);
		}
		return cachedToken != null && !"".equals(cachedToken);
	}
}
