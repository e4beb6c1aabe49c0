package agi.app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.app.AgiAppIntent;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorsara.livegreetings.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** More: an option opens its web page (built from raw/urls) in the web view; a deep link opens its option. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void helpOptionOpensItsPageInTheWebView() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_MORE))).setup().get();
        ViewGroup options = (ViewGroup) more.findViewById(agi.app.R.id.more_options);
        // Child 1 of the options container is the help entry.
        options.getChildAt(1).performClick();

        Intent page = shadowOf(more).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_WEB_PAGE), page.getAction());
        String url = page.getStringExtra("agi.app.extras.url");
        // The help URL has a source query parameter appended; the URL is also the failure message.
        assertTrue(url, url.startsWith("https://www.greeting-host.example/help?source="));

        // Starting the web view activity with the same intent must make it load exactly that URL.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(url, shadowOf((WebView) web.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void deepLinkOpensTheOptionOfItsLocation() {
        // The location parameter "news" selects the news and offers option.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("livegreetings://more?location=news"));
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, link).setup().get();

        Intent opened = shadowOf(more).getNextStartedActivity();
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_NEWS_AND_OFFERS), opened.getAction());
    }
}
