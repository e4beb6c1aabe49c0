package agi.app.send.facebook;

/**
 * What a Facebook target shares: the card's pickup link and its thumbnail.
 */
public class FacebookContent {
	public final String contentUrl;
	public final String imageUrl;

	FacebookContent(String contentUrl, String imageUrl) {
		this.contentUrl = contentUrl;
		this.imageUrl = imageUrl;
	}
}
