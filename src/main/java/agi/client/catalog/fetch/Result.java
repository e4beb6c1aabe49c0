/*
 * Outcome of a load, pairing a status code with an optional payload; subclasses fix the code.
 */
package agi.client.catalog.fetch;

public class Result<T> {

	// 1 = error, 2 = empty, 3 = success
	private final int code;
	private final T payload;

	public Result(int code, T payload) {
		this.code = code;
		this.payload = payload;
	}

	public int getCode() {
		return code;
	}

	public T getPayload() {
		return payload;
	}

}
