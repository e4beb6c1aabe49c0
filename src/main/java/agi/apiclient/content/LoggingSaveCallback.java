package agi.apiclient.content;

import app.util.Logger2;

/**
 * provide an ActionCallback that logs the save operations success or failure to LogCat
 *
 */
class LoggingSaveCallback implements ActionCallback
{
	final Draft draft;
		
	LoggingSaveCallback(Draft draft)
	{
		this.draft = draft;
	}
	
	/**
	 * Only logs. The outcome reaches no other caller.
	 */
	@Override
	public void onSuccess()
	{
		Logger2.info("Draft", "Save draft complete.");
	}

	@Override
	public void onFailure()
	{
		Logger2.error("Draft", "Could not save draft.");
	}

}
