/*
 * Base for request runners: a subclass implements execute() and calls one of the typed overloads.
 * The argument's interface type decides the route: ResponseSource goes to Requestor.sendGet,
 * EntityResponse to sendPost and EntitySource to sendPut, each with the given response handler.
 */
package agi.restclient.executor;

import agi.restclient.Requestor;
import agi.restclient.request.EntityResponse;
import agi.restclient.request.EntitySource;
import agi.restclient.request.ResponseSource;
import agi.restclient.response.Response;

import org.apache.http.client.ResponseHandler;

public abstract class RequestExecutor {
	private Requestor client;

	public RequestExecutor(Requestor client) {
		super();
		this.client = client;
	}

	public abstract Response execute();

	/**
	 * Overloads are resolved from the static type, so an object that implements more than one
	 * request interface needs a cast to pick the route.
	 */
	public final Response execute(final ResponseSource request,
			final ResponseHandler handler) {
		return client.sendGet(request, handler);
	}
	
	public final Response execute(final EntityResponse request,
			final ResponseHandler handler) {
		return client.sendPost(request, handler);
	}
	
	public final Response execute(final EntitySource request,
			final ResponseHandler handler) {
		return client.sendPut(request, handler);
	}
}
