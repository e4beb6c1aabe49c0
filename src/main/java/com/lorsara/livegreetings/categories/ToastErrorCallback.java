/*
 * Base catalog callback that shows a short toast each time onResult is called, without reading the
 * result. NavigationLoader and NavigationResultHandler extend it.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.Result;

import android.content.Context;
import android.widget.Toast;

class ToastErrorCallback extends CatalogCallbackAdapter
{
    private final Context context;
    
    public ToastErrorCallback(final Context context)
    {
        this.context = context;
    }

    @Override
    public void onResult(final Result result)
    {
        Toast.makeText(context, "Oops! We got stuck", Toast.LENGTH_SHORT).show();
    }	
}
