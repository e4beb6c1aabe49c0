/*
 * Notified when an export begins and when it ends, with a success flag.
 */
package agi.apiclient;

public interface ExportCallback {
    void onStart();

    void onFinish(boolean success);
}
