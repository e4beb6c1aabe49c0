/*
 * Renders the first page of the draft's product as a small bitmap off the UI thread, then shows it
 * as a data URI in the checkout page's summary thumbnail. doInBackground draws and encodes the
 * page, and onPostExecute runs the JavaScript on the UI thread.
 */
package agi.app.send.print;

import agi.app.helpers.ImageHelper;
import agi.app.preview.CardPageRenderer;

import android.graphics.RectF;
import android.os.AsyncTask;

class ThumbnailRenderTask extends AsyncTask<Void, Void, String> {
    final WebViewCheckoutActivity activity;

    ThumbnailRenderTask(WebViewCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        return renderThumbnail(params);
    }

    @Override
    protected void onPostExecute(String thumbnail) {
        showThumbnail(thumbnail);
    }

    protected String renderThumbnail(Void... params) {
        // The target is a 180 by 250 rectangle anchored at the origin.
        RectF thumbnailSize = new RectF(0, 0, 180, 250);
        CardPageRenderer r = new CardPageRenderer(activity.getApplicationContext());
        activity.draftDecorator.getProduct().renderPage(1, r, thumbnailSize);
        return ImageHelper.toBase64(r.takeBitmap());
    }

    protected void showThumbnail(String thumbnailData) {
        // The script sets the first matching image's src to the Base64 data and makes it visible;
        // it relies on jQuery and on that element being present in the page.
        activity.getWebView().loadUrl("javascript:" +"(function(){" +
                "$('#pod-summary-thumb img')[0].src='" +
                "data:image/jpeg;base64," + thumbnailData  + "';" +
                "$('#pod-summary-thumb img')[0].style.visibility='visible';" +
                "})()");
    }
}
