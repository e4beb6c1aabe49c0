/*
 * Ties a CursorLoadTask, built on a Context, to the AGIBaseApplication it was created for.
 */
package agi.app;

import agi.app.account.CursorLoadTask;

import android.content.Context;

class AccountWrapper extends CursorLoadTask{
	final AGIBaseApplication application;

	public AccountWrapper(AGIBaseApplication application, Context context) {
		super(context);
		this.application = application;
	}
}
