package agi.app.homemarketing;

/**
 * Receives the NewContentID value and the page title; the title may be an empty string.
 */
public interface PageIdentifiedListener {
	public void onPageIdentified(String pageId, String pageTitle);
}
