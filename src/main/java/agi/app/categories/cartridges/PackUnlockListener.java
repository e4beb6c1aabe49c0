/*
 * Per-product access callback that records each result as UNLOCKED or LOCKED at the product's
 * index in the controller's productStates. It then adds the product to a list shared by the whole
 * batch and runs the completion once that list is as long as the product list.
 */
package agi.app.categories.cartridges;

import agi.account.AccountStateCallback;
import agi.app.purchase.ProductState;
import agi.client.catalog.Product3;

import java.util.ArrayList;

/**
 * Combine results when checking access to multiple products.
 */
class PackUnlockListener implements AccountStateCallback {

    final ResultsPackController controller;
    final IndexedProduct indexed;
    final ArrayList unlocked;
    final ArrayList products;
    final CompletionListener completion;

    PackUnlockListener(ResultsPackController controller, IndexedProduct indexed, ArrayList unlocked, ArrayList products, CompletionListener completion) {
        this.controller = controller;
        this.indexed = indexed;
        this.unlocked = unlocked;
        this.products = products;
        this.completion = completion;
    }

    @Override
    public void onResult(Product3 product, Boolean purchased) {
        if (purchased) {
            controller.productStates.get(indexed.index).setState(ProductState.State.UNLOCKED);
        } else {
            controller.productStates.get(indexed.index).setState(ProductState.State.LOCKED);
        }

        unlocked.add(product);

        // Example: with 3 products, the third result to arrive triggers onComplete. Results are
        // counted rather than matched, so their arrival order does not matter.
        if (unlocked.size() == products.size()) {
            completion.onComplete();
        }
    }
}
