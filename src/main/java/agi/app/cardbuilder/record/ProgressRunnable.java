/*
 * Runs on each 20 ms RecordTimerTask tick to move RecordActivity's progress bar and time display.
 * Playback mirrors the player's position, recording counts ticks, and with neither active it
 * cancels the timer.
 */
package agi.app.cardbuilder.record;

class ProgressRunnable implements Runnable
{
	final RecordTimerTask task;

	ProgressRunnable(RecordTimerTask recordProgressTimerTask)
	{
		task = recordProgressTimerTask;
	}

	@Override
	public void run()
	{
		// increment progress meter
		if (task.activity.player != null && task.activity.player.isPlaying())
		{
			task.activity.progressBar.setProgress(task.activity.player.getCurrentPosition());
			task.activity.updateTimeDisplay(task.activity.player.getCurrentPosition());
		}
		else if (task.activity.recorder != null)
		{
			// Adds one timer period per tick, so 50 ticks give 1000 ms and a display of 1 second.
			task.activity.elapsedMs += 20;
			task.activity.progressBar.setProgress(task.activity.elapsedMs);
			task.activity.updateTimeDisplay(task.activity.elapsedMs);
		}
		else
		{
			// Don't need a timer anymore
			task.activity.stopProgressUpdates();
		}
	}
}
