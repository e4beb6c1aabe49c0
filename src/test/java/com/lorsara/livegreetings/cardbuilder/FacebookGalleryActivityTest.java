package com.lorsara.livegreetings.cardbuilder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.product.ProductImage;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.facebook.FacebookActivity;
import com.lorsara.livegreetings.cardbuilder.photo.FacebookGalleryActivity;
import com.lorsara.livegreetings.cardbuilder.photo.PhotoActivity;

/** Facebook photos: choosing Facebook in the photo editor opens the gallery, which hands over to the SDK's login. */
@RunWith(RobolectricTestRunner.class)
public class FacebookGalleryActivityTest {
    /**
     * Set in startServer from Robolectric's application and passed to every StandInServer wait.
     */
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void facebookSourceReachesTheSdkLogin() throws Exception {
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        // One next press moves the hub to the page whose card_left holds the ProductImage slot
        // that tapSlot looks for.
        hub.onClickNextButton(null);
        Intent editor = CardBuilderActivityTest.tapSlot(app, hub, agi.app.R.id.card_left, ProductImage.class);

        final PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, editor).setup().get();
        StandInServer.waitUntil(app, () -> ShadowAlertDialog.getLatestAlertDialog() != null, "No photo sources");
        // Index 2 is the third source in the dialog; the action checked just below shows that it
        // leads to the Facebook gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent gallery = shadowOf(photo).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_FACEBOOK_GALLERY), gallery.getAction());

        FacebookGalleryActivity facebook = Robolectric.buildActivity(FacebookGalleryActivity.class, gallery).setup().get();
        Intent login = shadowOf(facebook).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
    }
}
