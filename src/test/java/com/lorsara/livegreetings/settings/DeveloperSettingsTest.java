package com.lorsara.livegreetings.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.settings.DeveloperSettings;
import agi.app.settings.DomainResolver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.FacebookSdk;
import android.preference.ListPreference;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The developer section, shown once the splash gesture has unlocked it: switching the host. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsTest {

    @Test
    public void hostChoiceEndsWithChangeHost() {
        Application app = RuntimeEnvironment.getApplication();
        FacebookSdk.sdkInitialize(app); // as the launcher does at start
        Intent open = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS));

        AppSettingsActivity locked = Robolectric.buildActivity(AppSettingsActivity.class, open).setup().get();
        assertNull(locked.findPreference(app.getString(R.string.agi_app_settings_dev_env_key)));

        new DeveloperSettings(app).enableUnlocked(); // what the splash gesture does
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class, open).setup().get();
        assertTrue(String.valueOf(activity.findPreference(app.getString(R.string.agi_app_build_info_key))
                .getSummary()).contains("RESOURCE_QUALIFIER"));
        ListPreference hosts = (ListPreference) activity.findPreference(app.getString(R.string.agi_app_settings_dev_env_key));
        assertTrue(Arrays.asList(hosts.getEntryValues()).contains("local"));

        hosts.setValue("local");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_HOST),
                shadowOf(activity).getResultIntent().getAction());
        assertTrue(new DomainResolver(app).getUrl("api").startsWith("http://"));
    }
}
