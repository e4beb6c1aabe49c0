package com.lorsara.livegreetings.widget;

import agi.client.catalog.Category;
import agi.client.catalog.CatalogGroup;

import java.util.List;

/**
 * Catalog group that returns the "refinements" items entry as a list of categories, as stored,
 * with no null or type check.
 */
public class NavigationWidget extends CatalogGroup{
	public NavigationWidget(String type){
		super(type);
	}

	public List<Category> getRefinements(){
		List<Category> categories = (List<Category>) getItems().get("refinements");
		return categories;
	}
}
