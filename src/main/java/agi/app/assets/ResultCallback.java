/*
 * Generic one-method callback that receives a single result value.
 */
package agi.app.assets;

public interface ResultCallback<Result> {
	public void onResult(Result result);
}
