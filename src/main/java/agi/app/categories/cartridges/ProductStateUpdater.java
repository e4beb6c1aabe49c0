/*
 * Applies one access result to every product state the controller holds, setting each to UNLOCKED
 * when true and LOCKED otherwise, then fires the completion listener once.
 */
package agi.app.categories.cartridges;

import agi.account.AccountStateCallback;
import agi.app.purchase.ProductState;
import agi.client.catalog.Product3;

class ProductStateUpdater implements AccountStateCallback {
	final ResultsPackController controller;
	final CompletionListener listener;
	
	ProductStateUpdater(ResultsPackController cntlr, CompletionListener cb){
		controller = cntlr;
		listener = cb;
	}
	
    @Override
    public void onResult(Product3 product, Boolean isUnlocked) {
    	for(ProductState state : controller.productStates){
			if(isUnlocked){
				state.setState(ProductState.State.UNLOCKED);
			}else{
				state.setState(ProductState.State.LOCKED);
			}
		}
    	listener.onComplete();
    }

}
