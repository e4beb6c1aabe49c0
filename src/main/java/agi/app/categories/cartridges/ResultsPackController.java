/*
 * Shows a results list of products after working out which ones the account can access.
 * loadTemplate wraps each navigation record in a ProductState. attach then runs an ownership check
 * whose completion builds a list, expanded-grid or base category view over those states, while
 * refresh runs the same check with a shelf-refreshing callback. With no account, the check
 * completes at once.
 */
package agi.app.categories.cartridges;

import agi.account.AccountState;
import agi.account.AccountStateCallback;
import agi.app.apiclient.ContentTemplate;
import agi.app.apiclient.TemplateListener;
import agi.app.categories.ProductsViewPreference;
import agi.app.categories.display.CategoryBaseView;
import agi.app.categories.display.CategoryHost;
import agi.app.categories.display.CategoryListView;
import agi.app.categories.display.CategoryView;
import agi.app.categories.display.CategoryViewState;
import agi.app.categories.display.ExpandedCategoryGridView;
import agi.app.categories.views.CardEventListener;
import agi.app.purchase.ProductState;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product3;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultsPackController implements ContentTemplate {
	private final Context context;
	private final CatalogGroup catalog;
	CategoryView contentController;
	List<ProductState> productStates;
	private CardEventListener resultsView;
	
	public static boolean isResultsList(String in){
		return "results_list".equalsIgnoreCase(in);
	}
	
	public ResultsPackController(Context _context, CatalogGroup _data){
		catalog = _data;
		context = _context;
		shelfLayout = new ProductsViewPreference(context);
		// sortState is set by its field initializer before this body runs, even though it is
		// declared further down.
		sortState.showProducts = true;
	}
	
	@Override
	public CategoryViewState getTemplate(){
		return sortState;
	}
	
    private final CategoryViewState sortState = new CategoryViewState();
    private ProductsViewPreference shelfLayout;
    
    @Override
    public void loadTemplate(TemplateListener listener){
    	final List<Product3> records = (List<Product3>) catalog.getItems().get("navigation_records");
    	// A fresh list replaces any earlier one on each load; with no records it stays empty.
    	productStates = new ArrayList<ProductState>();
    	if(records != null && records.size() > 0){
    		for(int i = 0; i < records.size(); i++){
    			productStates.add(new ProductState(records.get(i)));
    		}
    	}
    	// Signals readiness before any ownership check runs; attach and refresh read
    	// productStates, so they need this call first.
    	listener.onItemReady(this);
    }
    
	@Override
	public void detach() {
		if(contentController != null){
			contentController.detach();
		}
		resultsView = null;
	}
	
	@Override
	public void attach(CategoryHost host, CardEventListener listener){
		resultsView = listener;
		final CompletionListener onSuccess = new ShowResultsCallback(this, host);
		checkOwnership(host, onSuccess );
	}
	
	final void showController(CategoryHost host){
		// The list preference wins over the packs flag; both are read when the view is shown, not
		// when attach is called.
		if (shelfLayout.isListView()) {
            contentController = new CategoryListView(context, this, productStates, CATALOG_ID);
        } else if (host.getViewState().showPacks) {
            contentController = new ExpandedCategoryGridView(context, this, productStates, CATALOG_ID);
        } else {
            contentController = new CategoryBaseView(context, this, productStates, CATALOG_ID);
        }
        contentController.attach(host, resultsView);
	}
	
	private static final String CATALOG_ID = "results_list";
	
	private void checkOwnership(CategoryHost host, CompletionListener callback){
		if(host.getAccount() == null){
			callback.onComplete();
		}else if(host.getViewState().showPacks){
			checkFirstProduct(host, callback);
		}else{
			checkEachProduct(host, callback);
		}
	}
	
	// Checks access only for the first product that has an app store sku.
	private void checkFirstProduct(CategoryHost host, CompletionListener callback){
		final AccountState account = host.getAccount();
		final AccountStateCallback listener = new ProductStateUpdater(this, callback);
		for(int i = 0; i < productStates.size(); i++){
			final Product3 product = productStates.get(i);
			// Null entries and entries with an empty sku are skipped; the first one left is
			// checked, and the loop ends there.
			if(product == null || TextUtils.isEmpty(product.getAppstoreSku())){
				continue;
			}
			account.checkAccess(product, listener);
			return;
		}
	}
	
	private void checkEachProduct(CategoryHost host, CompletionListener callback){
		final AccountState account = host.getAccount();
		final ArrayList<IndexedProduct> products = new ArrayList<IndexedProduct>();
		final ArrayList<IndexedProduct> ownedProducts = new ArrayList<IndexedProduct>();
		for(int i = 0; i < productStates.size(); i++){
			final Product3 product = productStates.get(i);
			// Free products need no access check, so only paid ones are collected, each with its
			// index in productStates.
			if(product == null || product.isFree()){
				continue;
			}
			products.add(new IndexedProduct(product, i));
		}
		// With nothing to check, this completes at once so the view still shows.
		if(products.size() == 0){
			callback.onComplete();
			return;
		}
		for(IndexedProduct element : products){
			// Every listener shares the owned and pending lists and the one callback.
			account.checkAccess(element.product, new PackUnlockListener(this, element, ownedProducts, products, callback));
		}
	}
	
	@Override
	public void refresh(CategoryHost host){
		// Same ownership check as attach, but completion goes to a ShelfRefresher instead of
		// building a new view.
		checkOwnership(host, new ShelfRefresher(this, host));
	}
	
}
