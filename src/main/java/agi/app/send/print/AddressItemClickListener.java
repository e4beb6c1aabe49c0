package agi.app.send.print;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;

/**
 * Returns the picked option as its index in the options extra (the list may be filtered, so the
 * row's position is not that index).
 */
class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressOptionsListActivity activity;

    AddressItemClickListener(AddressOptionsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String[] options = activity.getIntent().getStringArrayExtra("agi.app.extras.options");
        Intent result = new Intent();
        result.putExtra("agi.app.extras.id", Arrays.asList(options).indexOf(parent.getItemAtPosition(position)));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
