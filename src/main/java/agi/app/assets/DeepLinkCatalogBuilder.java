/*
 * Turns the data of a deep-link Intent into a single catalog item that can be used once. The
 * constructor reads the content id, location and title through IntentDataParser and normalises
 * them. buildItem then consumes the data and clears it from the Intent. After that, isValid
 * reports false.
 */
package agi.app.assets;

import agi.client.catalog.Product2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class DeepLinkCatalogBuilder {

	private final String title;
	private final String location;
	private final String contentId;
	private boolean consumed = false;
	private final IntentDataParser params;

	public DeepLinkCatalogBuilder(Context context, Intent intent) {
		this.params = new IntentDataParser(context, intent);

		String contentId = this.params.getContentId();
		// An empty id is stored as null, so later checks deal with one missing-id form.
		if ("".equals(contentId)) {
			contentId = null;
		}

		this.contentId = contentId;

		// A location that only points at the content id carries no extra information
		String location = this.params.getLocation();
		// With a null id this compares against the text "null". For example, the location
		// "/item/1234567" with id "1234567" is reduced to "".
		if (location.endsWith(String.valueOf(contentId))) {
			location = "";
		}

		this.location = location;
		this.title = this.params.getTitle();
	}

	public boolean isValid() {
		// Needs either a location or a content id, and it turns false permanently once buildItem
		// has run.
		return !consumed && (!TextUtils.isEmpty(location) || !TextUtils.isEmpty(contentId));
	}

	public Product2 buildItem() {
		Product2 item = null;

		if (isValid()) {
			item = new Product2();
			item.setTitle(title);
			item.setId(contentId);
			// The location is carried in the item's description field.
			item.setDescription(location);

			consumed = true;
			// Clearing the Intent's data means a new parser over the same Intent finds no deep
			// link, so the link is not replayed.
			params.clearData();
		}

		return item;
	}

	public String getTitle() {
		return title;
	}

	public boolean hasContentId() {
		return contentId != null && !"".equals(contentId);
	}

	public String getLocation() {
		return location;
	}
}
