package com.lorsara.livegreetings.widget;

import agi.client.catalog.Category;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product3;

import java.util.List;

/**
 * Catalog group holding "navigation_records" products. getCategory wraps them in a new Category
 * each call, with a null first argument and this group's title.
 */
public class ResultsListWidget extends CatalogGroup{
	public ResultsListWidget(String type){
		super(type);
	}

	public List<Product3> getNavigationRecords(){
		List<Product3> records = (List<Product3>) getItems().get("navigation_records");
		return records;
	}

	public Category getCategory(){
		Category category = new Category(null, getNavigationRecords());
		category.setTitle(getTitle());
		return category;
	}
}
