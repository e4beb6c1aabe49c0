/*
 * Base type for displayable catalog items that have an id, a title, a subtitle and an image URL.
 * Image loads go through the shared UrlCache, keyed by the item's id. Before loading, appendDpi
 * may add a dpi parameter to proxied image URLs, and thumbnail loads may also swap the thumbnail
 * marker in the URL. Expiry depends only on this item's own fetch time.
 */
package agi.client.catalog;

import agi.client.cache.UrlCache;
import agi.client.callback.BitmapCallback;

// extend this class if you are creating custom content within CatalogGroups
public abstract class Content extends CatalogEntry {
	private String id;
	private String title;
	private String subtitle;
	private String imageUrl;

	public static String appendDpi(String url, int dpi) {
		// Only URLs containing /proxy/imgag after position 0 change. With dpi 240,
		// 'h/proxy/imgag/a' becomes 'h/proxy/imgag/a?dpi=240', a URL that already holds '?' gets
		// '&dpi=240', and null passes through unchanged.
		if (url != null && url.indexOf("/proxy/imgag") > 0) {
			if (url.indexOf("?") > 0)
				url += "&dpi=" + dpi;
			else
				url += "?dpi=" + dpi;
		}
		return url;
	}

	public Content() {
		this(null);
	}

	public Content(Content src) {
		super(src);
		if (src != null) { // copy constructor
			this.id = src.getId();
			this.title = src.getTitle();
			this.subtitle = src.getSubtitle();
			this.imageUrl = src.getImageUrl();
			// Row id and fetch time are copied here, while the catalog is copied by the superclass
			// constructor.
			this.setRowId(src.getRowId());
			this.setFetchTime(src.getFetchTime());
		}
	}

	@Override
	public boolean isExpired() {
		return isExpiredAt(System.currentTimeMillis() / 1000L);
	}

	@Override
	public boolean isExpiredAt(long time) {
		return time - getFetchTime() > 900L;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getScaledImageUrl(int dpi) {
		return appendDpi(getImageUrl(), dpi);
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void loadImage(BitmapCallback callback) {
		UrlCache.getInstance().loadBitmapKeyed((getImageUrl()), getId(), callback);
	}

	public void loadScaledImage(int dpi, BitmapCallback callback) {
		UrlCache.getInstance().loadBitmapKeyed((getScaledImageUrl(dpi)), getId(), callback);

	}

	public void loadThumb(Thumb type, int dpi, BitmapCallback callback) {
		String url = getScaledImageUrl(dpi);
		// String.replace swaps every occurrence, so 'x/thumb/a.png' becomes
		// 'x/thumb_alternate/a.png'.
		if (type == Thumb.ALTERNATE && url != null && url.contains(Thumb.DEFAULT.type))
			url = url.replace(Thumb.DEFAULT.type, Thumb.ALTERNATE.type);

		UrlCache.getInstance().loadBitmapKeyed((url), getId(), callback);
	}

	@Override
	public boolean equals(Object another) {
		// Only id, title, subtitle and image URL are compared; catalog and fetch state are not.
		return another == this || ((another instanceof Content)
				&& com.google.common.base.Objects.equal(getId(), ((Content) another).getId())
				&& com.google.common.base.Objects.equal(getTitle(), ((Content) another).getTitle())
				&& com.google.common.base.Objects.equal(getSubtitle(),
						((Content) another).getSubtitle())
				&& com.google.common.base.Objects.equal(getImageUrl(),
						((Content) another).getImageUrl()));
	}

	@Override
	public int hashCode() {
		return com.google.common.base.Objects.hashCode(new Object[] { getId(), getTitle(),
				getSubtitle(), getImageUrl() });
	}

	public enum Thumb {
		DEFAULT("thumb"), ALTERNATE("thumb_alternate");
		public final String type;

		Thumb(String type) {
			this.type = type;
		}

		public static Thumb fromString(String text) {
			for (Thumb t : Thumb.values()) {
				// The match ignores case, and null or unknown text yields DEFAULT.
				if (t.type.equalsIgnoreCase(text))
					return t;
			}
			return DEFAULT;
		}
	}
}
