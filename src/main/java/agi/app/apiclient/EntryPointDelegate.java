/*
 * Callbacks an activity hosting EntryPointRequestFragment must implement to learn the outcome.
 */
package agi.app.apiclient;

public interface EntryPointDelegate {

    void onEntryPointError(String errorMessage);

    void onEntryPointReady();
}
