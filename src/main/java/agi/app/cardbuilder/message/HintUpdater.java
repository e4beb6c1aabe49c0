/*
 * Runs when the off-screen page render completes: stores the page's message element in the
 * activity and uses its prompt as the message field hint, falling back to a default string
 * resource when the prompt is null or empty.
 */
package agi.app.cardbuilder.message;

import agi.app.R;
import agi.app.cardbuilder.RenderListener;

import android.text.TextUtils;

class HintUpdater implements RenderListener {
    final EnterMessageActivity activity;

    HintUpdater(EnterMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRenderComplete() {
        activity.card = activity.getCardView();
        final String hint = activity.card.getPrompt();
        if (false == TextUtils.isEmpty(hint)) {
            activity.messageInput.setHint(hint);
        }
        else {
            activity.messageInput.setHint(activity.getResources().getString(R.string.enter_message_next_here));
        }
    }
}
