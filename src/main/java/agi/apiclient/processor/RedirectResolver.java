package agi.apiclient.processor;

import android.os.AsyncTask;

import app.util.Logger2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

/**
 * Utility for resolving URL redirects. Call with .execute(url),
 * the result is the return value of fetchRedirectLocation().
 * Override onPostExecute() to do something with the result.
 */
class RedirectResolver extends AsyncTask<String, Void, String> {

	final PickupProcessor processor;
	
	RedirectResolver(final PickupProcessor processor) {
		this.processor = processor;
	}
	
	@Override
	protected String doInBackground(String... urls) {
		return fetchRedirectLocation(urls);
	}

	
	/**
	 * Perform the fetch from the given URL. URL is a String varargs.
	 * 
	 * @param urls[0] 1st is the url to resolve. 
	 * @return the redirect location, null if the response has none,
	 *         or an empty string if the request failed.
	 */
	protected String fetchRedirectLocation (String... urls) {
	    HttpURLConnection connection = null;
	    String location = "";
	    
	    try {
	        URL url = new URL(urls[0]);
	        connection = (HttpURLConnection) url.openConnection();
	        // This setting applies only to this connection.
	        connection.setInstanceFollowRedirects(false);
	        // getResponseCode sends the request, so the Location header is only read after it
	        // returns.
	        int statusCode = connection.getResponseCode();

	        location = connection.getHeaderField("Location");

	        Logger2.debug("Url: "+urls[0]);
	        Logger2.debug("Status: "+statusCode);
	        Logger2.debug("Redirect: "+location);    

	    } catch (MalformedURLException e) {
	        e.printStackTrace();
	    } catch (ProtocolException e) {
	        e.printStackTrace();
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally {
	        if (connection != null) {
	            // Disconnects on every path, including after exceptions.
	            connection.disconnect();
	        }
	    }
	    
	    return location;
	}

}
