package agi.apiclient.client;

import agi.apiclient.ApiEnvironment;

import app.util.Logger2;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Builds API URIs from a base URL, an entry point path and an optional id, adding client_id,
 * page_size and preview_date when they are absent.
 */
public class UriFactory {
	/**
	 * Static, so registrations are shared by every instance; values are stored without their query
	 * string.
	 */
	final static private HashMap<EntryPoint, String> ENTRY_POINT_URLS = new HashMap<EntryPoint, String>();

	final private ApiEnvironment client;
	
	public UriFactory(ApiEnvironment client) {
		this.client = client;
	}

	/**
	 * Matching ignores case. ECARD and SEND_ECARD share the rel "ecard", so this returns ECARD,
	 * the earlier constant. Returns null on no match; rel must be non-null.
	 */
	public static EntryPoint findEntryPoint(String rel) {
		for (EntryPoint entryPoint : EntryPoint.values()) {
			if (rel.compareToIgnoreCase(entryPoint.getRel()) == 0) {
				return entryPoint;
			}
		}
		return null; // no match
	}

	public static void registerEntryPointUrl(EntryPoint entryPoint, String entryPointUrl) {
		// The query is dropped before storing, and toUri adds its own query parameters later.
		ENTRY_POINT_URLS.put(entryPoint, stripQuery(Uri.parse(entryPointUrl)).toString());
	}

	public static Uri buildEntryPointUri(ApiEnvironment client, String baseUrl, EntryPoint entryPoint, String id) {
		String path = resolveEntryPointPath(entryPoint);
		return toUri(new UriParamsBuilder().setClient(client).setBaseUrl(baseUrl).setEntryPoint(entryPoint).setPath(id)
				.setUrl(path).build());
	}

	/**
	 * Builds a URL from the given base path and path, with the client id appended.
	 */
	public static Uri buildUri(ApiEnvironment client, String basePath, String path) {
		return toUri(new UriParamsBuilder().setClient(client).setBaseUrl(basePath).setUrl(path).build());
	}

	/**
	 * Uses the default base API path to build an URL for the specified entry point.
	 */
	public Uri getEntryPointUri(EntryPoint entryPoint) {
		return resolveEntryPointUri(entryPoint, null);
	}

	public Uri resolveEntryPointUri(EntryPoint entryPoint, String id) {
		return buildPathUri(resolveEntryPointPath(entryPoint), id);
	}

	public Uri buildPathUri(String path, String id) {
		return toUri(new UriParamsBuilder().setClient(client).setBaseUrl(client.getApiKey()).setUrl(path).setPath(id)
				.build());
	}

	/**
	 * With nothing registered, UPLOAD_IMAGE gives "simple/upload/image", GENIX gives
	 * "/internal/genix" and SIMPLE gives just "simple".
	 */
	public static String resolveEntryPointPath(EntryPoint entryPoint) {
		String path = "";

		// Use the registered URL if available, else build a path for the given Entry Point
		if (hasCachedUrl(entryPoint)) {
			// The whole registered URL, host included, is lowercased.
			path = ENTRY_POINT_URLS.get(entryPoint).toLowerCase();
		} else {
			StringBuilder builder = new StringBuilder();

			if (entryPoint.usesSimple) {
				builder.append(EntryPoint.SIMPLE.getRel().toLowerCase());
			}

			if (!entryPoint.equals(EntryPoint.SIMPLE)) {
				builder.append("/");
				builder.append(entryPoint.getPath().toLowerCase());
			}

			path = builder.toString();
		}
		return path;
	}

	/**
	 * Builds a URL using the values of the given UriParams.
	 * @param params
	 *            The base url, url, path, client and entry point to build from.
	 */
	public static Uri toUri(UriParams params) {
		// Dont append to local domain if the given url is external
		if (isExternalUrl(params.baseUrl, params.url)) {
			// An absolute URL on another host is returned as is, with no client_id or other
			// parameter.
			return Uri.parse(params.url);
		}
		// Append each of the Uri components to the base url
		// NOTE: these checks are primarily to avoid the Android framework
		// from URI Encoding the ID parameter
		Uri.Builder urlBuilder = Uri.parse(params.baseUrl).buildUpon();
		
		// Order matters: page size and preview date inspect the URL text built so far, so the path
		// must already be in place.
		urlBuilder = appendPathIfMissing(urlBuilder, params.url);

		if (params.path != null) {
			urlBuilder = appendPathIfMissing(urlBuilder, params.path);
		}
		urlBuilder = appendClientId(params.client, urlBuilder);
		urlBuilder = appendCatalogParams(params.client, urlBuilder);
		urlBuilder = appendPreviewDate(urlBuilder, params);

		// Handle duplicate URLs
		String urlString = urlBuilder.build().toString();
		urlString = UriFactory.stripDuplicateHttp(params.baseUrl, urlString);

		return Uri.parse(urlString);

	}

