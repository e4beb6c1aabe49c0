/*
 * Screen that records one audio message with MediaRecorder, plays it back with MediaPlayer and
 * returns its file path as the activity result. Starting either the recorder or the player stops
 * the other through onClickStop, and the show...Controls methods set which buttons are visible in
 * each state. While either is active, a Timer drives RecordTimerTask every 20 ms, and
 * ProgressRunnable reads recorder, player, progressBar and elapsedMs from here. A path passed in
 * the intent opens in the stopped state and is returned unchanged unless a new recording replaces
 * it.
 */
package agi.app.cardbuilder.record;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Action;
import agi.analytics.Event.Category;
import agi.analytics.Event.Screen;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.R;
import agi.app.settings.PermissionListener;
import agi.app.settings.PermissionsFragment;
import agi.app.settings.PermissionsFragment.Permission;
import app.util.Logger2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.UUID;

/**
 * Activity for recording a new audio message.
 */
public class RecordActivity extends AGIActivity implements PermissionListener
{

	MediaRecorder recorder;

	MediaPlayer player;

	ProgressBar progressBar;

	private TextView timeDisplay;

	private Timer progressTimer;

	/**
	 * Milliseconds recorded so far, counted by ProgressRunnable in 20 ms steps and reset to 0 each
	 * time recording starts.
	 */
	int elapsedMs;

	@Inject
	private ActivityDelegate mActivityDelegate;

