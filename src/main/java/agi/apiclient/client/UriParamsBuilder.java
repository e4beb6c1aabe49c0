package agi.apiclient.client;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.client.UriFactory.EntryPoint;

/**
 * Chainable builder; build() creates a new UriParams each time, so one builder can be reused.
 */
public class UriParamsBuilder {;
	/**
	 * toUri needs this non-null because appendClientId and appendPreviewDate call methods on it.
	 */
	private ApiEnvironment client;
	/**
	 * Defaults to "", not null; toUri calls url.startsWith, so it needs a non-null url.
	 */
	private String url = "";

	private String baseUrl = "";
	/**
	 * When null, appendPreviewDate always adds a preview date.
	 */
	private EntryPoint entryPoint;
	/**
	 * An empty path is non-null, so toUri still passes it to appendPathIfMissing, which then
	 * appends nothing.
	 */
	private String path = "";

	/**
	 * This class has no setter for it, so it stays "".
	 */
	private String extra = "";

	/**
	 * The client that provides the client id and current time for the URIs
	 */
	public ApiEnvironment getClient() {
		return client;
	}

	/**
	 * The client that provides the client id and current time for the URIs
	 */
	public UriParamsBuilder setClient(ApiEnvironment client) {
		this.client = client;
		return this;
	}

	/**
	 * The url of the resource
	 */
	public UriParamsBuilder setUrl(String url) {
		this.url = url; // url can be null
		return this;
	}

	/**
	 * The url of the resource
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * The base url that the url and path are appended to
	 */
	public UriParamsBuilder setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
		return this;
	}

	public EntryPoint getEntryPoint() {
		return entryPoint;
	}

	/**
	 * The entry point that decides which query params get appended to the URI.
	 */
	public UriParamsBuilder setEntryPoint(EntryPoint entryPoint) {
		this.entryPoint = entryPoint;
		return this;
	}

	/**
	 * A path that is appended after the url
	 */
	public UriParamsBuilder setPath(String path) {
		this.path = path;
		return this;
	}
	/**
	 * The base url that the url and path are appended to
	 */
	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * A path that is appended after the url
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Some extra information to include some extra params
	 */
	public String getExtra() {
		return this.extra;
	}

	public UriParams build() {
		return new UriParams(this);
	}
}
