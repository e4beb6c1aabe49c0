package agi.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agi.apiclient.client.ECardCallback;
import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.client.SessionCallback;
import agi.apiclient.client.UriCallback;
import agi.apiclient.content.Account;
import agi.apiclient.content.ActionCallback;
import agi.apiclient.content.Attachment;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import agi.apiclient.content.DraftLoader;
import agi.apiclient.content.ECard;
import agi.apiclient.content.MailboxItem;
import agi.apiclient.processor.PickupProcessor;

import agi.app.send.SendTests;
import agi.product.primitives.AudioPrimitive;
import agi.restclient.BasicRequestor;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DraftSendTest {

    private Application app;
    private Account account;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        // Each test needs a signed-in user; sending, the outbox and uploads run under its session.
        account = StandInServer.signIn(app, "fay@example.com");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Sends a draft of a free card to one recipient; returns the commit and pickup URIs. */
    private Uri[] send(Draft draft) throws Exception {
        draft.putPersonalization("agi-user-agsvg", "<svg/>"); // what publishing leaves in the draft
        draft.setSender("Fay", "fay@example.com");
        draft.addRecipient("email", "kim@example.com");
        // Slots 0 and 1 take the commit and pickup URIs from onRedirect; slot 2 is only a marker,
        // set to Uri.EMPTY by the other callbacks.
        final Uri[] sent = new Uri[3];
        draft.saveAndNotify(app, new ECardCallback() {
            public void onStart() { sent[2] = Uri.EMPTY; }
            public void onECardLoaded(ECard ecard) { sent[2] = Uri.EMPTY; }
            public void onRedirect(Uri pickup, Uri commit) { sent[0] = commit; sent[1] = pickup; }
            public void onFinish() { sent[2] = Uri.EMPTY; }
        });
        // The wait ends as soon as any of onStart, onECardLoaded or onFinish has run, and the next
        // line then requires that the redirect has already given a commit URI.
        StandInServer.waitUntil(app, () -> sent[2] != null, "send did not end");
        assertNotNull(sent[0]);
        return sent;
    }

    @Test
    public void sendConfirmListOutboxAndPickUp() throws Exception {
        Draft draft = SendTests.newCardDraft(app);
        Uri commit = send(draft)[0];
        // The commit URI points at the card resource on the server.
        assertTrue(commit.toString().contains("/simple/ecard/"));

        final Uri[] confirmed = new Uri[1];
        // Loading the commit URI confirms the send; the wait ends once onUriOpened reports a URL.
        draft.loadRemote(app, commit, new UriCallback() {
            public void onUriOpened(Uri url) { confirmed[0] = url; }
            public void onUriClosed(Uri url) { }
        });
        StandInServer.waitUntil(app, () -> confirmed[0] != null, "send not confirmed");

        // refresh makes the account fetch its outbox, and the outbox broadcast carries the items
        // as parcelables.
        account.refresh();
        Intent outbox = StandInServer.awaitBroadcast(app, "agi.content.actions.GET_OUTBOX_COMPLETE");
        ArrayList<MailboxItem> items = outbox.getParcelableArrayListExtra("agi.content.extras.OUTBOX_ITEMS");
        // Only one card was sent, so the outbox holds exactly one item.
        assertEquals(1, items.size());

        ECard.removeCard(app, items.get(0).getWebsitePickupUrl());
        // The action name is matched exactly as the app broadcasts it when a pickup completes.
        Intent pickup = StandInServer.awaitBroadcast(app, "agi.content.actinos.GET_ECARD_PICKUP_COMPLETE");
        ECard card = pickup.getParcelableExtra("agi.content.extras.CONTENT");
        // The picked-up card's product link ends with content id 1001 and carries the base URL as
        // client_id.
        assertTrue(card.getProduct().endsWith("/content/1001?client_id=" + ((ApiEnvironment) app).getBaseUrl()));
    }

    @Test
    public void pickUpThroughShortLink() throws Exception {
        Uri shortLink = send(SendTests.newCardDraft(app))[1];
        HttpURLConnection.setFollowRedirects(true); // as in a new process
        ApiEnvironment env = (ApiEnvironment) app;
        // The card entry point URI, without a path, is the base that the pickup processor is given
        // to resolve the short link against.
        String cards = UriFactory.buildEntryPointUriNoPath(env, env.getApiKey(), EntryPoint.ECARD).toString();

        // The pickup is started straight from the short link returned in slot 1 of the send
        // result.
        new PickupProcessor(app, new BasicRequestor(app.getCacheDir())).startPickup(shortLink.toString(), cards);

        Intent pickup = StandInServer.awaitBroadcast(app, "agi.content.actinos.GET_ECARD_PICKUP_COMPLETE");
        assertNotNull(pickup.getParcelableExtra("agi.content.extras.CONTENT"));
    }

    @Test
    public void cancelSend() throws Exception {
        Draft draft = SendTests.newCardDraft(app);
        Uri commit = send(draft)[0];

        final Uri[] done = new Uri[1];
        // sendRemote is called on an already redirected commit URI; the wait ends when the
        // callback reports that URL.
        draft.sendRemote(app, commit, new UriCallback() {
            public void onUriOpened(Uri url) { done[0] = url; }
            public void onUriClosed(Uri url) { }
        });
        StandInServer.waitUntil(app, () -> done[0] != null, "send not cancelled");

        // get returns null for any status of 400 or above, so the commit resource must be gone
        // from the server.
        assertNull(StandInServer.get(commit.toString()));
    }

    @Test
    public void publishUploadsAudio() throws Exception {
        Draft draft = SendTests.newCardDraft(app);
        File voice = new File(app.getCacheDir(), "voice.3gp");
        // A small file gives the audio attachment a local href to upload.
        Files.write(voice.toPath(), new byte[] { 0, 0, 0, 24, 'f', 't', 'y', 'p' });
        AudioPrimitive audio = new AudioPrimitive(null, "mp3");
        audio.setLocalHref(voice.getPath());
        Attachment recording = new Attachment(audio, null);
        // The recording is kept out of the personalizations; the test later looks for its uploaded
        // URL under media_to_transcode.
        recording.setIncludeInPersonalizations(false);
        draft.addAttachment(recording);
        final Boolean[] published = new Boolean[1];
        // publish runs only after the save succeeds; a failed save sets false, and a false flag
        // fails the assertion below.
        draft.save(app, new ActionCallback() {
            public void onSuccess() {
                draft.publish(app, new SessionCallback() {
                    public void onStart() { published[0] = true; }
                    public void onFinish() { published[0] = false; }
                }, null, null);
            }
            public void onFailure() { published[0] = false; }
        });
        StandInServer.waitUntil(app, () -> published[0] != null, "publish did not end");
        // The wait ends on the first callback, so a true flag means onStart came before onFinish.
        assertTrue(published[0]);

        final Draft[] saved = new Draft[1];
        new DraftLoader(new DraftListener() {
            public void onDraftLoaded(Draft loaded) { saved[0] = loaded; }
            public void onComplete() { }
        }).reloadDraft(app, draft.getDraftId());
        StandInServer.waitUntil(app, () -> saved[0] != null, "draft not reloaded");
        // The reloaded copy keeps the created timestamp.
        assertEquals(draft.getCreatedTimestamp(), saved[0].getCreatedTimestamp());
        String source = saved[0].getPersonalizations().getJSONObject("media_to_transcode").getString("source_url");
        // The transcode source must be a file that was uploaded to the server's /files/ path.
        assertTrue(source.startsWith(((ApiEnvironment) app).getApiKey() + "/files/"));
    }

    @Test
    public void uploadPhotosOfDraft() throws Exception {
        Draft draft = SendTests.newCardDraft(app);
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G' });
        }
        // A second copy of the file gives two distinct photo URIs to upload.
        Files.copy(photo.toPath(), new File(photo.getPath() + "2").toPath());
        final Boolean[] uploaded = new Boolean[1];
        draft.publish(app, new SessionCallback() {
            public void onStart() { uploaded[0] = true; }
            public void onFinish() { uploaded[0] = false; }
        }, Arrays.asList(Uri.parse(photo.getPath()), Uri.parse(photo.getPath() + "2")));
        StandInServer.waitUntil(app, () -> uploaded[0] != null, "upload did not end");

        // As in publishUploadsAudio, true means onStart came first.
        assertTrue(uploaded[0]);
    }
}
