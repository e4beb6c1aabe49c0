/*
 * Timer tick for the upward tilt: each firing posts a TiltUpStep to the Handler of the thread that
 * created the task.
 */
package agi.app.preview;

import android.os.Handler;

import java.util.TimerTask;

class TiltUpTask extends TimerTask {

    final EyeGroup owner;

    final Handler handler = new Handler();

    TiltUpTask(EyeGroup owner) {

        this.owner = owner;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {

        handler.post(new TiltUpStep(this));
    }
}
