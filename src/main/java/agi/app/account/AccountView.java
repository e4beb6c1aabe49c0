package agi.app.account;

import android.content.Context;

public interface AccountView {

	public void refresh();

	public Context getContext();

	public void clear();
}
