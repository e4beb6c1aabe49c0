/*
 * Account state listener that, when notified, records the product given at construction as a
 * purchase on the received account state.
 */
package agi.app.purchase;

import agi.account.AccountState;
import agi.account.AccountStateListener;

class PurchaseAccountAction implements AccountStateListener
{
    final PurchaseFlowFragment fragment;
    final Product product;

    PurchaseAccountAction(PurchaseFlowFragment fragment, Product product)
    {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onAccountState(AccountState accountState)
    {
        accountState.recordPurchase(product);
    }
}
