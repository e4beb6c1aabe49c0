/*
 * Runnable that attaches the fragment's attachmentUri to its draft as a file, returning early when
 * there is no draft decorator or the fragment has no activity.
 */
package agi.app.send;

class UploadFailureTask implements Runnable {

    final CardSenderFragment fragment;

    UploadFailureTask(CardSenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.draftDecorator == null) {
            return;
        }
        // getActivity returns null once the fragment is detached, and attachFile needs the
        // application context taken from it.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.draftDecorator.attachFile(fragment.getActivity().getApplicationContext(), fragment.attachmentUri);
    }
}
