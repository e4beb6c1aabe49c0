/*
 * Load step for reloadDraft: delivers the queried draft without starting an upload.
 */
package agi.apiclient.content;

class ReloadStep implements LoadStep {
	final DraftLoader loader;

	ReloadStep(DraftLoader loader) {
		this.loader = loader;
	}

	@Override
	public void perform() {
		loader.deliverResult();
	}
}
