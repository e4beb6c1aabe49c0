/*
 * Holds a list row's title, date and body views so a recycled row can be filled without looking
 * them up again.
 */
package agi.app.push;

import android.widget.TextView;

class NewsAndOffersViewHolder
{
    TextView title;
    TextView date;
    TextView body;
}
