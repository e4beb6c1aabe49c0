/*
 * Holds process-wide feature flags and server settings in two static maps that putFlag and
 * putSetting create on first use. Until any flag is stored, isLoaded is false and isEnabled treats
 * every ECard feature as on. After that, a feature is on only if its key was stored as true.
 * Settings supply the minimum client version and an OAuth cutoff time, each with a default when
 * absent.
 */
package agi.apiclient.content;

import app.util.Logger2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;

public class Flag
{
	private static HashMap<String, Boolean> flags;
	private static HashMap<String, String> settings;
	
	public static boolean isLoaded()
	{
		return flags != null;
	}
	
	public static boolean hasFlag(String name)
	{
		return isLoaded() && flags.containsKey(name);
	}
	
	public static boolean isFlagSet(Flag.ECard quality)
	{
		return hasFlag(quality.getKey());
	}
	
	/**
	 * Before any flag is stored, SMS returns true; after putFlag("ecards.print", true) alone,
	 * PRINT is true and SMS is false.
	 */
	public static boolean isEnabled(Flag.ECard quality)
	{
		if (!isLoaded())
			return true;
		
		String key = quality.getKey();
		if (flags.containsKey(key))
			return flags.get(key).booleanValue();
		else
			return false;
	}
	
	public static void putFlag(String flagName, Boolean enabled)
	{
		if (flags == null)
			flags = new HashMap<String, Boolean>();
		flags.put(flagName, enabled);
	}
	
	public static void putSetting(String key, String value)
	{
		if (settings == null)
			settings = new HashMap<String, String>();
		settings.put(key, value);
	}
	
	public static String getMinimumClientVersion()
	{
		if (settings == null || !settings.containsKey("minimum_client_version"))
			return "0";
		return settings.get("minimum_client_version");
	}
	
	/**
	 * Parses the value as UTC "yyyy-MM-dd'T'HH:mm:ss'Z'" into epoch milliseconds; returns 0 when
	 * the setting is missing or cannot be parsed.
	 */
	public static long getOauthValidAfter()
	{
		long result = 0;
		if (settings == null || !settings.containsKey("oauth_valid_after"))
			return result;
		try
		{
			SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			iso.setTimeZone(TimeZone.getTimeZone("UTC"));
			result = iso.parse(settings.get("oauth_valid_after")).getTime();
		}
		catch (ParseException e)
		{
			Logger2.error(String.format("Could not parse %s: %s", "oauth_valid_after", e.getMessage()));
		}
		return result;
	}

/**
 * Maps each card feature to the key looked up in the flags map.
 */
public enum ECard
{
	PRINT				("ecards.print"),
	TWITTER				("ecards.twitter"),
	FACEBOOK			("ecards.facebook"),
	EMAIL				("ecards.email"),
	GIFTCARDS			("ecards.giftcards"),
	SMS					("ecards.sms"),
	SWEEPSTAKES			("sweepstakes"),
	TRANSCODING			("ecards.transcoding");
	
	private String mKey = null;

	ECard(String key)
	{
		mKey = key;
	}

	public String getKey()
	{
		return mKey;
	}
}
}
