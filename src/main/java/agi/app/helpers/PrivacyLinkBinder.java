/*
 * Makes a view open the privacy policy when clicked; the injected UrlBuilder stays package-visible
 * because the listener reads it on each click.
 */
package agi.app.helpers;

import android.app.Activity;
import android.view.View;

import com.google.inject.Inject;

public class PrivacyLinkBinder {
    final UrlBuilder urlBuilder;

    @Inject
    public PrivacyLinkBinder(UrlBuilder urlBuilder) {
        this.urlBuilder = urlBuilder;
    }

    public void bindPrivacyLink(Activity activity, View label) {
        label.setOnClickListener(new PrivacyClickListener(this, activity));
    }
}
