/*
 * Broadcast receiver that turns upload-complete and upload-error intents into calls on an
 * UploadStatusListener; any other action is ignored.
 */
package agi.app.send;

import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UploadCompleteReceiver extends BroadcastReceiver
{
    private final UploadStatusListener listener;

    UploadCompleteReceiver(UploadStatusListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        // Each expected action name is built with buildActionName and compared from the constant's
        // side, so a null intent action matches neither branch.
        if(AgiAppIntent.buildActionName(Action.UPLOAD_COMPLETE).equals(action))
        {
            listener.onComplete();
        }
        else if(AgiAppIntent.buildActionName(Action.UPLOAD_ERROR).equals(action))
        {
            listener.onError();
        }
    }
}
