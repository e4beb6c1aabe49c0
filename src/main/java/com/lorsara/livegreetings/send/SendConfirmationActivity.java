/*
 * Extends the library's send confirmation activity with a titled action bar, analytics on up
 * navigation, and screen changes routed through the injected transition delegate. When a draft is
 * set and a card cover view exists, it looks up the draft's product in the catalog.
 * CoverLoadCallback then loads that product's image, and CoverBitmapCallback sets it as the cover
 * background. Its buttons open the store locator or return to the category screen.
 */
package com.lorsara.livegreetings.send;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.Draft;
import agi.app.AgiAppIntent;
import agi.app.content.DraftDecorator;
import agi.client.catalog.fetch.CatalogRepository;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.TransitionActivityDelegate;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class SendConfirmationActivity extends agi.app.send.SendConfirmationActivity {

	@Inject
	private ActionBarHelper mActionBarHelper;
	@Inject
	private TransitionActivityDelegate mActivityDelegate;
	@Inject
	private AnalyticsReporter mReporter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.title_send_confirmation));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		// The home item is the action bar up button: it is reported as a back navigation event and
		// finishes through the transition delegate, and every other item is handled by the base
		// class, whose result is returned.
		switch (item.getItemId()) {
			case android.R.id.home:
				mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
				mActivityDelegate.finish(this);
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onClickStoreLocator(View view) {
		// The store locator screen reads its title from the "title" extra.
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_STORE_LOCATOR));
		intent.putExtra("title", getString(R.string.title_store_locator));
		mActivityDelegate.startActivity(this, intent);
	}

	@Override
	public void onClickPersonalizeAnother(View view) {
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CATEGORY));
		// CLEAR_TOP together with SINGLE_TOP reuses a category activity already in the back stack
		// and removes the activities above it, rather than stacking a new instance.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		processIntent(intent);

		startAndFinish(intent, view);
	}

	/**
	 * Left empty, so the base class's draft decorator binding does not run for this screen.
	 */
	@Override
	protected void bindDraftDecorator(DraftDecorator draftDecorator) {
	}

	@Override
	protected void setDraft(Draft draft) {
		// Without a cover view there is nothing to draw the image on, so the catalog lookup is
		// skipped.
		if (mCardCover != null) {
			CatalogRepository catalog = new CatalogRepository(this);

			// The draft's numeric product number becomes the string key for the catalog lookup.
			String productNumber = String.valueOf(draft.getProductNumber());
			catalog
					.loadContent(productNumber, new CoverLoadCallback(this));
		}

		// Only the cover request is started here; the image is applied by the callbacks once the
		// catalog delivers the item summary.
		super.setDraft(draft);
	}
}
