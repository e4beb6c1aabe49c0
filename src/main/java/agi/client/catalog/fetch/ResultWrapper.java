/*
 * Base for success results: every subclass gets code 3 and carries its payload.
 */
package agi.client.catalog.fetch;

public abstract class ResultWrapper<T> extends Result<T> {
	public ResultWrapper(T payload) {
		super(3, payload);
	}
}
