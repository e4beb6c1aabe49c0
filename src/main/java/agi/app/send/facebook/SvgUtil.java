package agi.app.send.facebook;

/**
 * Builds the FacebookContent shared once the card is posted.
 */
public class SvgUtil {
	private String url;
	private String imageUrl;

	public SvgUtil setUrl(String url) {
		this.url = url;
		return this;
	}

	public SvgUtil setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}

	public FacebookContent build() {
		return new FacebookContent(url, imageUrl);
	}
}
