/*
 * Shield screen subclass that, after the base setup, makes the bounce image start a view intent
 * for a web page through AppShieldClickListener.
 */
package com.lorsara.livegreetings.app;

import android.os.Bundle;

import com.lorsara.livegreetings.R;

/**
 * Live Greetings app shield.
 * 
 */
public class AppShieldActivity extends agi.app.shields.AppShieldActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The image is looked up after super.onCreate; a missing id would make findViewById return
        // null here.
        findViewById(R.id.app_bounce_image).setOnClickListener(new AppShieldClickListener(this));
    }

}
