/*
 * Installs WidgetFactory as the shared catalog factory after base startup, so catalog groups are
 * built as this app's widgets.
 */
package com.lorsara.livegreetings;

import agi.app.AGIBaseApplication;
import agi.client.catalog.CatalogFactory;

public class LGApplication extends AGIBaseApplication{
	@Override
	public void onCreate(){
		super.onCreate();
		CatalogFactory.setInstance(new WidgetFactory());
	}

	public String getAppName(){
		return this.getString(R.string.app_name);
	}
}
