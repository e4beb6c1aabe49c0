/*
 * Prefixes each action with the app's package name and broadcasts it, e.g. package
 * "com.example.app" and "SYNC" give "com.example.app.SYNC".
 */
package agi.apiclient.content;

import android.content.Context;
import android.content.Intent;

public class BroadcastIntents
{
	public static void broadcast(Context context, String action)
	{
		context.sendBroadcast(buildIntent(context, action));
	}
	public static Intent buildIntent(Context context, String action)
	{
		return new Intent(actionName(context, action));
	}
	public static String actionName(Context context, String action)
	{
		return context.getPackageName() + "." + action;
	}
}
