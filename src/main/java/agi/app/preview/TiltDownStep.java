/*
 * Each run raises pitch and lowers yaw by one degree through the clamping setters, and cancels the
 * timer task once pitch is 90 and yaw is 0.
 */
package agi.app.preview;

class TiltDownStep implements Runnable {

    final TiltDownTask task;

    TiltDownStep(TiltDownTask task) {

        this.task = task;
    }

    @Override
    public void run() {

        task.owner.setPitch(task.owner.pitch + 1f);
        task.owner.setYaw(task.owner.yaw - 1f);

        if (task.owner.pitch == 90f && task.owner.yaw == 0f) {

            task.cancel();
        }
    }
}
