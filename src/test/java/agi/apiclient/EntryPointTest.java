/*
 * Robolectric tests of the entry point fetch and of server unavailability. The first test blanks
 * one entry point rel and the minimum version setting, fetches the entry point through
 * ServiceHelper and checks that the rels and flags were filled from the response. The second test
 * marks the server unavailable and expects the app's raise-shields broadcast on an authentication
 * attempt.
 */
package agi.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.content.Flag;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EntryPointTest {

    private Application app;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void entryPointRegistersRelsAndFlags() throws Exception {
        // Blanking the upload rel and the version setting first means the values checked below can
        // only come from this fetch.
        UriFactory.registerEntryPointUrl(EntryPoint.UPLOAD_IMAGE, "");
        Flag.putSetting("minimum_client_version", "");

        ServiceHelper.getInstance(app).fetchEntryPoint(((ApiEnvironment) app).getApiKey());
        Intent done = StandInServer.awaitBroadcast(app, "agi.content.actions.GET_ENTRY_POINT_COMPLETED");

        assertNull(done.getStringExtra("agi.content.extras.ERROR_MESSAGE"));
        assertTrue(UriFactory.resolveEntryPointPath(EntryPoint.UPLOAD_IMAGE).endsWith(":8099/simple/upload/image"));
        assertTrue(Flag.isEnabled(Flag.ECard.EMAIL));
        assertFalse(Flag.isEnabled(Flag.ECard.GIFTCARDS));
        assertEquals("1.0.0", Flag.getMinimumClientVersion());
    }

    @Test
    public void unavailableServerRaisesShields() throws Exception {
        // While marked unavailable, the server fails requests, and the app answers with the
        // shields broadcast.
        server.setUnavailable(true);

        ServiceHelper.getInstance(app).authenticate(((ApiEnvironment) app).getApiKey(), "a@example.com", "pw");

        // This action is prefixed with the package name, unlike the job completion actions.
        StandInServer.awaitBroadcast(app, app.getPackageName() + ".agi.content.actions.RAISE_SHIELDS");
    }
}
