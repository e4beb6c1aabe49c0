/*
 * Shows the splash screen while the catalog loads, then opens home and finishes. Loading passes
 * through CatalogLoadCallback and CatalogListCallback to onCardsLoaded, which preloads each card's
 * logo image. onThumbnailLoaded counts completions and launches home once all are in. A hidden
 * touch area along the top opens settings, and its result either restarts the app or opens home.
 * The dataLoaded and settingsOpened flags are shared with UnlockListener.
 */
package com.lorsara.livegreetings.splash;

import agi.app.AGIActivity;
import agi.app.AGIBaseApplication;
import agi.app.AgiAppIntent;
import agi.app.settings.DeveloperSettings;
import agi.client.catalog.Product2;
import agi.client.catalog.fetch.CatalogRepository;
import agi.product.util.ImageCache;
import app.util.UnlockSettings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.widget.CategoryWidget;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import roboguice.inject.InjectView;

public class SplashActivity extends AGIActivity {
    @InjectView(tag = "splash_top")
    private View splashView;
    protected UnlockSettings.UnlockMode unlockMode = UnlockSettings.UnlockMode.TOUCH;
    protected int unlockTouchCount = 1;
    protected int unlockAreaHeight = 200;
    boolean dataLoaded = false;
    boolean settingsOpened = false;
    int loadedCount;
    private List<CategoryWidget> greetings;
    @Inject
    DeveloperSettings mDeveloperPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Fabric.with(this, new Crashlytics());
        setupUnlock();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onAppOpened();
    }

    private void setupUnlock() {
        // Replaces the single-touch defaults, so four simultaneous touches are needed. The area
        // spans the full screen width and the top 200 pixels; a 1080-pixel-wide screen gives
        // RectF(0, 0, 1080, 200).
        unlockTouchCount = 4;
        unlockMode = UnlockSettings.UnlockMode.MULTITOUCH;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display.getSize exists only from API 13, so older devices use the deprecated width and
        // height getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            display.getSize(size);
        } else {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        int width = size.x;
        RectF rect = new RectF(0, 0, width, unlockAreaHeight);
        UnlockSettings unlockSettings = new UnlockSettings(new UnlockListener(this), unlockMode, rect, unlockTouchCount);
        splashView.setOnTouchListener(unlockSettings);
    }

    private boolean startRefresh() {
        // True when the application reports its client as dead.
        return ((AGIBaseApplication) getApplicationContext()).isClientDead();
    }

    @Override
    protected void onAppOpened() {
        // With a dead client the base loadData runs directly, bypassing this class's override and
        // so the catalog request.
        if (!startRefresh()) {
            super.onAppOpened();
        } else {
            super.loadData();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The catalog request is made only while the client is alive.
        if (!startRefresh()) {
            CatalogRepository repo = new CatalogRepository(this);
            repo.loadCatalog(new CatalogLoadCallback(this));
        }
    }

    @Override
    protected boolean shouldProcessPickup() {
        return false;
    }

    void launchHome(List<CategoryWidget> cards) {
        // Keeps the cards and sets the loaded flag so a settings result can reopen home; finish
        // removes the splash from the back stack.
        dataLoaded = true;
        greetings = cards;
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_HOME));
        startActivity(intent);
        finish();
    }

    void onCardsLoaded(List<CategoryWidget> cards) {
        // An empty list goes straight home, since no image loads would start and onThumbnailLoaded
        // would never run. When dataLoaded is already set, preloading is skipped.
        if (dataLoaded || cards.isEmpty()) {
            launchHome(cards);
        } else {
            // One ImageCache is shared by every card's callback and background thread.
            ImageCache utilities = new ImageCache(this);
            for (CategoryWidget card : cards) {
                Product2 catalogItem = card.getLogo();
                catalogItem.loadImage(new ThumbnailCallback(this, utilities, catalogItem, cards));
            }
        }
    }

    // each card is counted twice: once when its image arrives and once after the background load
    final void onThumbnailLoaded(List<CategoryWidget> cards) {
        // Three cards, for example, launch home when the count reaches 6. The count is taken
        // under a lock, so home launches exactly once, whichever thread counts last.
        boolean last;
        synchronized (this) {
            loadedCount++;
            last = loadedCount == cards.size() * 2;
        }
        if (last) {
            launchHome(cards);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finishActivity(requestCode);
        switch (requestCode) {
            // Request 0 is the settings screen opened by UnlockListener; clearing settingsOpened
            // lets the gesture open it again.
            case 0:
                settingsOpened = false;
                if (resultCode == Activity.RESULT_OK) {
                    processIntent(data);
                }
                break;
        }
    }

    private void processIntent(Intent intent) {
        // A host or preview-date change restarts the app. Any other result opens home with the
        // stored cards if loading already finished; otherwise the splash stays and waits for the
        // load.
        if (intent.getAction().equals(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_HOST)) ||
                intent.getAction().equals(AgiAppIntent.buildActionName(AgiAppIntent.Action.CHANGE_PREVIEW_DATE))) {
            restartApp();
        } else if (dataLoaded) {
            launchHome(greetings);
        }
    }

    private void restartApp() {
        // Starts the package's own launcher intent and finishes this activity.
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        startActivity(i);
        finish();
    }
}
