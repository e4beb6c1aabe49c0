/*
 * Binds BaseProvider to the friend table and its two URI codes.
 */
package agi.facebook.data;

import android.content.Context;
import android.content.UriMatcher;

public class FriendProvider extends BaseProvider
{
	/**
	 * Unknown URIs return -1 (UriMatcher.NO_MATCH) and reach BaseProvider's default branch, and #
	 * matches only a numeric row id.
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(-1);
	static {
		URI_MATCHER.addURI("agi.facebook.content.friend",
				"friend", 1);
		URI_MATCHER.addURI("agi.facebook.content.friend",
				"friend/#", 2);
	}

	public FriendProvider(Context context)
	{
		super(context);
	}

	@Override
	public UriMatcher getUriMatcher()
	{
		return URI_MATCHER;
	}

	@Override
	public String getTableName()
	{
		return "friend";
	}
}
