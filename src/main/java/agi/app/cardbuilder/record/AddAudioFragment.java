/*
 * Fragment with the record and delete controls for a draft's audio message. It holds the current
 * DraftRequest, which is restored from saved state. saveDraft loads that draft through DraftLoader
 * and hands the result to a callback, and this is how refreshView, editAudio, onDisable and
 * withTranscodedAudio reach the draft. attachAudio and removeAudio change the draft's audio
 * detail, report analytics and run the draft operation, and a removal ends in refreshView. A child
 * PermissionsFragment, added in onCreateView, gates recording: onResume and onEnable either wire
 * the record button or hide the whole view, and the tag lookup in showSnackBar needs that fragment
 * to be present.
 */
package agi.app.cardbuilder.record;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.analytics.Event.Action;
import agi.analytics.Event.Category;
import agi.analytics.Event.Label;
import agi.apiclient.content.Attachment;
import agi.apiclient.content.Flag;
import agi.apiclient.content.Flag.ECard;
import agi.app.AGIFragment;
import agi.app.R;
import agi.app.content.DraftDecorator;
import agi.app.content.DraftDecorator.Error;
import agi.app.content.DraftListener;
import agi.app.content.DraftLoader;
import agi.app.content.DraftRequest;
import agi.app.settings.PermissionListener;
import agi.app.settings.PermissionsFragment;
import agi.app.settings.PermissionsFragment.Permission;
import agi.product.primitives.AudioPrimitive;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View showing options for managing inline audio content.
 */
public class AddAudioFragment extends AGIFragment implements PermissionListener
{
	// Request code of the record audio activity
	private static final int RECORD_AUDIO_REQUEST = 15;

	// The view containing record/delete buttons
	private View rootView;

	// Buttons showing "Record" and either "Delete" or "Re-Record" respectively
	private TextView recordButton, deleteButton;

	// Caches the current draft, so that we can detect when it own has changed
	DraftRequest draft = new DraftRequest();

	// Tracks the first time content is updated to determine if A/V events should be reported
	private boolean firstAudioEvent = true;

	// The attachment holding the most recently recorded audio
	private Attachment audioContent;

	// Caches the path to the recorded audio
	String recordedAudioPath = "";

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Restore the draft information
		if (savedInstanceState != null)
		{
			// A missing id falls back to -1, which saveDraft treats as no draft and answers with
			// INVALID_DRAFT_ID instead of loading.
			long draftId = savedInstanceState.getLong("agi.app.extras.draft_id", -1);
			String productId = savedInstanceState.getString("agi.app.extras.product");
			draft = new DraftRequest(productId, draftId);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View fragment = inflater.inflate(R.layout.add_audio_fragment, container, false);
		rootView = fragment.findViewById(R.id.add_audio_root);
		recordButton = (TextView) rootView.findViewById(R.id.add_audio_record_button);
		deleteButton = (TextView) rootView.findViewById(R.id.add_audio_delete_button);
		// Ask for record permission
		PermissionsFragment permissionFragment = PermissionsFragment.newInstance(Permission.RECORD_AUDIO);
		// The child fragment is added under a fixed tag so that showSnackBar and
		// RecordClickListener can find it again; they need this commit to have been applied first.
		getChildFragmentManager().beginTransaction().add(permissionFragment, "agi.app.settings.PermissionsFragment").commit();
		return rootView;
	}

	@Override
	public void onResume()
	{
		// The record button gets its click handler only when the record permission should be
		// enabled; otherwise the whole control area stays hidden until onEnable shows it again.
		super.onResume();
		// Handle clicks to the record button
		if (Permission.RECORD_AUDIO.shouldBeEnabled())
			recordButton.setOnClickListener(new RecordClickListener(this));
		else
			rootView.setVisibility(View.GONE);
	}

	public void setDraft(DraftRequest toDraft)
	{
		// Null drafts and drafts with the same id are ignored, so passing the same draft again
		// does not start another load through refreshView.
		if (toDraft != null && toDraft.id != draft.id)
		{
			draft = toDraft;
			refreshView();
		}
	}

	@Override
	public void onEnable(Permission permission)
	{
		refreshView();
		rootView.setVisibility(View.VISIBLE);
		// findViewById on the button itself returns the button, so this puts a
		// RecordButtonListener in place of any listener set in onResume.
		recordButton.findViewById(R.id.add_audio_record_button).setOnClickListener(new RecordButtonListener(this));
	}

	@Override
	public void onDisable(Permission permission)
	{
		// Losing the permission still loads the current draft, and SaveDraftCallback handles the
		// result.
		saveDraft(new SaveDraftCallback(this));
	}

	@Override
	public void onExecute(Permission permission)
	{
		editAudio();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Paired with onActivityCreated, which reads the id and key back under these same keys.
		outState.putLong("agi.app.extras.draft_id", draft.id);
		outState.putString("agi.app.extras.product", draft.key);
	}

