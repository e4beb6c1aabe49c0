/*
 * Code-2 result with no payload, sent when a response has nothing parseable.
 */
package agi.client.catalog.fetch;

public class EmptyResult extends Result<Void> {
	
	public EmptyResult() {
		super(2, null);
	}
	
}
