/*
 * Shows the strings from the options extra as a tappable list with text filtering, and
 * AddressItemClickListener handles each tap. Without that extra, no adapter is set and the list
 * stays empty.
 */
package agi.app.send.print;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AddressOptionsListActivity extends ListActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    if (intent.hasExtra("agi.app.extras.options")) {

      String[] addressOptions = intent.getStringArrayExtra("agi.app.extras.options");
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
          android.R.layout.simple_list_item_1, addressOptions);
      setListAdapter(adapter);
    }

    ListView textFilterEnabled = getListView();
    textFilterEnabled.setTextFilterEnabled(true);
    textFilterEnabled.setOnItemClickListener(new AddressItemClickListener(this));

  }
}
