/*
 * Tests the developer entries of AppSettingsActivity, reached through unlocked, which initialises
 * the Facebook SDK and marks the developer settings unlocked before building the activity. The
 * export test stores a page_cache row and links the app's data directory into the device layout.
 * It marks external storage mounted, then opens the exported copy and reads the row back. The
 * cache test stores a row and a file in the storage directory and checks that both are gone after
 * the clear entry's click. The preview-date test picks a date thirty days ahead and checks that
 * the screen finishes with a CHANGE_PREVIEW_DATE result and that the app's clock is on that day.
 */
package com.lorsara.livegreetings.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.StandInServer;
import agi.apiclient.content.DatabaseHelper;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.settings.DeveloperSettings;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.DatePicker;

import com.facebook.FacebookSdk;
import android.preference.Preference;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The developer section (the splash test unlocks it and switches the host): the preview date, exporting the
 *  database, clearing the caches. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsTest {

    /**
     * Unlocking comes before setup because the tests look up developer entries right after
     * building; the Facebook SDK is initialised first, as in the other settings tests.
     */
    private static AppSettingsActivity unlocked(Application app) {
        FacebookSdk.sdkInitialize(app);
        new DeveloperSettings(app).enableUnlocked();
        return Robolectric.buildActivity(AppSettingsActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS))).setup().get();
    }

    /** A row in the content tables, as a catalog page fetch leaves it. */
    private static void storePage(Application app) {
        // Only the url column is set; the row shows whether table contents survive the export or
        // are removed by the clear.
        ContentValues page = new ContentValues();
        page.put("url", "http://example.com/page");
        // Written through the shared DatabaseHelper instance, the same database the export copies
        // and the clear empties.
        DatabaseHelper.getInstance(app).getWritableDatabase().insert("page_cache", null, page);
    }

    @Test
    public void databaseExportCopiesTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storePage(app);
        // the device's layout: the app's data under <data directory>/data/<package> (ANDROID_DATA in the pom)
        File link = new File(Environment.getDataDirectory(), "data/" + app.getPackageName());
        // The parent directory must exist before the link is made, and a link left from an earlier
        // run is removed so createSymbolicLink does not throw FileAlreadyExistsException.
        link.getParentFile().mkdirs();
        Files.deleteIfExists(link.toPath());
        // The link points to the app's real data directory, so a path built from the data
        // directory and package name reaches the live database file.
        Files.createSymbolicLink(link.toPath(), Paths.get(app.getApplicationInfo().dataDir));
        // External storage is marked mounted before the export runs, since the copy is read from
        // there afterwards.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        AppSettingsActivity activity = unlocked(app);
        AppSettingsActivityTest.click(activity.findPreference(app.getString(R.string.preference_dev_database_export_key)));
        // The test polls for the success toast's text, the only outcome it waits on.
        StandInServer.waitUntil(app, () -> "Transfer successful!".equals(ShadowToast.getTextOfLatestToast()), "no export");

        // The copy is expected at agi/AGIClient.db under external storage; it is opened read-only
        // and must hold the stored row.
        File exported = new File(Environment.getExternalStorageDirectory(), "agi/AGIClient.db");
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(exported.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor rows = copy.query("page_cache", new String[] { "url" }, null, null, null, null, null);
        assertTrue(rows.moveToFirst());
        assertEquals("http://example.com/page", rows.getString(0));
        rows.close();
        copy.close();
    }

    @Test
    public void clearingTheCachesEmptiesTablesAndHttpCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storePage(app);
        File entry = new File(((ApiEnvironment) app).getStorageDir(), "entry");
        assertTrue(entry.createNewFile());

        AppSettingsActivity activity = unlocked(app);
        // The clear runs within the click and idle, so the checks follow without a wait.
        AppSettingsActivityTest.click(activity.findPreference(app.getString(R.string.agi_app_settings_dev_sys_key)));

        // Both the page_cache table and the file in the storage directory must be gone.
        assertEquals(0, DatabaseUtils.queryNumEntries(DatabaseHelper.getInstance(app).getReadableDatabase(), "page_cache"));
        assertFalse(entry.exists());
    }

    @Test
    public void previewDateMovesTheAppsClockAndRestartsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettingsActivity activity = unlocked(app);
        Preference previewDate = activity.findPreference(app.getString(R.string.agi_app_settings_dev_preview_date_key));
        // The entry's onClick is called by reflection in place of a tap; it shows the date dialog,
        // which the next line takes as the latest.
        ReflectionHelpers.callInstanceMethod(previewDate, "onClick"); // a tap on the entry
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Thirty days from now; Calendar rolls into the next month or year as needed, e.g. day 350
        // plus 30 becomes day 15 or 16 of the next year.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_YEAR, 30);
        // The picker is read from the entry's datePicker field, which exists once the dialog is
        // built; updateDate takes a zero-based month, which is what Calendar.MONTH gives.
        DatePicker picker = ReflectionHelpers.getField(previewDate, "datePicker");
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming ends the settings screen with a CHANGE_PREVIEW_DATE result for its caller.
        assertTrue(activity.isFinishing());
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_PREVIEW_DATE),
                shadowOf(activity).getResultIntent().getAction());
        Calendar clock = ((ApiEnvironment) app).getCurrentTime();
        // Only the day of year is compared, so the clock's time of day and year are not checked.
        assertEquals(picked.get(Calendar.DAY_OF_YEAR), clock.get(Calendar.DAY_OF_YEAR));
    }
}
