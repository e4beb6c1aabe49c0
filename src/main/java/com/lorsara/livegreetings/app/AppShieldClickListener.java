/*
 * Click listener that starts an ACTION_VIEW intent for a fixed web address from the shield
 * activity.
 */
package com.lorsara.livegreetings.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AppShieldClickListener implements View.OnClickListener

{
    final AppShieldActivity activity;

    AppShieldClickListener(AppShieldActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.cards.example"));
        // startActivity throws ActivityNotFoundException when no installed app handles the intent;
        // nothing here catches it.
        activity.startActivity(intent);
    }
}
