package com.lorsara.livegreetings.widget;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;

import java.util.List;

/**
 * Catalog group whose image is the first record under the "image" items key. If that list is
 * missing or empty, the image is null.
 */
public class ImageWidget extends CatalogGroup{
	public ImageWidget(String type){
		super(type);
	}

	public Product2 getImage(){
		List<Product2> images = (List<Product2>) getItems().get("image");
		Product2 image = images != null && images.size() > 0 ? images.get(0) : null;
		return image;
	}
}
