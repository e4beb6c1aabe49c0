/*
 * Completion step that refreshes the controller's content controller on the stored host once a
 * batch of checks ends, as PackUnlockListener triggers it.
 */
package agi.app.categories.cartridges;

import agi.app.categories.display.CategoryHost;

class ShelfRefresher implements CompletionListener {
    final ResultsPackController controller;
    final CategoryHost host;

    ShelfRefresher(ResultsPackController controller, CategoryHost host) {
        this.controller = controller;
        this.host = host;
    }

    @Override
    public void onComplete() {
        controller.contentController.refresh(host);
    }
}
