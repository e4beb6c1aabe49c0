/*
 * Wraps an HTTP response, or a plain string body, and reads its parts lazily. The status code is
 * taken from the status line the first time it is needed. The body is read once, gunzipped when
 * the response says so, and then cached. A status of -1 marks one not yet read, and success means
 * a status from 200 to 399.
 */
package agi.restclient.response;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class Response {
	private String errorMessage;
	protected String text = null;
	private int statusCode = -1;
	protected String statusText;
	
	protected String url;
	private String responseBody = "";
	private HttpResponse httpResponse;
	
	public Response() {

	}

	public Response(final HttpResponse httpResponse) {
		this.httpResponse = httpResponse;
	}

	public Response(String body) {
		this.text = body;
	}
	
	/**
	 * isSuccessStatus reads the field directly, so the field is filled first. With no httpResponse
	 * and no setStatusCode call the status stays -1 and the result is false. For example, 302
	 * gives true and 404 gives false.
	 */
	public boolean isSuccessful(){
		if(statusCode == -1){
			statusCode = getStatusCode2();
		}
		return isSuccessStatus();
	}

	public String getResponseBody2() {
		try {
			if (httpResponse != null) {
				// An empty string counts as not yet read, so a body that really is empty is read
				// again on each call.
				if (responseBody.equals("")) {
					responseBody = readBody(httpResponse);
				}
			}
		} catch (IOException e) {
			Log.e("Response", "Error getResponseBody(): " + e.getMessage());
		}catch(IllegalStateException e){
			Log.e("Response", "Error getResponseBody(): " + e.getMessage());
		}
		// After a read failure the error is only logged and the empty string is returned.
		return responseBody;
	}
	
	public String getText() {
		// The body is pulled in only for a non-success status. An unread status of -1 also counts
		// as a failure, so in that case the body is read. On success the value from the String
		// constructor or setText is returned, which may be null.
		if (!isSuccessStatus()) {
			if(text == null){
				text = getResponseBody2();
			}
		}
		return text;
	}
	
	public int getStatusCode2() {
		if (statusCode == -1 && httpResponse != null) {
			statusCode = httpResponse.getStatusLine().getStatusCode();
		}
		return statusCode;
	}
	
	public void setStatusCode(final int statusCode){
		this.statusCode = statusCode;
	}
	
	public void setText(final String text){
		this.text = text;
	}
	
	public void setUrl(final String url){
		this.url = url;
	}
	
	public String getUrl(){
		return url;
	}
	
	public void setStatusText(final String text){
		this.statusText = text;
	}
	
	public String getStatusText(){
		return statusText;
	}
	
	public void setErrorMessage(final String text){
		this.errorMessage = text;
	}

	boolean isSuccessStatus() {
		if (statusCode > 199 && statusCode < 400) {
			return true;
		}
		return false;
	}

	/**
	 * Reads line by line in the platform default charset and appends "\n" to each line, so
	 * "a\r\nb" becomes "a\nb\n". A null stream yields an empty string. The stream is closed in
	 * finally even if reading throws.
	 */
	private String readBody(HttpResponse response) throws IOException {
		StringBuilder sb = new StringBuilder();

		InputStream is = openStream(response);
		String line;
		if (is != null) {
			BufferedReader reader = null;
			reader = new BufferedReader(new InputStreamReader(is));
			try {
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
			} finally {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return sb.toString();
	}

	private InputStream openStream(HttpResponse response) throws IOException {
		InputStream is = null;
		HttpEntity entity = response.getEntity();
		// With no entity there is no stream, and readBody then returns an empty string.
		if (entity != null) {
			is = entity.getContent();

			Header contentEncoding = response.getFirstHeader("Content-Encoding");
			// Only the first Content-Encoding header is checked, and its value is compared with
			// gzip without regard to case.
			if (contentEncoding != null
					&& contentEncoding.getValue().equalsIgnoreCase("gzip")) {
				is = new GZIPInputStream(is);
			}
		}
		return is;
	}
}
