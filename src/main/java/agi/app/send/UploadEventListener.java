/*
 * Reacts to upload broadcasts for the fragment: a completion checks upload status only while a
 * draft post is pending, and an error reports UPLOAD through the status listener.
 */
package agi.app.send;

class UploadEventListener implements UploadStatusListener {

    final CardSenderFragment fragment;

    UploadEventListener(CardSenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // DraftSendCallback clears pendingUpload on success, so completions that arrive after that
        // are ignored.
        if (fragment.pendingUpload) {
            fragment.checkUploadStatus();
        }
    }

    @Override
    public void onError() {
        fragment.statusListener.onSendError(CardSenderFragment.Error.UPLOAD);
    }
}
