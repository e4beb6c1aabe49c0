/*
 * Ends the loading phase of a PreviewActivity. The dialog is dismissed either way; then success
 * attaches a new CardDisplayView and failure shows CARD_LOAD.
 */
package agi.app.preview;

import agi.app.R;

import android.view.ViewGroup;

/**
 * Sets up the preview container once the model has loaded, or shows an error if the model failed.
 */
class PreviewReadyListener implements LoadCallback
{
    final PreviewActivity activity;
    final AbstractPreviewRenderer card;

    PreviewReadyListener(PreviewActivity activity, AbstractPreviewRenderer renderer)
    {
        this.activity = activity;
        card = renderer;
    }

    @Override
    public void onLoaded(boolean success)
    {
        // Set before the outcome is checked, so it applies to success and failure alike.
        activity.resumePending = true;
        activity.dismissLoadingDialog();

        if (success)
        {
            // The view is inserted at index 0, beneath the container's other children, and its
            // rendering is stopped right after it is attached.
            activity.cardView = new CardDisplayView
                    (activity.getApplicationContext(),
                            activity.cardRenderer, card);

            ((ViewGroup)activity.findViewById(R.id.preview_container)).addView(activity.cardView, 0);
            activity.cardView.stopRendering();

            activity.onPreviewReady();
        }
        else
        {
            activity.showError(PreviewLoadingFragment.Error.CARD_LOAD);
        }
    }
}
