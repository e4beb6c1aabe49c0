/*
 * On the UI thread, writes the submitted text into the card element together with a single
 * LineInfo built from the whole text. It then saves the draft through a host that carries the
 * bundle holding the validation flag.
 */
package agi.app.cardbuilder.message;

import agi.app.cardbuilder.ActivitySaveDraftHost;
import agi.app.cardbuilder.SaveDraftTask;
import agi.product.text.LineInfo;

class ValidationUiRunnable implements Runnable {
    final ValidationThread validationThread;

    ValidationUiRunnable(ValidationThread validationThread) {
        this.validationThread = validationThread;
    }

    @Override
    public void run() {
        final LineInfo[] lineInfo = new LineInfo[1];
        lineInfo[0] = new LineInfo(validationThread.text);
        validationThread.activity.card.setText(validationThread.text);
        validationThread.activity.card.setLineInfo(lineInfo);
        new SaveDraftTask(new ActivitySaveDraftHost(validationThread.activity, validationThread.bundle)).execute();
    }
}
