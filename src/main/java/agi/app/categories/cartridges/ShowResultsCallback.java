/*
 * When an ownership check completes, shows the controller's category view on the host captured at
 * construction.
 */
package agi.app.categories.cartridges;

import agi.app.categories.display.CategoryHost;

class ShowResultsCallback implements CompletionListener {
	final ResultsPackController controller;
	final CategoryHost request; 
	
	ShowResultsCallback(ResultsPackController ctrl, CategoryHost req){
		controller = ctrl;
		request = req;
	}
	
	@Override
    public void onComplete() {
		controller.showController(request);
    }
	
}
