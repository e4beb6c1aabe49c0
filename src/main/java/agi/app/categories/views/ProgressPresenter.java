/*
 * Switches one progress bar between VISIBLE and GONE. Repeated calls change nothing more, and GONE
 * lets the hidden bar give up its layout space.
 */
package agi.app.categories.views;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Loading state shown by a progress bar; a missing bar shows nothing.
 */
public class ProgressPresenter implements CatalogPresenter {
    private final ProgressBar progressBar;

    public ProgressPresenter(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
