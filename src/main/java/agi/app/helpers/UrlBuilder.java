package agi.app.helpers;

import agi.app.AgiAppIntent.Action;

import android.content.Intent;

public interface UrlBuilder {
    /* WebView helpers. Meant specifically for building intents for views. */
    Intent buildPageIntent(WebViewPage page);

    Intent buildPageIntentWithTitle(WebViewPage page, String windowTitle);

    Intent buildIntent(String url, Action actionName);

    /* Raw URL Builders */

    String buildUrl(String key);

    enum WebViewPage {
        ABOUT,
        FEEDBACK,
        FORGOT_YOUR_PASSWORD,
        HELP,
        MAPS,
        ORDER_HISTORY,
        OTHER_APPS,
        PRIVACY_POLICY,
        SAVED_PAYMENTS,
        STORE_LOCATOR,
        TERMS_OF_SERVICE,
        POST_SPLASH,
        HOME_MARKETING;

        // Maps the enum to the page key used in the raw urls config.
        public String getKey() {
            // Lowercases the constant name, so PRIVACY_POLICY gives "privacy_policy". Renaming a
            // constant changes the key looked up in the config.
            return name().toLowerCase();
        }
    }
}
