/*
 * Receives which of three options was chosen in the purchase options dialog.
 */
package com.lorsara.livegreetings.purchase;

public interface PurchaseOptionsListener {

	void onFirstOption();

	void onSecondOption();

	void onThirdOption();
}
