package agi.app.preview;

import static org.junit.Assert.assertEquals;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.StandInServer;
import agi.apiclient.client.ECardCallback;
import agi.apiclient.client.UriCallback;
import agi.apiclient.content.Draft;
import agi.apiclient.content.ECard;
import agi.app.AgiAppIntent;
import agi.app.product.DefaultRenderableCard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardPickupTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
        StandInServer.signIn(app, "fay@example.com");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Sends card 1001 with its template as the card's SVG, as a sender would; returns its link. */
    private String sendCard() throws Exception {
        // The value getApiKey returns is used as the URL prefix for the catalog request and for
        // the returned pickup link.
        String api = ((ApiEnvironment) app).getApiKey();
        InputStream in = new URL(api + "/simple/catalog/content/1001/main.svg").openStream();
        // The "\\A" delimiter makes next() return the whole stream as one string.
        String svg = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        // The card is laid out in a 1560 by 2160 rectangle.
        DefaultRenderableCard card = new DefaultRenderableCard(app, new RectF(0, 0, 1560, 2160), 1001,
                ((ApiEnvironment) app).getBaseUrl(), false, false);
        card.setCoverType("portrait");
        card.setMainSvgTemplate(svg);
        Draft draft = new Draft(app, card, new String[] { "Happy birthday" }, 1001);
        // Constructing the draft starts a save, so the test waits for that save to end before it
        // adds personalization.
        StandInServer.waitUntil(app, () -> !draft.isSaving(), "draft not saved");
        draft.putPersonalization("agi-user-agsvg", svg);
        draft.setSender("Fay", "fay@example.com");
        draft.addRecipient("email", "kim@example.com");
        // The array holds three slots shared with the callbacks. Slot 0 is the commit link and
        // slot 1 is the pickup link. Slot 2 is a flag: it is set to Uri.EMPTY when the card loads
        // or the send finishes, and it is cleared back to null when the commit link opens.
        final Uri[] sent = new Uri[3];
        draft.saveAndNotify(app, new ECardCallback() {
            public void onStart() { }
            public void onECardLoaded(ECard ecard) { sent[2] = Uri.EMPTY; }
            public void onRedirect(Uri pickup, Uri commit) { sent[0] = commit; sent[1] = pickup; }
            public void onFinish() { sent[2] = Uri.EMPTY; }
        });
        // The loadRemote call below relies on onRedirect having filled slot 0 before this flag is
        // set.
        StandInServer.waitUntil(app, () -> sent[2] != null, "card not sent");
        // Opening the commit link clears slot 2, and that is the signal the wait below uses to
        // know the send was confirmed.
        draft.loadRemote(app, sent[0], new UriCallback() {
            public void onUriOpened(Uri url) { sent[2] = null; }
            public void onUriClosed(Uri url) { }
        });
        StandInServer.waitUntil(app, () -> sent[2] == null, "send not confirmed");
        // the card's website pickup link, as the received message carries it
        return api + "/pickup/" + sent[0].getLastPathSegment();
    }

    @Test
    public void picksUpReceivedCard() throws Exception {
        String link = sendCard();
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_PICKUP))
                .putExtra("agi.app.extras.url", link);
        // The activity class comes from the manifest's match for the pickup action and must extend
        // PreviewActivity.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        PreviewActivity activity = (PreviewActivity) Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // The card view appears only after the pickup link has loaded, so the test polls for it.
        StandInServer.waitUntil(app, () -> activity.cardView != null, "card not shown");

        // the received card's front page, rendered from its SVG with the product's art (#ff8a65)
        Field pending = TexturedMesh.class.getDeclaredField("bitmap");
        pending.setAccessible(true);
        // Sprite 0 of the eye group is read as the received card's front page. Its pending bitmap
        // is sampled 5 px above the bottom edge.
        Bitmap front = (Bitmap) pending.get(activity.cardView.eyeGroup.getSprites()[0]);
        assertEquals(0xffff8a65, front.getPixel(front.getWidth() / 2, front.getHeight() - 5));
    }
}
