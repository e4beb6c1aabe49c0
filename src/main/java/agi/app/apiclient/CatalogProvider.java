/*
 * Guice singleton provider that builds one CatalogRepository on the first get call and returns
 * that same instance afterwards.
 */
package agi.app.apiclient;

import agi.apiclient.ApiEnvironment;
import agi.client.catalog.fetch.CatalogRepository;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;

@Singleton
public class CatalogProvider implements Provider<CatalogSource> {
    
    private CatalogSource catalog;
    
    @Inject Context mContext;

    @Override
    public CatalogSource get() {
	if (catalog == null) {
	    // The application object must implement ApiEnvironment, or this cast throws
	    // ClassCastException; the injected Context itself is passed as the second argument.
	    catalog = new CatalogRepository((ApiEnvironment) mContext.getApplicationContext(), mContext);
	}
	return catalog;
    }

}
