/*
 * Catalog group exposing a category's banner and logo, each the first record under its own items
 * key. A missing or empty list gives null. The unchecked casts expect each entry to be a List of
 * Product2.
 */
package com.lorsara.livegreetings.widget;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;

import java.util.List;

public class CategoryWidget extends CatalogGroup{
	public CategoryWidget(String type){
		super(type);
	}

	public Product2 getBanner(){
		List<Product2> catImages = (List<Product2>) getItems().get("category_banner");
		Product2 bannerRecord = catImages != null && catImages.size() > 0 ? catImages.get(0) : null;
		return bannerRecord;
	}

	public Product2 getLogo(){
		List<Product2> catImages = (List<Product2>) getItems().get("category_logo");
		Product2 logoRecord = catImages != null && catImages.size() > 0 ? catImages.get(0) : null;
		return logoRecord;
	}
}
