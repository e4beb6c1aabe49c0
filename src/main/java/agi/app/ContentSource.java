/*
 * An API environment that stores a primary and a secondary SessionCallback through paired setters
 * and getters.
 */
package agi.app;

import agi.apiclient.client.SessionCallback;

public interface ContentSource extends agi.apiclient.ApiEnvironment {

	void setPrimary(SessionCallback primary);
	void setSecondary(SessionCallback secondary);

	SessionCallback getPrimary();
	SessionCallback getSecondary();
}
