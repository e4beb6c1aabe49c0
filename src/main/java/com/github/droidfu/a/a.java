/*
 * Abstract BaseAdapter carrying one boolean flag; setting it calls notifyDataSetChanged unless
 * notify is false.
 */
package com.github.droidfu.a;

import android.widget.BaseAdapter;

public abstract class a<T> extends BaseAdapter {
	private boolean a;

	public void a(boolean value) {
		a(value, true);
	}

	public void a(boolean value, boolean notify) {
		a = value;

		if (notify)
			notifyDataSetChanged();
	}

	public boolean a() {
		return a;
	}
}
