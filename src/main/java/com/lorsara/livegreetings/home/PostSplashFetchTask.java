/*
 * Downloads the post-splash page on a background thread. Back on the main thread, it extracts the
 * NewContentID meta value and the page title and hands both to
 * HomePageActivity.showPostSplashIfNew. Nothing is shown unless both patterns match.
 */
package com.lorsara.livegreetings.home;

import agi.app.helpers.UrlBuilder;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PostSplashFetchTask extends AsyncTask {
    final HomePageActivity activity;

    PostSplashFetchTask(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The params are the Void array passed to execute and carry nothing.
        return fetchPageHtml((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object html) {
        parseAndShow ((String) html);
    }

    protected String fetchPageHtml (Void... nothing) {
        // Lines are joined without separators, so the whole page reaches the patterns as a single
        // line.
        StringBuilder sb = new StringBuilder();

        try {
            URL infoSrc = new URL( activity.mUrlBuilder.buildUrl(UrlBuilder.WebViewPage.POST_SPLASH.getKey()) );
            BufferedReader r = new BufferedReader (new InputStreamReader( infoSrc.openStream() ));
            String line;

            try {
                while ( (line = r.readLine()) != null ) {
                    sb.append (line);
                }
            } finally {
                if (r != null) {
                    try {
                        r.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            // On a read failure, whatever text was read so far, possibly none, is still returned,
            // and parsing then finds no match.
            e.printStackTrace();
        }

        return sb.toString();
    }

    protected void parseAndShow (String html) {
        // The meta pattern is case-sensitive and needs this exact attribute order and double
        // quotes.
        Matcher finder = Pattern.compile("<meta name=\"NewContentID\" content=\"(.*?)\">")
                .matcher( html );
        if (finder.find()) {
            Matcher brother = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL)
                    .matcher(html);
            if (brother.find()) {
                // Both groups are non-greedy, so they take the first content value and the first
                // title.
                activity.showPostSplashIfNew( finder.group(1), brother.group(1) );
            }
        }
    }
}
