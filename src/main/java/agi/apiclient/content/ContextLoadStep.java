/*
 * Load step chosen by loadDraft; once the query returns a draft, it makes the loader start that
 * draft's upload.
 */
package agi.apiclient.content;

import android.content.Context;

class ContextLoadStep implements LoadStep {
	final DraftLoader loader;
	final Context context;

	ContextLoadStep(DraftLoader loader, Context context) {
		this.loader = loader;
		this.context = context;
	}

	@Override
	public void perform() {
		loader.dispatch(context);
	}
}
