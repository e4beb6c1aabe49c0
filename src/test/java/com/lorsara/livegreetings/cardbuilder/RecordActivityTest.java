/*
 * Runs the app's start through main and splash until the entry point broadcast has arrived, then
 * opens the hub on product 1001 and checks the voice message from start to end. The recorder is
 * started from the hub's record button. A take file is written, stopped, registered with the media
 * player shadow and played, and Done returns the file's path. The hub attaches that path once it
 * receives the result. reopen builds a fresh hub from the draft to read what was stored. The test
 * ends by confirming the delete dialog and checking that the stored audio URL is gone.
 */
package com.lorsara.livegreetings.cardbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.cardbuilder.record.AudioDrafts;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.lorsara.livegreetings.MainActivity;
import com.lorsara.livegreetings.cardbuilder.record.RecordActivity;
import com.lorsara.livegreetings.splash.SplashActivity;

/** Voice message: a recording made from the hub is played back, attached to the draft, then deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordActivityTest {
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        // The microphone permission is granted before each test, so the recorder runs without
        // asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void recordingIsPlayedAttachedAndDeleted() throws Exception {
        // The app's start reads the server's entry point, whose flags offer voice messages.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash is built from the intent that main started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandInServer.awaitBroadcast(app, "agi.content.actions.GET_ENTRY_POINT_COMPLETED");
        StandInServer.waitUntil(app, splash::isFinishing, "Home not opened");
        // The home intent is taken off the queue and dropped; the hub is started directly with its
        // own intent below.
        shadowOf(splash).getNextStartedActivity(); // home, from which the user picks a card

        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD))
                .putExtra("agi.app.extras.product_id", 1001L)
                .putExtra("agi.app.extras.detail", "1001");
        // The controller is kept so the hub can be paused and resumed around the recorder's
        // result.
        ActivityController<CardBuilderActivity> hubController = Robolectric.buildActivity(CardBuilderActivity.class, intent).setup();
        final CardBuilderActivity hub = hubController.get();
        StandInServer.waitUntil(app, () -> hub.draftDecorator.getDraft() != null, "No draft");

        hub.findViewById(agi.app.R.id.add_audio_record_button).performClick();
        final Intent[] started = new Intent[1];
        // The array slot lets the lambda store the started intent; the same slot is reused when
        // the recorder is opened a second time.
        StandInServer.waitUntil(app, () -> (started[0] = shadowOf(hub).getNextStartedActivity()) != null, "Recorder not opened");
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_AUDIO), started[0].getAction());

        // The recorder gets a copy of the started intent, so the original stays intact as the
        // request for receiveResult below. visible() lays out the window, which the on-screen and
        // line-count checks on the pause button need.
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, new Intent(started[0])).setup().visible().get();
        record.onClickRecord(null);
        // The microphone's output.
        File take = new File(record.getFilesDir(), "audiorecordtest.3gp");
        FileOutputStream out = new FileOutputStream(take);
        // 64 zero bytes are enough for the file to exist; its playback comes from the media info
        // registered below.
        out.write(new byte[64]);
        out.close();
        record.onClickStop(null);
        // The shadow media player only accepts data sources it has media info for. This registers
        // the take's path with a duration of 1000 ms and a preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        record.onClickPlay(null);
        TextView pause = (TextView) record.findViewById(agi.app.R.id.pause_button);
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertTrue(CardBuilderActivityTest.onScreen(pause));
        // A single line means the pause label fits its button without wrapping.
        assertEquals(1, pause.getLineCount());
        record.onOptionsItemSelected(new RoboMenuItem(com.lorsara.livegreetings.R.id.action_done));
        assertTrue(record.isFinishing());
        // The result names the recorded file, and that file must exist on disk.
        final String recorded = shadowOf(record).getResultIntent().getStringExtra("agi.app.extras.recorded_audio_message");
        assertTrue(new File(recorded).isFile());

        // As on a device, the hub is paused while the recorder is on top, then receives the
        // recorder's result against the original request intent, and is resumed.
        hubController.pause();
        shadowOf(hub).receiveResult(started[0], Activity.RESULT_OK, shadowOf(record).getResultIntent());
        hubController.resume();
        final View delete = hub.findViewById(agi.app.R.id.add_audio_delete_button);
        StandInServer.waitUntil(app, () -> delete.getVisibility() == View.VISIBLE, "Recording not attached");
        // The path is read from a freshly loaded draft, so it must have been stored, not only held
        // by this hub.
        assertEquals(recorded, AudioDrafts.getAudioUrl(reopen(hub).draftDecorator.getDraft()));

        // Reopened with the attached message and left with Done, the recorder hands that message back.
        hub.findViewById(agi.app.R.id.add_audio_record_button).performClick();
        StandInServer.waitUntil(app, () -> (started[0] = shadowOf(hub).getNextStartedActivity()) != null, "Recorder not reopened");
        RecordActivity again = Robolectric.buildActivity(RecordActivity.class, new Intent(started[0])).setup().visible().get();
        // Done is pressed with no new recording made, so the result can only carry the message
        // already attached.
        again.onOptionsItemSelected(new RoboMenuItem(com.lorsara.livegreetings.R.id.action_done));
        assertEquals(recorded, shadowOf(again).getResultIntent().getStringExtra("agi.app.extras.recorded_audio_message"));

        delete.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Only the positive button of the confirmation deletes. Afterwards the delete button must
        // be GONE and a reloaded draft must have no audio URL.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInServer.waitUntil(app, () -> delete.getVisibility() == View.GONE, "Recording not deleted");
        assertNull(AudioDrafts.getAudioUrl(reopen(hub).draftDecorator.getDraft()));
    }

    private CardBuilderActivity reopen(CardBuilderActivity hub) throws Exception {
        // intentFor builds the EDIT_CARD intent from this hub's draft decorator. The new hub loads
        // its own draft from that intent, and reopen returns only once that draft is set.
        Intent intent = hub.draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD));
        final CardBuilderActivity reopened = Robolectric.buildActivity(CardBuilderActivity.class, intent).setup().get();
        StandInServer.waitUntil(app, () -> reopened.draftDecorator.getDraft() != null, "Saved draft not loaded");
        return reopened;
    }
}
