/*
 * Builds the More tab's option list from two resources: a string array that gives the option names
 * in display order, and a raw JSON file whose "options" object defines each name. Each definition
 * is turned into a MoreOption. Label and title ids are resolved to strings, image ids are resolved
 * to drawable ids, and location names are kept for matching against incoming intents.
 */
package agi.app.more;

import agi.app.R;
import agi.app.assets.NamesProvider;
import agi.app.helpers.ResourceReader;

import android.content.Context;
import android.content.res.Resources;

import app.util.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure class for more configuration items.
 */
public class MoreOption implements NamesProvider {
	/**
	 * When never set, getNames fills this with a one-element array.
	 */
	private String[] locations;
	/**
	 * Stays -1 when no image_id is configured.
	 */
	private int imageResId = -1;
	private boolean requiresAuth = false;
	/**
	 * Web page or local action name
	 */
	private String action = "";
	
	/**
	 * Title displayed on the target page or activity
	 */
	private String title = "";

	/**
	 * Button label
	 */
	private String buttonLabel = "";
	
	/**
	 * Null when the JSON entry has no type key.
	 */
	private final LinkType linkType;

	/**
	 * Returns null only when the raw config is not valid JSON. A missing options object or a bad
	 * entry still yields the list built so far.
	 */
	public static List<MoreOption> loadOptions(Context ctx) {
		List<MoreOption> options = null;
		try {
			// option order comes from the names array
			String[] names = ctx.getResources().getStringArray(R.array.more_options);
			JSONObject config = new JSONObject(ResourceReader.readRawResource(ctx, R.raw.more_options));

			options = parseOptions(ctx, names, config);
		} catch (JSONException e) {
			Logger2.error(String.format("Could not load more config: %s", e.getMessage()));
		}

		return options;
	}

	/**
	 * Parse a collection of more options for given names.
	 */
	private static List<MoreOption> parseOptions(Context ctx, String[] names, JSONObject config) {
		List<MoreOption> options = new ArrayList<MoreOption>();
		try {
			JSONObject definitions = config.getJSONObject("options");
			// Names without a definition are skipped, and a repeated name adds the option twice.
			// For example, names [a, b, c] with definitions only for a and c give [a, c].
			for (String name : names) {
				if (definitions.has(name)) {
					// A null from parseOption is still added to the list.
					options.add(parseOption(ctx, definitions.getJSONObject(name)));
				}
			}
		} catch (JSONException e) {
			Logger2.error(String.format("Could not find option: %s", e.getMessage()));
		}
		return options;
	}

	/**
	 * Parse one option.
	 */
	public static MoreOption parseOption(Context ctx, JSONObject option) {
		// A JSONException thrown before construction returns null. One thrown afterwards returns
		// the partly filled option.
		MoreOption result = null;

		try {
			// basic properties
			String action = option.has("action") ? option.getString("action") : "";
			boolean auth = option.has("requires_auth") ? option.getBoolean("requires_auth") : false;
			// The type text is upper-cased with the root locale, so "web" maps to WEB. An unknown
			// name throws IllegalArgumentException, which the JSONException handler below does not
			// catch.
			LinkType link = option.has("type") ? LinkType.valueOf(option.getString("type").toUpperCase(java.util.Locale.ROOT)) : null;

			result = new MoreOption(action, auth, link);

			// optional properties
			if (option.has("button_label_id")) {
				result.setButtonLabel(resolveString(ctx, option.getString("button_label_id")));
			}

			if (option.has("title_id")) {
				result.setTitle(resolveString(ctx, option.getString("title_id")));
			}

			if (option.has("image_id")) {
				result.setImageResId(resolveDrawableId(ctx, option.getString("image_id")));
			}

			// These names are what MoreActivity.openRequestedOption compares with the intent's
			// location key.
			if (option.has("locations")) {
				JSONArray locations = option.getJSONArray("locations");
				String[] locationNames = new String[locations.length()];
				for (int i = 0; i < locationNames.length; i++) {
					locationNames[i] = locations.getString(i);
				}
				result.setLocations(locationNames);
			}
		} catch (JSONException e) {
			Logger2.error(String.format("Could not configure More option %s", e.getMessage()));
		}

		return result;
	}

	/**
	 * Looks up a string resource by its name. An unknown name makes getIdentifier return 0,
	 * getString(0) then throws NotFoundException, and the name itself is returned. For example, an
	 * unresolved "more_help" stays "more_help".
	 */
	private static String resolveString(Context ctx, String aResourceName) {
		String text = aResourceName;
		try {
			int stringId = ctx.getResources().getIdentifier(aResourceName, "string", ctx.getPackageName());
			text = ctx.getResources().getString(stringId);
		} catch (Resources.NotFoundException e) {
			Logger2.error(String.format("Resource not found: %s", e.getMessage()));
		}

		return text;
	}

	/**
	 * getIdentifier returns 0 for an unknown name instead of throwing, so such names give 0. The
	 * -1 default survives only if the lookup itself throws.
	 */
	private static int resolveDrawableId(Context ctx, String aResourceName) {
		int resId = -1;
		try {
			resId = ctx.getResources().getIdentifier(aResourceName, "drawable", ctx.getPackageName());
		} catch (Resources.NotFoundException e) {
			Logger2.error(String.format("Resource not found: %s", e.getMessage()));
		}

		return resId;
	}
	
	private MoreOption(String action, boolean auth, LinkType linkType) {
		this.action = action;
		this.requiresAuth = auth;
		this.linkType = linkType;
	}
	
	public LinkType getLinkType() {
		return linkType;
	}
	
	public boolean isRequiresAuth() {
		return requiresAuth;
	}
	
	public String getAction() {
		return action;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setButtonLabel(String aLabel) {
		this.buttonLabel = aLabel;
	}

	public String getButtonLabel() {
		return buttonLabel;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}

	public int getImageResId() {
		return imageResId;
	}

	/**
	 * Never returns null, so every option has at least one name to match against an intent.
	 */
	@Override
	public String[] getNames() {
		if (locations == null) {
			locations = new String[] { "" };
		}

		return locations;
	}

	public void setLocations(String[] locations) {
		this.locations = locations;
	}
	
	/**
	 * Builds multi-line debug text. Because it calls getNames, it also fills in locations when
	 * they were never set.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("MoreOption");
		result.append("\nLink: ").append(getLinkType());
		result.append("\nAction: ").append(getAction());
		result.append("\nTitle: ").append(getTitle());
		result.append("\nButton label: ").append(getButtonLabel());
		result.append("\nLocations: \n");
		for (String location : getNames()) {
			result.append(location).append("\n");
		}
		
		return result.toString();
	}

	public enum LinkType {
		WEB, LOCAL;
	}
}
