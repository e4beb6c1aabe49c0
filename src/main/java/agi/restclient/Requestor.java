/*
 * Contract for sending GET, POST and PUT requests: each takes a request description and an Apache
 * ResponseHandler, and returns a Response.
 */
package agi.restclient;

import agi.restclient.request.EntityResponse;
import agi.restclient.request.EntitySource;
import agi.restclient.request.ResponseSource;
import agi.restclient.response.Response;

import org.apache.http.client.ResponseHandler;

public interface Requestor {
	public Response sendGet(ResponseSource source, ResponseHandler handler);
	public Response sendPost(EntityResponse source, ResponseHandler  handler);
	public Response sendPut(EntitySource source, ResponseHandler handler);
}
