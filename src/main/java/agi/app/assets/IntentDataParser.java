/*
 * Extracts deep-link fields such as title, location, content id and path from an Intent's data
 * URI. If the Intent is null or the application reports its client dead, an empty Intent is used,
 * so every getter then falls back to "" and isViewIntent is false. Query values are read from a
 * lowercased copy of the URI in which "%26" has been turned into "&". clearData nulls the data on
 * the Intent, which is the caller's own Intent in the normal case, so later reads through any
 * parser see nothing.
 */
package agi.app.assets;

import agi.app.AGIBaseApplication;
import agi.app.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

public class IntentDataParser {

	private final Intent intent;
	private final Context context;

	public IntentDataParser(Context context, Intent intent) {
		this.context = context;

		AGIBaseApplication application = (AGIBaseApplication) context.getApplicationContext();

		if (intent != null && !application.isClientDead()) {
			this.intent = intent;
		} else {
			this.intent = new Intent();
		}

	}

	public boolean isViewIntent() {
		// Requires the VIEW action and a data URI whose lowercased text starts with one of the two
		// configured deep-link schemes.
		return intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)
				&& isDeepLink(intent.getData());
	}

	public String getTitle() {
		// Tries the title parameter first, then the location parameter, then the last path segment
		// unless that segment is a numeric id. Because values come from the lowercased URI,
		// "?title=Big%26Small" becomes "big&small" and yields just "big".
		String title = getParam("title");

		if (TextUtils.isEmpty(title)) {
			title = getParam("location");
		}

		if (TextUtils.isEmpty(title)) {
			Uri data = intent.getData();
			if (data != null) {
				title = data.getLastPathSegment();
				if (isNumericId(title)) {
					title = "";
				}
			}
		}

		return normalize(title);
	}

	private String normalize(String location) {
		// For example, "summer-sale" becomes "summer sale", and slashes are removed entirely.
		return TextUtils.isEmpty(location) ? "" : location.replace("-", " ").replace("/", "");
	}

	/**
	 * This does some smart parsing by looking for the location parameter. If it is not present it uses the path
	 */
	public String getLocation() {
		Uri data = intent.getData();
		String location = "";
		if (data != null) {
			Uri uri = Uri.parse(normalizeUri(data));
			location = uri.getQueryParameter("location");
		}

		// Without a location parameter this falls back to the raw path, which is "" unless the
		// action is VIEW.
		return location == null || "".equals(location) ? getPath() : location;
	}

	public String getLocationKey() {
		return getLocation().replace("/", "");
	}

	/**
	 * Falls back to a numeric last path segment when no content_id parameter is given
	 */
	public String getContentId() {
		String contentId = getParam("content_id");
		// getParam never returns null, so the fallback applies exactly when the parameter is
		// missing or empty.
		if ("".equals(contentId)) {
			Uri data = intent.getData();
			if (data != null) {
				String lastSegment = data.getLastPathSegment();
				if (isNumericId(lastSegment))
					return lastSegment;
			}
		}

		return contentId;
	}

	private boolean isNumericId(String contentId) {
		// A numeric id is six or more digits only: "1234567" qualifies, "12345" and "12a456" do
		// not.
		return !TextUtils.isEmpty(contentId) && contentId.matches("[0-9]{6,}");
	}

	public String getParam(String name) {
		Uri data = intent.getData();
		if (data != null && name != null) {
			Uri uri = Uri.parse(normalizeUri(data));
			// The name is lowercased to match the lowercased URI, so parameter names are
			// effectively case-insensitive.
			String value = uri.getQueryParameter(name.toLowerCase());
			return value != null ? value : "";
		}

		return "";
	}

	public void clearData() {
		intent.setData(null);
	}

	private boolean isDeepLink(Uri data) {
		if (data != null) {
			Resources resources = context.getResources();
			String standardScheme = resources.getString(R.string.config_deep_link_standard_scheme);
			String customScheme = resources.getString(R.string.config_deep_link_custom_scheme);
			String dataString = data.toString().toLowerCase();
			return dataString.startsWith(standardScheme) || dataString.startsWith(customScheme.toLowerCase());
		}

		return false;
	}

	public String getPath() {
		String path = "";

		// The path is read only for VIEW intents, compared ignoring case.
		if (Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction())) {
			Uri data = intent.getData();
			if (data != null) {
				path = data.getPath();
			}
		}

		return path;
	}

	private String normalizeUri(Uri uri) {
		return uri.toString().replace("%26", "&").toLowerCase();
	}

}
