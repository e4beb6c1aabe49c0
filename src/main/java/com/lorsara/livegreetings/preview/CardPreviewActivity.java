/*
 * Previews a card in the builder with the app's action bar, an optional HTML label taken from the
 * launching intent, and audio handled through a PlayerManager. When the base class reports the
 * loaded card, onCardLoaded creates the PlayerManager around cardRenderer and wires the supplied
 * AudioPlayer to its preview player. It then shows the stop-audio menu if the card has a
 * getYaketyYak value and plays any recorded message passed as an intent extra. The stop menu item
 * and onStop both act on that same PlayerManager field.
 */
package com.lorsara.livegreetings.preview;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Action;
import agi.analytics.Event.Screen;
import agi.app.cardbuilder.record.AudioPlayerListener;
import agi.app.preview.AudioPlayer;
import agi.app.preview.audio.PlayerManager;
import agi.app.product.RenderableCard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.TransitionActivityDelegate;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

import java.util.Map;

public class CardPreviewActivity extends agi.app.preview.CardPreviewActivity {

    @Inject private ActionBarHelper mActionBarHelper;
    @Inject private TransitionActivityDelegate mActivityDelegate;
    @Inject private AnalyticsReporter mReporter;

    private int displayMode = 1;
    /**
     * Null until the first onCardLoaded; each later load replaces it with a new instance.
     */
    protected PlayerManager audioPlayer;

    private boolean showMenu = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActionBarHelper.setUseImageHeader( true );
        mActionBarHelper.applyDefault(getSupportActionBar());

        // The label extra is parsed as HTML, so markup in it is rendered as styled text; without
        // the extra the view keeps its layout text.
        TextView tvLabel = (TextView) findViewById(R.id.action_bar_icon);
        if (getIntent().hasExtra("agi.app.extras.label")) {
            tvLabel.setText(
                    Html.fromHtml(getIntent().getCharSequenceExtra(
                            "agi.app.extras.label").toString()));
        }
    }

    /*
     * START ACTIONBAR MENU FUNCTIONALITY
     */

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result;
        if (showMenu) {
            // Invalidation re-runs this method, and the findItem check keeps a second copy of the
            // menu from being inflated.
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
                mReporter.sendEvent(agi.analytics.Event.Category.Navigational, Action.Back);
                mActivityDelegate.finish(this);
                result = true;
                break;

            case R.id.action_stop_audio:
                // The menu item only exists once showMenu is true, which onCardLoaded sets after
                // assigning this field, so the manager is already created when this runs.
                audioPlayer.stopPlayer(audioPlayer.getPreviewPlayer());
                audioPlayer.reset();

                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the builder preview screen each time the activity becomes visible.
        mReporter.sendScreen(Screen.CardPreviewBuilder);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The field is still null if no card has loaded yet, hence the check.
        if(audioPlayer != null)
            audioPlayer.release();
    }

    @Override
    public void onCardLoaded(RenderableCard renderableCard, Map<String, Bitmap> attachmentThumbes, AudioPlayer audioPlayer) {
        super.onCardLoaded(renderableCard, attachmentThumbes, audioPlayer);

        // Wraps cardRenderer as it stands after the base class has handled the card.
        this.audioPlayer = new PlayerManager(this, cardRenderer);

        if (renderableCard.getYaketyYak() != null) {
            showMenu = true;
            invalidateOptionsMenu();
        }

        // Here audioPlayer is the method parameter, which shadows the field: the check is on the
        // player passed in, and that player is given the manager's preview player, cast to
        // AudioPlayerListener, as its listener.
        if (audioPlayer != null) {
            audioPlayer.setListener((AudioPlayerListener) this.audioPlayer.getPreviewPlayer());
        }

        // Runs last, so the manager and listener are in place before playback starts.
        playRecordedAudio();
    }

    private void playRecordedAudio() {
        // Without the extra nothing plays; the string is handed unchanged to
        // PlayerManager.playAudio.
        if (getIntent().hasExtra("agi.app.extras.recorded_audio_message")) {
            final String recordedMessage = getIntent().getExtras().getString("agi.app.extras.recorded_audio_message");
            audioPlayer.playAudio(recordedMessage);
        }
    }
}
