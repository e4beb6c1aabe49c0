package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProductBuilder;

/**
 * A builder that creates a {@link Subscription}.
 */
public class SubscriptionAccount extends PurchasableProductBuilder {

	/**
	 * Returns this instance so inherited setters chain back to the same builder.
	 */
	@Override
	protected PurchasableProductBuilder self() {
		return asSelf();
	}

	//allows for method chaining
	protected SubscriptionAccount asSelf() {
		return this;
	}

	/**
	 * Builds from whatever fields have been set so far.
	 */
	public Subscription toSubscription() {
		return new Subscription(this);
	}
}
