/*
 * Maps a catalog group type string to this app's widget subclass. For example, "image" gives an
 * ImageWidget built with that same type string. Any other type falls back to the default factory's
 * group, and so does null, because the literal-first equals checks are all false for it.
 */
package com.lorsara.livegreetings;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.DefaultCatalogFactory;

import com.lorsara.livegreetings.widget.CategoryWidget;
import com.lorsara.livegreetings.widget.ContainerWidget;
import com.lorsara.livegreetings.widget.ImageWidget;
import com.lorsara.livegreetings.widget.NavigationWidget;
import com.lorsara.livegreetings.widget.ResultsListWidget;

public class WidgetFactory extends DefaultCatalogFactory{
	@Override
	public CatalogGroup createGroup(String type){
		CatalogGroup widget = null;
		if("category".equals(type)){
			widget = new CategoryWidget(type);
		}else if("container".equals(type)){
			widget = new ContainerWidget(type);
		}else if("image".equals(type)){
			widget = new ImageWidget(type);
		}else if("navigation".equals(type)){
			widget = new NavigationWidget(type);
		}else if("results_list".equals(type)){
			widget = new ResultsListWidget(type);
		}else{
			widget = super.createGroup(type);
		}
		return widget;
	}
}
