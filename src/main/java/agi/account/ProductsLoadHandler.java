/*
 * Turns the result of the owned-products fetch into an AccountState for the task's listener. On
 * success the updated account is used with the task's catalog source. On failure the earlier
 * account gets a new CatalogRepository. The listener is cleared afterwards.
 */
package agi.account;

import agi.apiclient.content.Account;

class ProductsLoadHandler implements ProductsLoadListener {

    final AccountStateFactory policyFactory;
    final Account account;
    final OwnedProductsTask task;

    ProductsLoadHandler(OwnedProductsTask task, AccountStateFactory policyFactory, Account account) {
        this.task = task;
        this.policyFactory = policyFactory;
        this.account = account;
    }

    @Override
    public void onLoaded(Account restored) {
        task.listener.onAccountState(policyFactory.create(restored, task.lookup));
        task.listener = null;
    }

    @Override
    public void onFailed() {
        task.listener.onAccountState(policyFactory.create(account));
        task.listener = null;
    }
}
