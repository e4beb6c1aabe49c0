package com.lorsara.livegreetings.widget;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.ImageRecord;

import java.util.List;

public class ImageWidget extends CatalogGroup{
	public ImageWidget(String type){
		super(type);
	}

	/**
	 * First "image" entry, or null if the list is missing or empty.
	 */
	public ImageRecord getImage(){
		List<ImageRecord> images = (List<ImageRecord>) getItems().get("image");
		ImageRecord image = images != null && images.size() > 0 ? images.get(0) : null;
		return image;
	}
}
