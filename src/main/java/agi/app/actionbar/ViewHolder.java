/*
 * Holds the views of one spinner row. The closed view fills only titleView, header rows only the
 * two buttons, and item rows the title and icon, leaving the rest null.
 */
package agi.app.actionbar;

import android.widget.TextView;

import com.github.droidfu.widgets.WebImageView;

public class ViewHolder {
final NavigationAdapter owner;
protected ViewHolder(NavigationAdapter adapter){
	owner = adapter;
}
public TextView titleView = null;
public TextView categoriesButton = null;
public TextView moreButton = null;
public WebImageView iconView = null;
}
