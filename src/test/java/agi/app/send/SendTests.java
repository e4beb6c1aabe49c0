package agi.app.send;

import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.apiclient.content.Draft;
import agi.apiclient.service.AGIService;
import agi.app.ContentSource;
import agi.app.helpers.SignInTracker;
import agi.app.product.DefaultRenderableCard;
import agi.app.session.UploadNotifier;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.robolectric.Robolectric;

/** Helpers for the send tests. */
public final class SendTests {

    private SendTests() {
    }

    /** Signs a new user in, as the sign-in screen does (which also records the time). */
    public static Account signIn(Application app) throws Exception {
        Account account = StandInServer.signIn(app, "ann@example.com");
        SignInTracker.recordSignIn(app);
        return account;
    }

    /** A draft of the free card 1001 with its first page personalized, as the card builder saves it. */
    public static long newDraft(Application app) {
        Draft draft = new Draft(app, null, null, 1001);
        draft.putPersonalization("agi-user-svg-page-1", "<svg xmlns=\"http://www.w3.org/2000/svg\"/>");
        draft.saveDraft(app);
        return draft.getDraftId();
    }

    /** A draft of the free card 1001 with its card, as the card builder makes one; waits for its save. */
    public static Draft newCardDraft(Application app) throws InterruptedException {
        DefaultRenderableCard card = new DefaultRenderableCard(app, new RectF(0, 0, 428, 570), 1001,
                ((ApiEnvironment) app).getBaseUrl(), false, false);
        card.setCoverType("portrait");
        card.setMainSvgTemplate("<svg/>");
        Draft draft = new Draft(app, card, new String[] { "Happy birthday, Kim" }, 1001);
        StandInServer.waitUntil(app, () -> !draft.isSaving(), "draft not saved");
        return draft;
    }

    /** The draft's pages and photos are uploaded (what send options starts before a screen). */
    public static void finishUpload(Application app) {
        UploadNotifier notifier = new UploadNotifier(app);
        ((ContentSource) app).setPrimary(notifier);
        notifier.onStart();
    }

    /** A thumbnail of the card, as the card builder leaves it in the cache folder; returns its path. */
    public static String thumb(Application app) throws Exception {
        File file = new File(app.getCacheDir(), "thumb.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getPath();
    }

    /** The signed-in user's sent cards, as the server lists them. */
    public static JSONArray outbox(Application app) {
        try {
            Account account = Account.loadFromCache(app);
            return StandInServer.get(account.getOutbox() + "&oauth_token=" + Account.getSessionToken(app)).getJSONArray("items");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits up to 20 s until done holds, running the app's own services (AGIService) and the main
     * looper; services of libraries (the Facebook SDK's) are not run.
     */
    public static void waitUntil(Application app, BooleanSupplier done, String failure) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(failure);
            }
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                if (AGIService.class.getName().equals(intent.getComponent().getClassName())) {
                    Robolectric.buildService(AGIService.class, intent).create().startCommand(0, 1);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Number of started activities with this action (consumes the record). */
    public static int started(Application app, String action) {
        int count = 0;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                count++;
            }
        }
        return count;
    }
}
