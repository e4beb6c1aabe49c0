/*
 * Catalog group whose "widget" children are read either as category widgets or as image widgets.
 * getImages collects the first image of each child and skips children that have none.
 */
package com.lorsara.livegreetings.widget;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;

import java.util.ArrayList;
import java.util.List;

public class ContainerWidget extends CatalogGroup{
	public ContainerWidget(String type){
		super(type);
	}

	public List<CategoryWidget> getCategoryWidgets(){
		List<CategoryWidget> widgets;
		try{
			widgets = (List) getChildrenByKey("widget");
		}catch(ClassCastException e){
			widgets = new ArrayList<CategoryWidget>();
		}
		return widgets;
	}

	/**
	 * Returns a new list on each call, so callers can change it without touching the group.
	 */
	public List<Product2> getImages(){
		List<Product2> records = new ArrayList<Product2>();
		for(ImageWidget widget : getImageWidgets()){
			Product2 record = widget.getImage();
			if(record != null){
				records.add(record);
			}
		}
		return records;
	}

	private List<ImageWidget> getImageWidgets(){
		List<ImageWidget> widgets;
		try{
			widgets = (List) getChildrenByKey("widget");
		}catch(ClassCastException e){
			widgets = new ArrayList<ImageWidget>();
		}
		return widgets;
	}
}
