/*
 * Completes PackCartridge.refresh: it turns the collected products into the cartridge's pack and
 * starts the access check that draws the view.
 */
package agi.app.categories.cartridges;

import agi.account.AccountState;
import agi.account.GuestAccountState;
import agi.app.categories.display.CategoryHost;
import agi.client.catalog.Product3;
import agi.client.catalog.ProductList;
import agi.client.catalog.fetch.ItemListCallback;

import java.util.List;

class PackListCallback implements ItemListCallback {
    final PackCartridge cartridge;
    final CategoryHost host;

    PackListCallback(PackCartridge cartridge, CategoryHost host) {
        this.cartridge = cartridge;
        this.host = host;
    }

    @Override
    public void onItemsLoaded(List<Product3> products) {
        // The pack must be set before applyAccount, whose checks read pack.getFirst or
        // pack.getSecond.
        cartridge.pack = new ProductList(products);

        AccountState account = host.getAccount();
        // When no account is available it falls back to a guest state, so applyAccount never
        // receives null.
        if (account == null) { account = new GuestAccountState(); }

        cartridge.applyAccount(account);
    }
}
