/*
 * Callbacks ApiTask calls before background work starts and with its result.
 */
package agi.app.apiclient;

public interface TaskListener {

    void onStart();

    void onResult(Object result);

}
