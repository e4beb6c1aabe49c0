/*
 * Uses the base gallery grid unchanged except for its divider, which is decoded from a bitmap
 * resource here instead of coming from the base class's own setup. The three constructors only
 * pass their arguments through.
 */
package com.lorsara.livegreetings.cardbuilder.photo;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

public class GalleryGridView extends agi.app.cardbuilder.photo.GalleryGridView {


	public GalleryGridView(final Context context, final AttributeSet attributeSet, final int i) {
		super(context, attributeSet, i);
	}

	public GalleryGridView(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public GalleryGridView(final Context context) {
		super(context);
	}
	

	@Override
	protected void initDivider(final Context context, final AttributeSet attributeSet, final int defStyle) {
		divider = BitmapFactory.decodeResource(getResources(), 2130837686);
		// dividerWidth is taken from the decoded bitmap, so it always matches the image's pixel
		// width.
		dividerWidth = divider.getWidth();
	}
	
}