	/**
	 * Check to see if the url is absolute and on a different host than the base url.
	 */
	public static boolean isExternalUrl(String baseUrl, String url) {
		// Relative urls are never external. The "http" prefix also covers https. url must be
		// non-null.
		return url.startsWith("http") && !isSameHost(baseUrl, url);
	}

	/**
	 * Check to see  if the endpoint returned by API is on the same domain as the base url.
	 */
	public static boolean isSameHost(String baseUrl, String url) {
		boolean sameHost = true;
		try {
			URL localUrl = new URL(baseUrl);
			URL remoteUrl = new URL(url);
			sameHost = localUrl.getHost().equalsIgnoreCase(remoteUrl.getHost());
		} catch (MalformedURLException e) {
			Logger2.warn(String.format("Invalid domain %s", new Object[] { e.getMessage() }));
			// An unparseable base or url counts as another host, so any url starting with "http"
			// is then treated as external.
			sameHost = false;
		}
		return sameHost;
	}

	public static String stripDuplicateHttp(String baseUrl, String urlString) {
		// Replace everything from the first to the last "http" with a single "http"
		return Pattern.compile("http.*http").matcher(urlString).replaceAll("http");
	}

	/**
	 * Builds a URL representing the base Entry Point without any path
	 */
	static public Uri buildEntryPointUriNoPath(ApiEnvironment client, String basePath, EntryPoint entryPoint) {
		return buildEntryPointUri(client, basePath, entryPoint, null);
	}

	/**
	 * Convenience function to strip query string parameters from a URL
	 */
	public static Uri stripQuery(Uri uri) {
		// Take the URL string  and split using the "?" delimiter and only accept the first part
		return Uri.parse(uri.toString().split("\\?")[0]);
	}

	/**
	 * An empty registered string is treated like no registration.
	 */
	static boolean hasCachedUrl(EntryPoint entryPoint) {
		return ENTRY_POINT_URLS.containsKey(entryPoint) && ENTRY_POINT_URLS.get(entryPoint) != null
				&& !ENTRY_POINT_URLS.get(entryPoint).equals("");
	}

	static Uri.Builder appendPathIfMissing(Uri.Builder builder, String path) {
		// Substring test on the whole URL, query included. A path found anywhere, even inside a
		// longer segment, is skipped, and an empty path adds nothing.
		if (!builder.build().toString().contains(path)) {
			// Append as an already encoded path so the framework does not encode characters,
			// leaving out the "/" at the beginning
			builder.appendEncodedPath(path.startsWith("/") ? path.substring(1, path.length()) : path);
		}
		return builder;
	}

	/**
	 * Any occurrence of "client_id" in the URL text suppresses the parameter.
	 */
	static Uri.Builder appendClientId(ApiEnvironment client, Uri.Builder builder) {
		// Add client id if not already present
		if (!builder.build().toString().contains("client_id")) {
			builder.appendQueryParameter("client_id", client.getBaseUrl());
		}
		return builder;
	}

	/**
	 * Appends the catalog page size to the given urlString when needed.
	 */
	public Uri buildUriWithClientId(final String urlString) {
		Uri uri = Uri.parse(urlString);
		Uri.Builder builder = uri.buildUpon();
		return appendCatalogParams(client, builder).build();
	}
	
	public Uri buildUriForEntryPoint(final String urlString, final EntryPoint entryPoint) {
		Uri uri = Uri.parse(urlString);
		Uri.Builder builder = uri.buildUpon();
		// Empty extra, so only the rel and any existing page_size decide.
		return appendPageSize(client, builder, entryPoint, "").build();
	}	

	static Uri.Builder appendCatalogParams(ApiEnvironment client, Uri.Builder builder) {
		return appendPageSize(client, builder, EntryPoint.CATALOG, "content");
	}

	/**
	 * Adds page_size only when the URL contains the rel and extra is empty or absent from it. It
	 * is 200 for "/simple/ui/webpage" and 100 otherwise. A catalog URL containing "content" gets
	 * none.
	 */
	static Uri.Builder appendPageSize(ApiEnvironment client, Uri.Builder builder, EntryPoint entryPoint, String extra) {
		String urlString = builder.build().toString();
		if (urlString.contains(entryPoint.getRel())
				&& (!urlString.contains(entryPoint.getRel()) || TextUtils.isEmpty(extra) || !urlString.contains(extra))) {
			// Add a page size only if one hasn't been established already
			if (!urlString.contains("page_size")) {
				if (urlString.contains("/simple/ui/webpage")) {
					builder.appendQueryParameter("page_size", "200");
				} else {
					builder.appendQueryParameter("page_size", "100");
				}
			}
		}
		return builder;
	}


