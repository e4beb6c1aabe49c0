/*
 * Sends GET, POST and PUT requests through Apache HttpClient and turns each reply into a Response.
 * The send methods build an HttpGet, HttpPost or HttpPut from the source's URL, headers and
 * entity. All of them then go through executeWithCache, which lazily creates a plain
 * DefaultHttpClient and a CachingHttpClient backed by files in cacheDir. executeWithClient runs
 * the request, marks cache-served replies as 304, re-sends failing non-4xx replies up to three
 * attempts in total, and passes the final reply to the caller's handler. attemptCount is instance
 * state that each executeWithCache call resets to zero.
 */
package agi.restclient;

import agi.restclient.request.EntityResponse;
import agi.restclient.request.EntitySource;
import agi.restclient.request.ResponseSource;
import agi.restclient.response.Response;
import agi.restclient.storage.FileHttpCacheStorage;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.cache.CacheResponseStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.cache.CacheConfig;
import org.apache.http.impl.client.cache.CachingHttpClient;
import org.apache.http.impl.client.cache.DefaultHttpCacheEntrySerializer;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class BasicRequestor implements Requestor {

	/**
	 * Directory handed to FileHttpCacheStorage; it is read only when ensureClients first builds
	 * the clients.
	 */
	private File cacheDir;
	private DefaultHttpClient httpClient;
	private CachingHttpClient cachingClient;
	/**
	 * Attempts made for the current request; executeWithClient increments it and
	 * hasExceededRetries compares it against 3.
	 */
	int attemptCount;

	public BasicRequestor(File cacheDir) {
		this.cacheDir = cacheDir;
		this.attemptCount = 0;
	}

	@Override
	public Response sendGet(ResponseSource source, ResponseHandler handler) {
		// isSigned selects the client: true sends the GET through the caching client, false
		// through the plain DefaultHttpClient.
		return executeGet(source.buildUrl(), source.getHeaders(), handler, source.isSigned());
	}

	@Override
	public Response sendPost(EntityResponse entityResponse, ResponseHandler handler){
		Response resp = null;
		try {
			resp = executePost(entityResponse.buildUrl(), entityResponse.getEntity(), entityResponse.getHeaders(), handler);
		} catch (final UnsupportedEncodingException e) {
			// An UnsupportedEncodingException here yields a bare Response from the no-argument
			// constructor instead of reaching the caller.
			resp = new Response();
		}
		return resp;
	}

	@Override
	public Response sendPut(EntitySource entitySource, ResponseHandler handler){
		Response resp = null;
		try {
			resp = executePut(entitySource.buildUrl(), entitySource.getEntity(), entitySource.getHeaders(), handler);
		} catch (final UnsupportedEncodingException e) {
			// Same fallback as sendPost: an empty Response rather than an exception.
			resp = new Response();
		}
		return resp;
	}

	private void ensureClients() {
		// Builds both clients on first use; the caching client wraps httpClient, so cache misses
		// are forwarded through the same DefaultHttpClient used for uncached calls.
		if (httpClient == null || cachingClient == null) {
			final CacheConfig config = new CacheConfig();
			// The cache holds at most 1000 entries, and responses larger than 1,000,000 bytes are
			// not stored.
			config.setMaxCacheEntries(1000);
			config.setMaxObjectSizeBytes(1000000);

			httpClient = new DefaultHttpClient();
			cachingClient = new CachingHttpClient(httpClient, new FileHttpCacheStorage(cacheDir, new DefaultHttpCacheEntrySerializer()), config);
		}
	}

	private Response executeGet(final String url, final Header[] headers, final ResponseHandler handler, final boolean isSigned) {
		final HttpGet httpGet = new HttpGet(url);
		if (headers != null) {
			httpGet.setHeaders(headers);
		}
		return executeWithCache(httpGet, handler, isSigned);
	}

	Response executeRequest(final HttpUriRequest request, final ResponseHandler handler) {
		// POST and PUT come through here and always use the caching client.
		return executeWithCache(request, handler, true);
	}

	Response executeWithCache(final HttpUriRequest request,
			final ResponseHandler handler, boolean useCache) {
		ensureClients();
		// Reset before the first attempt so the three-attempt limit applies per call, not across
		// calls.
		attemptCount = 0;
		// A fresh context per call; the caching client records its CACHE_RESPONSE_STATUS in it,
		// which executeWithClient reads back, and retries reuse this same context.
		final HttpContext context = new BasicHttpContext();
		return executeWithClient(request, handler, useCache ? cachingClient : httpClient, context);
	}

	Response executeWithClient(final HttpUriRequest request,
								final ResponseHandler handler,
								final HttpClient aClient,
								final HttpContext context) {
		Response response;
		attemptCount++;
		HttpResponse httpResponse;
		try {
			// Transport failures and IllegalArgumentException end the call at once with an error
			// Response; they are not retried.
			httpResponse = aClient.execute(request, context);
		} catch (final IOException e) {
			e.printStackTrace();
			return new Response(describeError(e));
		} catch (final IllegalArgumentException e) {
			e.printStackTrace();
			return new Response(describeError(e));
		}

		response = new Response(httpResponse);
		// Null when the plain client ran the request, since only CachingHttpClient sets this
		// attribute.
		final CacheResponseStatus cacheStatus = (CacheResponseStatus) context.getAttribute(CachingHttpClient.CACHE_RESPONSE_STATUS);
		int statusCode = 0;

		if (cacheStatus != null) {
			applyCacheStatus(response, cacheStatus);
		}
		// Responses served by the cache are reported as 304 (Not Modified)
		if (response.getStatusCode2() == HttpStatus.SC_NOT_MODIFIED) {
			statusCode = HttpStatus.SC_NOT_MODIFIED;
		} else {
			// Otherwise the real status line is used, so a CACHE_MISS or VALIDATED reply keeps the
			// origin server's code.
			statusCode = httpResponse.getStatusLine().getStatusCode();
		}
		Log.d("BasicRequestor", "Request Url: " + request.getURI().toString());
		Log.d("BasicRequestor", "Response status code: " + statusCode);
		// Retry unless the response came from cache, succeeded, was a client error, or attempts are used up
		if (!isNotModified(response) && !isSuccessStatus(statusCode) && !shouldRetry(statusCode)) {
			// Releases the failed reply's entity before re-sending so its connection can be
			// reused.
			EntityUtils.consumeQuietly(httpResponse.getEntity());
			// Example: a 503 on attempts 1 and 2 is retried, because 503 is outside 200-399, is
			// not 4xx, and attemptCount is below 3. A third 503 makes hasExceededRetries true, so
			// that reply goes to the handler. A 404 goes straight to the handler.
			return retryRequest(request, handler, aClient, context);
		}

		return handleResponse(httpResponse, handler, request.getURI().toString());
	}

	boolean isNotModified(final Response response) {
		return response.getStatusCode2() == HttpStatus.SC_NOT_MODIFIED;
	}

	boolean isSuccessStatus(final int statusCode) {
		// Redirect codes (3xx) count as success too, so they are never retried.
		return statusCode >= 200 && statusCode < 400;
	}

	boolean shouldRetry(final int statusCode) {
		// True means stop retrying: either three attempts are done, or the server rejected the
		// request with a 4xx.
		return hasExceededRetries() || isClientError(statusCode);
	}

	boolean hasExceededRetries() {
		return attemptCount >= 3;
	}

	boolean isClientError(final int statusCode) {
		return statusCode >= 400 && statusCode < 500 ? true : false;
	}

	private Response handleResponse(final HttpResponse httpResponse,
									final ResponseHandler handler,
									final String url) {
		Response response;
		try {
			response = (Response) handler.handleResponse(httpResponse);
			// Stores the request URL in the Response's error message field.
			response.setErrorMessage(url);
			// Read into the response before the entity is released below, for callers that read
			// the body after the handler (a Location handler looks at the headers only).
			response.getResponseBody2();
		} catch (final ClientProtocolException e) {
			response = new Response(describeError(e));
		} catch (final IOException e) {
			response = new Response(describeError(e));
		} finally {
			// Runs on every path, including handler failures, so the entity is released before
			// returning.
			EntityUtils.consumeQuietly(httpResponse.getEntity());
		}
		return response;
	}

	private Response retryRequest(final HttpUriRequest request,
								final ResponseHandler handler,
								final HttpClient aClient,
								final HttpContext context) {
		// Recursive call with the same request, client and context; attemptCount limits the depth
		// to three attempts.
		return executeWithClient(request, handler, aClient, context);
	}

	private Response executePut(final String url, final HttpEntity entity, final Header[] headers,
			final ResponseHandler handler) {
		final HttpPut httpPut = new HttpPut(url);
		httpPut.setEntity(entity);
		if (headers != null) {
			httpPut.setHeaders(headers);
		}
		return executeRequest(httpPut, handler);
	}

	private void applyCacheStatus(final Response resp, final CacheResponseStatus status) {
		String message = "";
		// Only CACHE_HIT and CACHE_MODULE_RESPONSE rewrite the Response status to 304, which makes
		// executeWithClient skip retries; the other statuses are only logged.
		switch (status) {
			case CACHE_HIT:
				resp.setStatusCode(HttpStatus.SC_NOT_MODIFIED);
				message = "A response was generated from the cache with no requests sent upstream";
				break;
			case CACHE_MODULE_RESPONSE:
				resp.setStatusCode(HttpStatus.SC_NOT_MODIFIED);
				message = "The response was generated directly by the caching module";
				break;
			case CACHE_MISS:
				message = "The response came from an upstream server";
				break;
			case VALIDATED:
				message = "The response was generated from the cache after validating the entry with the origin server";
				break;
			default:
				return;
		}
		Log.d("BasicRequestor", status.toString() + ": " + message);
	}

	private Response executePost(final String url,
			final HttpEntity entity, final Header[] headers,
			final ResponseHandler handler) {
		final HttpPost httpPost = new HttpPost(url);
		httpPost.setEntity(entity);
		if (headers != null) {
			httpPost.setHeaders(headers);
		}
		return executeRequest(httpPost, handler);
	}

	private String describeError(final Exception e) {

		// Prefixes a fixed user-facing sentence to the exception message; a null message appears
		// as the text null.
		final String message = "We could not process the request at this time.: " + e.getMessage();

		return message;
	}
}
