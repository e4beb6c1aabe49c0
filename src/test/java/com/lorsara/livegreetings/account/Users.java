package com.lorsara.livegreetings.account;

import agi.apiclient.ApiEnvironment;

import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;

import android.app.Application;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Test helper: creates a user on the stand-in server directly, so no app broadcast is pending. */
public final class Users {

    private Users() {
    }

    /**
     * Lets the app's own start-up calls (entry point, user fetch) finish, so their broadcasts do not
     * reach a screen opened afterwards: waits until no broadcast has been sent for half a second.
     */
    public static void settle(Application app) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            StandInServer.runStartedServices(app);
            shadowOf(Looper.getMainLooper()).idle();
            int sent = shadowOf(app).getBroadcastIntents().size();
            if (sent != seen) {
                seen = sent;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 500) {
                return;
            }
            Thread.sleep(20);
        }
    }

    static void register(Application app, String email, String password) throws Exception {
        String body = "email=" + URLEncoder.encode(email, "UTF-8") + "&first_name=Ann&last_name=Lee&password="
                + URLEncoder.encode(password, "UTF-8");
        URL url = new URL(((ApiEnvironment) app).getApiKey() + "/simple/register?client_id=test");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        if (connection.getResponseCode() != 201) {
            throw new AssertionError("register: " + connection.getResponseCode());
        }
        connection.disconnect();
    }
}
