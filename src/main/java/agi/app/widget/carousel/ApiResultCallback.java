/*
 * Handles the outcome of a template request made for a GalleryFragment. In both cases it first
 * schedules dismissal of the message dialog through the activity's fragment manager. On success it
 * attaches the item to the fragment's category page with the card listener; on failure it logs the
 * result payload.
 */
package agi.app.widget.carousel;

import agi.app.apiclient.ContentTemplate;
import agi.app.apiclient.TemplateListener;
import agi.app.categories.views.CardEventListener;
import agi.app.dialog.MessageDialogFragment;
import agi.client.catalog.fetch.Result;
import app.util.Logger2;

class ApiResultCallback implements TemplateListener {
	final GalleryFragment fragment;
	final CardEventListener listener;

	ApiResultCallback(GalleryFragment fragment, CardEventListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public void onItemReady(ContentTemplate item) {
		MessageDialogFragment.dismissLater(this.fragment.getActivity()
				.getSupportFragmentManager());
		item.attach(this.fragment.categoryPage, this.listener);
		// The refresh and the intent handling run only when a load listener is set; without one
		// the item is still attached.
		if (this.fragment.loadListener != null) {
			this.fragment.loadListener.refresh();
			this.fragment.handleIncomingIntent();
		}
	}

	@Override
	public void onResult(Result result) {
		MessageDialogFragment.dismissLater(this.fragment.getActivity()
				.getSupportFragmentManager());
		Logger2.error("Could not load carousel due to a catalog error "
				+ result.getPayload());
	}
}
