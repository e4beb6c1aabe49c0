/*
 * Sends a GET to an ApiRequest's URI with a nocache query parameter set to the current time in
 * milliseconds. The URL is fixed at construction, so repeated executes of one instance reuse the
 * same value.
 */
package agi.apiclient.client.request2;

import agi.apiclient.client.ApiRequest;
import agi.restclient.executor.RequestExecutor;
import agi.restclient.response.Response;

import android.net.Uri;

import java.util.Date;

public class NoCacheGetRequest extends RequestExecutor {
        private ApiRequest config;
        private String url;

        public NoCacheGetRequest(ApiRequest requestor) {
            super(requestor.getClient());
            this.config = requestor;
            this.url = buildUrl();
        }

        @Override
        public Response execute() {
            return super.execute(new UrlSource(url), config.getResponseHandler());
        }

        private String buildUrl() {
            // Starts from the config's URI so that its existing query parameters are kept, and
            // adds nocache after them.
            Uri.Builder uriBuilder = config.toUri().buildUpon();
            uriBuilder.appendQueryParameter("nocache", Long.toString(new Date().getTime()));

            return uriBuilder.build().toString();
        }

    }
