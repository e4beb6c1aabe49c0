/*
 * Runnable that attaches the fragment's attachmentUri to its draft as an image, returning early
 * when there is no draft decorator or the fragment has no activity.
 */
package agi.app.send;

class UploadSuccessTask implements Runnable {

    final CardSenderFragment fragment;

    UploadSuccessTask(CardSenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.draftDecorator == null) {
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.draftDecorator.attachImage(fragment.getActivity().getApplicationContext(), fragment.attachmentUri);
    }
}