	final void showSnackBar()
	{
		PermissionsFragment permissionFragment = (PermissionsFragment) getChildFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");
		// The snack bar anchor is looked up inside the first child of the activity's content view,
		// so the activity layout must contain card_builder_snack_bar.
		permissionFragment.onRequestClicked(((ViewGroup) ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0)).findViewById(R.id.card_builder_snack_bar));
	}

	private void editAudio()
	{
		saveDraft(new EditAudioCallback(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
			case RECORD_AUDIO_REQUEST:
				if (resultCode == Activity.RESULT_OK)
				{
					if (data != null && data.hasExtra("agi.app.extras.recorded_audio_message"))
					{
						// Only a successful result that carries the extra updates the cached path;
						// a cancelled result, or one without the extra, keeps the previous value.
						recordedAudioPath = data.getStringExtra("agi.app.extras.recorded_audio_message");
					}
				}
				break;
		}
	}

	/**
	 * Updates the view to reflect the current state of the draft.
	 */
	final void refreshView()
	{
		// Nothing is loaded or redrawn while AudioDrafts reports transcoding as disabled.
		if (AudioDrafts.isTranscodingEnabled())
		{
			saveDraft(new ApplyPendingAudioCallback(this));
		}
	}

	final void postAudioToUi(DraftDecorator draft, String localAudioPath)
	{
		// runOnUiThread hands the draft and path to PendingAudioRunnable on the UI thread, so this
		// method can be called from any thread.
		getActivity().runOnUiThread(new PendingAudioRunnable(this, localAudioPath, draft));
	}

	/**
	 * Resets the button that triggers recording a new audio message.
	 */
	final void resetRecordButton()
	{
		// Both buttons are null before onCreateView; in that case nothing changes.
		if (recordButton != null && deleteButton != null)
		{
			recordButton.setText(R.string.add_audio_record_message);
			deleteButton.setVisibility(View.GONE);
		}
	}

	void showReRecordButton(DraftDecorator draft)
	{
		if (recordButton != null && deleteButton != null)
		{
			recordButton.setText(R.string.add_audio_re_record_message);
			deleteButton.setVisibility(View.VISIBLE);
			// The delete listener captures this particular draft, so a different draft needs this
			// method called again to rebind it.
			deleteButton.setOnClickListener(new RemoveAudioListener(this, draft));
		}
	}

	void confirmRemoveAudio(DraftDecorator draft)
	{
		// The negative button has no listener and only dismisses the dialog; only the positive
		// button goes on through ConfirmSaveListener.
		new AlertDialog.Builder(getActivity()).setTitle(R.string.card_builder_remove_audio_alert_title).setMessage(R.string.card_builder_remove_audio_alert_message).setNegativeButton(R.string.card_builder_remove_audio_alert_negative, null).setPositiveButton(
			R.string.card_builder_remove_audio_alert_positive, new ConfirmSaveListener(this, draft)).create().show();
	}

	final void attachAudio(DraftDecorator draft, String localAudioPath)
	{
		if (draft != null)
		{
			AnalyticsReporter reporter = getReporter();
			Event event = new Event();
			event.setCategory(Category.CardBuilder);
			// The action depends on whether the draft already had audio before this update:
			// EditAudio when replacing it, AddAudio the first time.
			if (AudioDrafts.hasAudio(draft.getDraft()))
				event.setAction(Action.EditAudio);
			else
				event.setAction(Action.AddAudio);

			event.setLabel(draft.getProductIdText());
			reporter.sendEvent(event);
			// The A_V_ATTACHMENT Configure event is sent at most once per fragment instance, on
			// the first attach.
			if (firstAudioEvent)
			{
				firstAudioEvent = false;
				reporter.sendEvent(new Event().setCategory(Category.A_V_ATTACHMENT).setAction(Action.Configure).setLabel(Label.Audio));
			}
			draft.updateDetail("audio");

			// Built with no media reference, only a local file path and the 3GPP type that matches
			// RecordActivity's THREE_GPP output.
			AudioPrimitive audio = new AudioPrimitive(null /* mediaRef */, "audio/3gpp");
			audio.setLocalHref(localAudioPath);
			audioContent = new Attachment(audio, null /* source */);
			audioContent.setName("user-recorded-audio");
			audioContent.setIncludeInPersonalizations(false);

			// The update is applied before runOperation so that the operation sees the new
			// attachment; DraftStatusLogger receives the outcome.
			draft.applyUpdate(audioContent);
			draft.runOperation(getActivity(), new DraftStatusLogger(this));
		}
	}

	void removeAudio(DraftDecorator draft)
	{
		// A draft without audio is left untouched and sends no event.
		if (draft != null && AudioDrafts.hasAudio(draft.getDraft()))
		{
			AnalyticsReporter reporter = getReporter();
			Event event = new Event();
			event.setCategory(Category.CardBuilder).setAction(Action.RemoveAudio).setLabel(draft.getProductIdText());
			reporter.sendEvent(event);
			draft.updateDetail("audio");
			// RefreshListener redraws the view after success and after failure alike.
			draft.runOperation(getActivity(), new RefreshListener(this));
		}
	}

	/**
	 * Transcodes the audio when transcoding is enabled and notifies the listener when transcoding is completed. If transcoding is disabled the listener is notified immediately with {@code null}.
	 * 
	 * @param listener To be notified when transcoding has completed (or immediately if transcoding is disabled)
	 */
	public void withTranscodedAudio(AudioResultListener listener)
	{
		// This flag is checked here, while refreshView checks AudioDrafts instead; with the flag
		// off, the listener gets null synchronously and no draft is loaded.
		if (Flag.isEnabled(ECard.TRANSCODING))
		{
			saveDraft(new TranscodingCallback(this, listener));
		}
		else
		{
			listener.onAudioRecorded(null);
		}
	}

	void saveDraft(DraftListener callback)
	{
		DraftLoader draftLoader = new DraftLoader(getActivity(), getRenderableCardLoader());
		if (draft.id != -1)
		{
			// Each call builds a new DraftLoader, and ChainedDraftCallback wraps the given
			// callback.
			draftLoader.load(draft, new ChainedDraftCallback(this, callback));
		}
		else
		{
			// This is answered synchronously, so the caller receives onError before saveDraft
			// returns.
			callback.onError(Error.INVALID_DRAFT_ID);
		}
	}
}
