package agi.apiclient.content;

/**
 * Maps each feature to its key in Flag. SWEEPSTAKES has no "ecards." prefix.
 */
public enum Flag$ECard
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

	Flag$ECard(String key)
	{
		mKey = key;
	}

	public String getKey()
	{
		return mKey;
	}
}
