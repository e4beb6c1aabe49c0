/*
 * Tracks the result of an upload session and fans each outcome out both as an app broadcast and to
 * registered SessionCallback listeners. onStart records success and broadcasts UPLOAD_COMPLETE.
 * onFinish records failure and broadcasts UPLOAD_ERROR. Each callback sets all three flags, so
 * after either one exactly one of succeeded and failed is true, and finished is true. Only
 * clearSucceeded resets a flag.
 */
package agi.app.session;

import agi.apiclient.client.SessionCallback;
import agi.app.AgiAppIntent;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class UploadNotifier implements SessionCallback {

	private final Context context;
	private boolean succeeded = false;
	private boolean finished = false;
	private boolean failed = false;
	/**
	 * Created on the first addListener call; until then both callbacks skip forwarding.
	 */
	private ArrayList<SessionCallback> listeners = null;

	public UploadNotifier(Context context) {
		this.context = context;
	}

	public boolean isSucceeded() {
		return succeeded;
	}

	public void clearSucceeded() {
		succeeded = false;
	}

	/**
	 * Null listeners and listeners already present are ignored, so each listener is called at most
	 * once per event.
	 */
	public void addListener(SessionCallback listener) {
		if (listeners == null) {
			listeners = new ArrayList<SessionCallback>();
		}

		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(SessionCallback listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	@Override
	public void onStart() {
		this.finished = true;
		this.failed = false;
		// The broadcast is sent before listeners run, so the flags are already set when any
		// receiver or listener checks them.
		this.succeeded = true;
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_COMPLETE));
		context.sendBroadcast(intent);

		// A copy is iterated, so a listener may remove itself inside these callbacks.
		if (listeners != null) {
			for (SessionCallback listener : new ArrayList<SessionCallback>(listeners)) {
				listener.onStart();
			}
		}
	}

	@Override
	public void onFinish() {
		this.finished = true;
		this.failed = true;
		this.succeeded = false;

		// Mirrors onStart with the error action and the flags inverted.
		Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_ERROR));
		context.sendBroadcast(intent);

		if (listeners != null) {
			for (SessionCallback listener : new ArrayList<SessionCallback>(listeners)) {
				listener.onFinish();
			}
		}

	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isFailed() {
		return failed;
	}

}
