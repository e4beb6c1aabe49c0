/*
 * Runnable that calls onFailure on the DraftSender's callback, logging any IllegalStateException
 * it throws instead of passing it on.
 */
package agi.app.send;

import app.util.Logger2;

class MailboxItemCreator implements Runnable {

    final DraftSender sender;

    MailboxItemCreator(DraftSender sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        try {
            // The callback is read when the task runs, not when it is posted.
            sender.callback.onFailure();
        } catch (IllegalStateException ise) {
            Logger2.error(String.format("Draft post failed: %s ", ise.getMessage()));
        }
    }
}
