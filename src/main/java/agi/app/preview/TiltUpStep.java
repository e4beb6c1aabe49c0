/*
 * Each run raises pitch by one degree and moves yaw one degree toward 90, stopping once pitch has
 * reached 90 and yaw has reached 90.
 */
package agi.app.preview;

class TiltUpStep implements Runnable {

    final TiltUpTask task;

    TiltUpStep(TiltUpTask task) {

        this.task = task;
    }

    @Override
    public void run() {

        task.owner.setPitch(task.owner.pitch + 1f);

        if (task.owner.yaw < 90f) {

            task.owner.setYaw(task.owner.yaw + 1f);
        } else {

            task.owner.setYaw(task.owner.yaw - 1f);
        }

        // floor lets a fractional yaw such as 90.4, which would swing between 90.4 and 89.4, still
        // end the timer, with yaw then set to exactly 90.
        if (task.owner.pitch == 90f && Math.floor(task.owner.yaw) == 90) {

            task.owner.setYaw(90f);
            task.cancel();
        }
    }
}
