/*
 * Timer tick that posts a TiltDownStep to the Handler of the thread that created this task, so the
 * angle changes run on that thread.
 */
package agi.app.preview;

import android.os.Handler;

import java.util.TimerTask;

class TiltDownTask extends TimerTask {

    final EyeGroup owner;

    final Handler handler = new Handler();

    TiltDownTask(EyeGroup owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        handler.post(new TiltDownStep(this));
    }
}
