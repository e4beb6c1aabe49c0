/*
 * Extends the base card display screen with the app's image action bar, a stop-audio menu and
 * analytics on back navigation. The menu appears only for cards that carry audio. onCardLoaded
 * sets showMenu when the loaded card has a non-null getYaketyYak and then invalidates the menu, so
 * the system calls onPrepareOptionsMenu again and the card_display menu is inflated. The renderer
 * is stopped both from that menu item and whenever the activity stops.
 */
package com.lorsara.livegreetings.preview;

import agi.analytics.Event.Action;
import agi.app.preview.AudioPlayer;
import agi.app.product.RenderableCard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.TransitionActivityDelegate;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

import java.util.Map;

public class CardDisplayActivity extends agi.app.preview.CardDisplayActivity {

    @Inject private ActionBarHelper mActionBarHelper;
    @Inject private TransitionActivityDelegate mActivityDelegate;
    
    /**
     * Stays false until a card with a getYaketyYak value loads; nothing sets it back, so the menu
     * remains for the rest of this activity's life.
     */
    private boolean showMenu = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionBarHelper.setUseImageHeader( true );
        mActionBarHelper.applyDefault(getSupportActionBar());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Halts the card renderer after the base class has finished its own stop handling.
        stopRenderer();
    }

    /*
     * START ACTIONBAR MENU FUNCTIONALITY
     */

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result;
        if (showMenu) {
            // onPrepareOptionsMenu runs again on every menu invalidation, so the check for the
            // stop item keeps the same Menu from receiving a second copy of the inflated items.
            if (menu.findItem(R.id.action_stop_audio) == null) {
                getMenuInflater().inflate(R.menu.card_display, menu);
            }
            result = true;
        } else {
            result = super.onPrepareOptionsMenu(menu);
        }
        return result;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch( item.getItemId() ) {
            case android.R.id.home:
                // Two events go out before finishing: a close on the card preview tied to
                // productId, then a generic back navigation.
                mReporter.sendEvent(agi.analytics.Event.Category.CardPreview, Action.Close, productId);
                mReporter.sendEvent(agi.analytics.Event.Category.Navigational, Action.Back);
                mActivityDelegate.finish(this);
                result = true;
                break;
            case R.id.action_stop_audio:
                stopRenderer();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onCardLoaded(RenderableCard renderableCard, Map<String, Bitmap> attachmentThumbs, AudioPlayer debugPlayer) {
        super.onCardLoaded(renderableCard, attachmentThumbs, debugPlayer);
        if (renderableCard.getYaketyYak() != null) {
            showMenu = true;
            invalidateOptionsMenu();
        }
    }
}
