/*
 * Styles a support ActionBar in one of two modes and passes extras and a navigation handler to an
 * ActionBarFragment. Callers set the two flags first, then call applyDefault or applyWithTitle,
 * which picks the mode from the title. A non-empty title inflates a custom view that shows it as
 * HTML. A null or empty title applies the background and, when the image-header flag is set, an
 * image title view. The flags stay on the instance between calls, so every later apply uses the
 * last values set.
 */
package com.lorsara.livegreetings.helpers;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.ActionBarFragment;
import com.google.inject.Inject;

import roboguice.inject.InjectResource;

public class ActionBarHelper {

    ///////////////////////////////////////////////////////////////////////////
    // Dependencies
    ///////////////////////////////////////////////////////////////////////////

    @Inject LayoutInflater mLayoutInflater;

    ///////////////////////////////////////////////////////////////////////////
    // Resources
    ///////////////////////////////////////////////////////////////////////////

    @InjectResource(R.drawable.app_action_bar_bg) private Drawable actionBarBackground;
    @InjectResource(R.drawable.action_settings) private Drawable actionBarIcon;

    ///////////////////////////////////////////////////////////////////////////
    // Controller methods
    ///////////////////////////////////////////////////////////////////////////

    private Boolean useImageHeader = false;
    private Boolean showTitle = true;

    public void setUseImageHeader (Boolean useImageHeader) {
        this.useImageHeader = useImageHeader;
    }

    /**
     * Default is true
     */
    public void setShowTitle (Boolean showTitle) {
        this.showTitle = showTitle;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Apply styling
    ///////////////////////////////////////////////////////////////////////////

    public void applyDefault (ActionBar actionBar) {
        // A null title always selects styleImageBar, so the result here depends only on the two
        // flags.
        applyWithTitle (actionBar, null);
    }

    public void applyWithTitle (ActionBar actionBar, String title) {
        // Null and "" both fall through to the image bar; a title such as "<b>Cards</b>" takes the
        // HTML path.
        if (!"".equals(title) && title != null) {
            styleHtmlBar (actionBar, title);
        } else {
            styleImageBar (actionBar);
        }
    }

    private void styleHtmlBar (ActionBar actionBar, String title) {
        actionBar.setDisplayShowTitleEnabled(false);
        // Both styles hide the home icon by setting it to a transparent color resource.
        actionBar.setIcon(android.R.color.transparent);
        actionBar.setBackgroundDrawable(actionBarBackground);
        // Unlike styleImageBar, this style always shows the up button, whatever showTitle holds.
        actionBar.setDisplayHomeAsUpEnabled (true);

        // The view is inflated with no parent and handed to the bar through setCustomView;
        // Html.fromHtml turns markup such as <b>Cards</b> into bold styled text.
        View titleView = mLayoutInflater.inflate(R.layout.pager_strip_arrow_gold, null);
        TextView textView = (TextView) titleView.findViewById (R.id.action_bar_title);
        textView.setText(Html.fromHtml(title));

        actionBar.setCustomView (titleView);
        actionBar.setDisplayShowCustomEnabled (true);
    }

    /**
     * Without the image header, this only sets the background and up-button flag. No custom view is
     * inflated.
     */
    private void styleImageBar (ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setIcon(android.R.color.transparent);
        actionBar.setBackgroundDrawable(actionBarBackground);
        // showTitle drives the up button here, not a title; HomePageActivity sets it to false,
        // which hides the arrow.
        actionBar.setDisplayHomeAsUpEnabled (showTitle);

        if (useImageHeader) {
            View titleView = mLayoutInflater.inflate(R.layout.billboard_title_bar, null);
            ImageView imageView = (ImageView) titleView.findViewById (R.id.action_bar_title);
            // The image header always shows the drawable injected as actionBarIcon.
            imageView.setImageDrawable (actionBarIcon);

            actionBar.setCustomView (titleView);
            actionBar.setDisplayShowCustomEnabled (true);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // init ActionBarFragment
    ///////////////////////////////////////////////////////////////////////////

    public void initFragment (ActionBarFragment f, Bundle args) {
        // The extras are set before the navigation handler is added, and the handler receives an
        // empty Bundle.
        f.setExtras (args);
        f.addNavigationHandler(new Bundle());
    }

    public void setFragmentTitle (ActionBarFragment f, String title) {
        f.setWebViewTitle(title);
    }


}
