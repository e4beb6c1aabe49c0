/*
 * Shows text in a view only when the developer settings report product info as enabled, and
 * otherwise hides the view with GONE; a null view is ignored.
 */
package agi.app.widget;

import agi.app.settings.DeveloperSettings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class SettingsTextView 
{
	private Context context;
	
	public SettingsTextView(Context context)
	{
		this.context = context;
	}

	public void setTextIfEnabled(TextView textView, String text)
	{
		if(textView == null) return;
		
		// The settings are read again on each call.
		if(new DeveloperSettings(context).isProductInfoEnabled())
		{
			textView.setText(String.valueOf(text));
			textView.setVisibility(View.VISIBLE);
		}
		else
		{
			textView.setVisibility(View.GONE);
		}
	}
}
