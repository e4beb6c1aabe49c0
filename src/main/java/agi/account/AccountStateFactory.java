/*
 * Chooses the access policy for an account from its type string. The "subscriber" and "registered"
 * types get their own states, and any other type, null included, falls back to the guest state.
 * Only the registered state uses the catalog source. The one-argument overloads supply either a
 * new CatalogRepository or an account from UserProfile.createSaver.
 */
package agi.account;

import agi.apiclient.content.Account;
import agi.apiclient.content.UserProfile;
import agi.client.catalog.fetch.CatalogRepository;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;

public class AccountStateFactory {

    private final Context context;

    public AccountStateFactory(Context context) {
        this.context = context;
    }

    public AccountState create(Account account) {
        CatalogRepository lookup = new CatalogRepository(context);
        return create(account, lookup);
    }

    public AccountState create(CatalogSource lookup) {
        Account account = new UserProfile(context).createSaver();
        return create(account, lookup);
    }

    public AccountState create(Account account, CatalogSource lookup) {
        AccountState policy;
        if ("subscriber".equals(account.getType())) {
            policy = new SubscriberAccountState(account);
        }
        else if ("registered".equals(account.getType())) {
            policy = new RegisteredAccountState(account, lookup);
        }
        else {
            policy = new GuestAccountState(account);
        }
        return policy;
    }
}
