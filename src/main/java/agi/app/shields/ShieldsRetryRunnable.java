/*
 * Runnable the activity's handler posts to retry fetching the entry point.
 */
package agi.app.shields;

class ShieldsRetryRunnable implements Runnable {
    final ShieldsActivity activity;

    ShieldsRetryRunnable(ShieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchEntryPoint();
    }
}