	@Inject
	AnalyticsReporter mReporter;
	/**
	 * True once there is something to play or return, either a loaded message or a stopped
	 * recording.
	 */
	private boolean hasRecording = false;
	private String tempFilePath = null;
	private String finalFilePath = null;
	/**
	 * Path of the loaded message; it is cleared when recording starts, so playback and the result
	 * use the temp file instead.
	 */
	private String playbackSource = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record);
		Intent intent = getIntent();
		// Without the extra, only the record button is shown.
		if (intent != null && intent.hasExtra("agi.app.extras.recorded_audio_message"))
		{
			String recordedAudioPath = intent.getStringExtra("agi.app.extras.recorded_audio_message");
			loadRecordedMessage(recordedAudioPath);
		}
		else
		{
			showIdleControls();
		}
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		timeDisplay = (TextView) findViewById(R.id.current_time_display);
		// Ask for record permission
		PermissionsFragment permissionFragment = PermissionsFragment.newInstance(Permission.RECORD_AUDIO);
		getSupportFragmentManager().beginTransaction().add(permissionFragment, "agi.app.settings.PermissionsFragment").commit();
		// Starts the display at 0, which uses the start-time format.
		updateTimeDisplay(0);
	}

	protected void loadRecordedMessage(String path)
	{
		playbackSource = path;
		hasRecording = true;
		showStoppedControls();
	}

	@Override
	protected void onReporterAttached(AnalyticsReporter reporter)
	{
		reporter.sendScreen(Screen.RecordAudio);
	}

	@Override
	protected void onPause()
	{
		// Stops recording or playback before the activity leaves the foreground, which releases
		// the recorder and the player.
		onClickStop(null);
		super.onPause();
	}

	private void checkPermissionAndRecord()
	{
		// Without the permission, this click only shows the request on the snack bar. The
		// PermissionListener methods below are empty, so a grant does not start recording and the
		// user taps record again.
		if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED)
		{
			PermissionsFragment permissionFragment = (PermissionsFragment) getSupportFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");
			permissionFragment.onRequestClicked(((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).findViewById(R.id.record_audio_snack_bar));
		}
		else
		{
			startRecording();
		}
	}

	public void onClickRecord(View view)
	{
		// Taps while recording are ignored, so a second recorder is never created over the first.
		if (recorder != null)
		{
			Logger2.warn("Recording already in progress - input ignored");
		}
		else
		{
			// Before runtime permissions the permission is granted at install time, so recording
			// starts directly.
			if (PermissionsFragment.supportsRuntimePermissions())
			{
				checkPermissionAndRecord();
			}
			else
			{
				startRecording();
			}
		}
	}

	private void startRecording()
	{
		// Stop any playing message
		if (player != null)
			onClickStop(null);
		showRecordingControls();
		// Start recording here.
		Logger2.info("Preparing recorder");
		// From here on, the new recording is the source for playback and for returnRecording.
		playbackSource = null;
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setOutputFile(getTempFilePath());
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		// At the resource's maximum time the recorder stops itself and reports this to
		// MaxDurationListener.
		recorder.setMaxDuration(getResources().getInteger(R.integer.max_recording_time_ms));
		recorder.setOnInfoListener(new MaxDurationListener(this));
		try
		{
			recorder.prepare();
		}
		catch (IOException e)
		{
			Logger2.error("prepare() failed");
			recorder.release();
			recorder = null;
			// A failed prepare leaves no recorder and restores the controls for what existed
			// before: stopped if there is a recording, idle otherwise.
			if (hasRecording)
				showStoppedControls();
			else
				showIdleControls();
			return;
		}

		elapsedMs = 0;

		// The bar's maximum equals the recording limit, so elapsedMs fills the bar exactly when
		// the limit is reached.
		progressBar.setMax(getResources().getInteger(R.integer.max_recording_time_ms));

		Logger2.info("Starting audio capture");
		recorder.start();
		startProgressUpdates();
		Logger2.info("Audio capture started");
	}

	public void onClickStop(View view)
	{

		// if recording stop recording
		if (recorder != null)
		{
			// Stopping a recording is what makes hasRecording true; once recorder and player are
			// both null, the progress timer cancels itself on its next tick.
			hasRecording = true;
			stopRecording();
			showStoppedControls();
		}
		else if (player != null)
		{
			releasePlayer();
			// Stopping playback also rewinds the bar and the display to 0, while stopping a
			// recording keeps the final elapsed time on screen.
			resetProgress();
			showStoppedControls();
		}
	}

	public void onClickPlay(View view)
	{
		if (player == null)
		{
			if (recorder != null)
				onClickStop(null);

			showPlayingControls();

			Logger2.info("Creating media player");
			player = new MediaPlayer();
			try
			{
				// A loaded message plays from its own path; otherwise playback uses the temp file
				// from the latest recording.
				String path = TextUtils.isEmpty(playbackSource) ? getTempFilePath() : playbackSource;
				player.setDataSource(path);
				player.setOnCompletionListener(new RecordingCompletionListener(this));
				Logger2.info("Preparing media player");
				// prepare is synchronous, so the getDuration call below is valid and sets the
				// bar's scale in milliseconds.
				player.prepare();
				Logger2.info("Starting playback");
				player.start();
				progressBar.setMax(player.getDuration());
				startProgressUpdates();
			}
			catch (IOException e)
			{
				Logger2.error("prepare() failed");
				player.release();
				player = null;
				showStoppedControls();
			}
		}
		else if (!player.isPlaying())
		{
			// Resuming after a pause must restart the timer, because ProgressRunnable cancelled it
			// while the player was not playing.
			showPlayingControls();
			Logger2.info("Resuming playback");
			player.start();
			startProgressUpdates();
		}
	}

	public void onClickPause(View view)
	{
		// Only a playing player is paused; the progress timer then stops itself on its next tick.
		if (player != null && player.isPlaying())
		{
			showPausedControls();
			Logger2.info("Pausing audio player");
			player.pause();
		}
	}

	private void stopRecording()
	{
		if (recorder == null)
		{
			Logger2.warn("Recorder has already been released");
		}
		else
		{
			Logger2.info("Stopping audio capture");
			recorder.stop();
			Logger2.info("Releasing recorder");
			recorder.release();
			recorder = null;
		}
	}

	protected void releasePlayer()
	{
		if (player == null)
		{
			Logger2.warn("Player has already been released");
		}
		else
		{
			Logger2.info("Stopping audio playback");
			player.stop();
			Logger2.info("Releasing player");
			player.release();
			player = null;
		}
	}

	protected void startRefresh()
	{
		// A refresh acts the same as stop, ending any recording or playback.
		onClickStop(null);
	}

	/**
	 * Manages progress updates for audio playback or recording
	 */
	private void startProgressUpdates()
	{
		// One timer runs at a time, and a second call only logs.
		if (progressTimer == null)
		{
			progressTimer = new Timer();
			// execute immediately, then every 20 ms
			progressTimer.schedule(new RecordTimerTask(this), 0, 20);
		}
		else
		{
			Logger2.warn("Progress updates are already being received ... ignoring subsequent calls to startProgressUpdates");
		}
	}

	final void stopProgressUpdates()
	{
		if (progressTimer != null)
		{
			Logger2.info("Stopping progress updates");
			// A cancelled Timer cannot be reused, so the field is cleared and the next start
			// creates a fresh one.
			progressTimer.cancel();
			progressTimer = null;
		}
	}

	protected void resetProgress()
	{
		if (progressBar != null)
		{
			progressBar.setProgress(0);
			updateTimeDisplay(0);
		}
	}

	protected void updateTimeDisplay(int progress)
	{
		if (timeDisplay != null)
		{
			// Progress is in milliseconds and is shown as whole seconds by integer division, so
			// 1999 becomes 1; exactly 0 uses the separate start format.
			String format = progress == 0 ? getString(R.string.record_activity_start_time_display_format) : getString(R.string.record_activity_time_display_format);
			String seconds = String.format(format, progress / 1000);
			timeDisplay.setText(seconds);
		}
	}

	/**
	 * Shows only the record button
	 */
	protected void showIdleControls()
	{
		findViewById(R.id.record_button).setVisibility(View.VISIBLE);
		findViewById(R.id.play_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.stop_button).setVisibility(View.INVISIBLE);
	}

	protected void showRecordingControls()
	{
		findViewById(R.id.record_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.play_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.stop_button).setVisibility(View.VISIBLE);
	}

	protected void showStoppedControls()
	{
		findViewById(R.id.record_button).setVisibility(View.VISIBLE);
		findViewById(R.id.play_button).setVisibility(View.VISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.stop_button).setVisibility(View.INVISIBLE);
	}

	protected void showPlayingControls()
	{
		findViewById(R.id.record_button).setVisibility(View.VISIBLE);
		findViewById(R.id.play_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.VISIBLE);
		findViewById(R.id.stop_button).setVisibility(View.VISIBLE);
	}

	protected void showPausedControls()
	{
		findViewById(R.id.record_button).setVisibility(View.VISIBLE);
		findViewById(R.id.play_button).setVisibility(View.VISIBLE);
		findViewById(R.id.pause_button).setVisibility(View.INVISIBLE);
		findViewById(R.id.stop_button).setVisibility(View.VISIBLE);
	}

	protected void onDoneClicked()
	{
		mReporter.sendEvent(Category.Navigational, Action.Done);
		onClickStop(null);
		// When nothing was recorded, Done asks before leaving instead of returning an empty
		// result.
		if (!hasRecording)
		{
			showLeaveDialog(getString(R.string.alert_dialog_record_message_no_record), getString(R.string.alert_dialog_record_go_no_recording));
		}
		else
		{
			returnRecording();
		}
	}

	protected void onBackClicked()
	{
		mReporter.sendEvent(Category.Navigational, Action.Back);
		onClickStop(null);
		// The lose-recording warning also needs a temp path, so a loaded message that was never
		// replaced by a new recording gets the no-recording message.
		if (hasRecording && tempFilePath != null)
		{
			showLeaveDialog(getString(R.string.alert_dialog_record_message_lose_record), getString(R.string.alert_dialog_record_go));
		}
		else
		{
			showLeaveDialog(getString(R.string.alert_dialog_record_message_no_record), getString(R.string.alert_dialog_record_go_no_recording));
		}
	}

	private void showLeaveDialog(String message, String leaveLable)
	{
		new AlertDialog.Builder(this).setTitle(getString(R.string.alert_dialog_record_title)).setMessage(message).setPositiveButton(leaveLable, new LeaveDialogListener(this)).setNegativeButton(getString(R.string.alert_dialog_record_stay),
			new StayDialogListener(this)).show();
	}

	protected void returnRecording()
	{
		// The temp file gets a unique name so the next recording cannot overwrite the returned
		// one. The result carries the new path, or the loaded message's path when nothing new was
		// recorded.
		String path = playbackSource;
		if (TextUtils.isEmpty(path))
		{
			renameTempFile();
			path = getFinalFilePath();
		}
		Intent intent = new Intent();
		intent.putExtra("agi.app.extras.recorded_audio_message", path);
		setResult(Activity.RESULT_OK, intent);
		mActivityDelegate.finish(this);
	}

	private String getTempFilePath()
	{
		if (tempFilePath == null)
		{
			// The temp name is fixed, so each new recording overwrites the previous one until
			// returnRecording renames it.
			tempFilePath = getStorageDir() + "/audiorecordtest.3gp";
		}
		return tempFilePath;
	}

	protected String getStorageDir()
	{
		// The external storage root is used only when write permission is granted and the medium
		// is mounted; otherwise the app's internal files directory is used.
		boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
		String state = Environment.getExternalStorageState();
		if (granted && Environment.MEDIA_MOUNTED.equals(state))
		{
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		else
		{
			return getFilesDir().getAbsolutePath();
		}
	}

	protected String getFinalFilePath()
	{
		if (finalFilePath == null)
		{
			// The path is cached, so the rename target and the returned path are the same
			// UUID-named file.
			finalFilePath = getStorageDir() + "/" + newFileName();
		}
		return finalFilePath;
	}

	private String newFileName()
	{
		return UUID.randomUUID().toString() + ".3gp";
	}

	protected void renameTempFile()
	{
		File tempFile = new File(getTempFilePath());
		tempFile.renameTo(new File(getFinalFilePath()));
	}

	/**
	 * Left empty, so permission changes do not touch the recorder's state.
	 */
	@Override
	public void onEnable(Permission permission)
	{
	}

	@Override
	public void onDisable(Permission permission)
	{
	}

	@Override
	public void onExecute(Permission permission)
	{
	}
}
