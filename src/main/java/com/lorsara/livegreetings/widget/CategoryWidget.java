package com.lorsara.livegreetings.widget;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.ImageRecord;

import java.util.List;

public class CategoryWidget extends CatalogGroup{
	public CategoryWidget(String type){
		super(type);
	}

	/**
	 * Returns the first "category_banner" image, or null if the list is missing or empty. Later
	 * images are ignored.
	 */
	public ImageRecord getBanner(){
		List<ImageRecord> catImages = (List<ImageRecord>) getItems().get("category_banner");
		ImageRecord bannerRecord = catImages != null && catImages.size() > 0 ? catImages.get(0) : null;
		return bannerRecord;
	}

	/**
	 * Same rule as getBanner, for "category_logo".
	 */
	public ImageRecord getLogo(){
		List<ImageRecord> catImages = (List<ImageRecord>) getItems().get("category_logo");
		ImageRecord logoRecord = catImages != null && catImages.size() > 0 ? catImages.get(0) : null;
		return logoRecord;
	}
}
