/*
 * Runnable posted when the draft save finishes; its run method does nothing, so finishing causes
 * no further work.
 */
package agi.app.send;

class DraftSenderNoopTask implements Runnable {

    final DraftSender sender;

    DraftSenderNoopTask(DraftSender sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        // Intentionally empty.
    }
}
