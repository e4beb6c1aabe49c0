/*
 * Receives the purchase check for one product. It marks the state at that product's recorded
 * position in the presenter's list as unlocked or locked, then adds the answer to a shared
 * collected list. When the collected list reaches the size of the expected list, the completion
 * task runs. Because the check is for exact equality, any answers that arrive later do not run it
 * again.
 */
package agi.app.widget.carousel;

import agi.account.AccountStateCallback;
import agi.app.purchase.ProductState;
import agi.client.catalog.Product3;

import java.util.ArrayList;

class PurchaseCheckCallback implements AccountStateCallback {
	final CarouselPresenter host;
	final PositionedItem item;
	final ArrayList collected;
	final ArrayList expected;
	final Task onComplete;

	PurchaseCheckCallback(CarouselPresenter host, PositionedItem item,
			ArrayList collected, ArrayList expected, Task onComplete) {
		this.host = host;
		this.item = item;
		this.collected = collected;
		this.expected = expected;
		this.onComplete = onComplete;
	}

	@Override
	public void onResult(Product3 accountProduct, Boolean purchased) {
		if (purchased) {
			host.productStates.get(this.item.position).setState(
					ProductState.State.UNLOCKED);
		} else {
			host.productStates.get(this.item.position).setState(
					ProductState.State.LOCKED);
		}

		this.collected.add(accountProduct);

		if (this.collected.size() == this.expected.size()) {
			onComplete.execute();
		}
	}
}
