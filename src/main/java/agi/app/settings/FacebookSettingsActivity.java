/*
 * Shows the Facebook settings screen: it initializes the Facebook SDK, lays out the page with an
 * optional header title and hosts a FacebookLoginFragment in the container view. Activity results
 * are passed first to the superclass and then to the CallbackManager created in onCreate.
 */
package agi.app.settings;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIActivity;
import agi.app.R;
import agi.app.reminders.ReminderSettings;
import agi.facebook.client.FacebookLoginFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.inject.Inject;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class FacebookSettingsActivity extends AGIActivity {

  @Inject
  ReminderSettings mFacebookPreference;

  @Nullable
  @InjectView(tag = "header_title")
  private TextView mHeader;

  private CallbackManager callbackManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The SDK is initialized before the layout is set and the login fragment is added.
    FacebookSdk.sdkInitialize(getApplicationContext());

    setupLayout();

    callbackManager = CallbackManager.Factory.create();

    FragmentManager fm = getSupportFragmentManager();
    Fragment fragment = fm.findFragmentByTag("agi.facebook.client.FacebookLoginFragment");
    // After a configuration change the fragment manager already holds the tagged fragment, so a
    // second copy is not added.
    if (fragment == null) {
      fm.beginTransaction().add(R.id.container, new FacebookLoginFragment(), "agi.facebook.client.FacebookLoginFragment").commit();
    }
  }

  @Override
  protected void onReporterAttached(AnalyticsReporter reporter) {
    reporter.sendScreen(Event.Screen.FacebookSettings);
  }

  protected void setupLayout() {
    setContentView(R.layout.facebook_settings);

    // The title is set only when the layout has a view tagged header_title.
    if (mHeader != null) {
      mHeader.setText(getResources().getString(R.string.facebook_settings_title));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

}