	/**
	 * Appends the preview date for the given entry point to the given urlString when needed.
	 */
	public Uri buildUriWithEntryPoint(final String urlString, final EntryPoint entryPoint) {
		Uri uri = Uri.parse(urlString);
		Uri.Builder builder = uri.buildUpon();
		return appendPreviewDate(builder, new UriParamsBuilder().setClient(client).setEntryPoint(entryPoint).build()).build();
	}
	
	static Uri.Builder appendPreviewDate(Uri.Builder builder, UriParams params) {
		// Add the preview date from the client's current time
		String urlString = builder.build().toString();
		// With no entry point this always applies; otherwise the same rule as page size applies.
		if ((params.entryPoint == null //
				|| (urlString.contains(params.entryPoint.getRel()) //
				&& (!urlString.contains(params.entryPoint.getRel()) //
				|| TextUtils.isEmpty(params.extra) //
				|| !urlString.contains(params.extra))))) {
			// Add the Preview Date only if one hasn't been established already
			if (!urlString.contains("preview_date")) {
				// A null time skips the parameter. The client must be non-null.
				Calendar now = params.client.getCurrentTime();
				if (now != null) {
					// Month first with zero padding, formatted in the default time zone, so day 5
					// of month 3 reads "03/05/" plus the four-digit year.
					String newPreviewDate = new SimpleDateFormat("MM/dd/yyyy").format(now.getTime());
					builder.appendQueryParameter("preview_date", newPreviewDate);
				}
			}
		}
		return builder;
	}

	/**
	 * The rel identifies the entry point; a non-empty path replaces the rel in the URL.
	 */
	public enum EntryPoint {

		AUTH ("auth"),
		AUTH_ANONYMOUS("auth-anonymous"),
		AUTHENTICATE ("authenticate"),
		CATALOG ("catalog"),
		CHECKOUT("checkout"),
		ECARD("ecard"),
		/**
		 * The only entry point without the "simple" prefix.
		 */
		GENIX("internal/genix", false),
		GIFT_CARDS ("giftcards"),
		GIFT_CHECKOUT ("gift-checkout"),
		MERCH("merch"),
		OAUTH ("oauth"),
		PERMISSION_QUESTIONS ("permission-questions"),
		REGISTER ("register"),
		SELF ("self"),
		STORE_LOCATION ("store-locator"),
		/**
		 * Shares the rel "ecard" with ECARD.
		 */
		SEND_ECARD("ecard"),

		SIMPLE("simple"),
		
		FILE_UPLOAD("upload-file", "upload/file"),

		UI_WEBPAGE("ui/webpage"),

		UPLOAD_AUDIO("upload-media", "upload/media"),
		UPLOAD_IMAGE("upload-image", "upload/image"),
		UPLOAD_VIDEO("upload-video", "upload/video"),

		TAXES("taxes"),

		USER("user"), // General entry point for user-related endpoints

		ME("me") // Specific endpoint for representing the current user in session
		;

		private final String mRel;
		private final String mPath;
		
		/**
		 * When resolving the path of the Entry Point, prefixes it with "simple".
		 */
		public final boolean usesSimple;
		
		/**
		 * The given value is the 'rel' of the entry point, which is also used as its path.
		 * @param rel
		 */
		private EntryPoint(String rel) {
			this(rel, "");
		}
		
		/**
		 * The given value is a 'rel' of the entry point, with or without the simple prefix in the path
		 * @param rel
		 * @param usesSimple
		 */
		private EntryPoint(String rel, boolean usesSimple) {
			this(rel, "", usesSimple);
		}
		
		/**
		 * The given values are 'rel' and 'path' of the entry point.
		 * @param rel
		 * @param path
		 */
		private EntryPoint(String rel, String path) {
			this(rel, path, true);
		}
		
		/**
		 * The given values are 'rel' and 'path' of the entry point, with or without the simple prefix in the path
		 * @param rel
		 * @param path
		 * @param usesSimple
		 */
		private EntryPoint(String rel, String path, boolean usesSimple) {
			mRel = rel;
			mPath = path;
			this.usesSimple = usesSimple;
		}
		
		/**
		 * The 'rel' that identifies this Entry Point (not necessarily in the URI).
		 * @return rel of this Entry Point
		 */
		public String getRel() {
			return mRel;
		}
		
		/**
		 * The relative path of this Entry Point.
		 * @return the path of the Entry Point, or its rel when no path was given
		 */
		public String getPath() {
			// An empty path falls back to the rel.
			return "".equals(mPath)?mRel:mPath;
		}

	}

}
