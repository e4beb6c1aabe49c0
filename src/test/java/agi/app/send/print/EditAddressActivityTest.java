/*
 * Fills the address form for a destination address using the country and state option lists, then
 * checks the address that Done returns. The pick helper answers each option screen the form
 * starts: it opens AddressOptionsListActivity on a copy of that request, clicks one row, and
 * returns the list's result. The test feeds that result back to the form with receiveResult. It
 * then types the remaining fields and reads the ContactRecord JSON from the form's result.
 */
package agi.app.send.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.app.AgiAppIntent;
import agi.app.R;
import app.contacts.ContactRecord;
import app.contacts.ContactRecord.Address.AddressType;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditAddressActivityTest {

    /** Picks row `row` of the options screen that the form opened; returns what it answered. */
    private Intent pick(ShadowActivity form, int row) {
        // This consumes the form's next request for a result, so each call must follow exactly one
        // option request.
        Intent options = form.getNextStartedActivityForResult().intent;
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_LOCALE_OPTIONS), options.getAction());
        AddressOptionsListActivity list = Robolectric.buildActivity(AddressOptionsListActivity.class, new Intent(options)).setup().get();
        ListView view = list.getListView();
        // The click has no view, with the row index used as both position and id.
        view.performItemClick(null, row, row);
        // Picking a row finishes the list screen, and its result intent is what the form receives.
        assertTrue(list.isFinishing());
        return shadowOf(list).getResultIntent();
    }

    @Test
    public void countryAndStateFromTheListsThenDoneReturnsTheAddress() {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_ADDRESS));
        // The address type extra decides which of the record's addresses the form fills and
        // returns.
        intent.putExtra("agi.app.extras.edit_address_type", AddressType.DESTINATION_ADDRESS);
        EditAddressActivity activity = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        ShadowActivity form = shadowOf(activity);

        activity.findViewById(R.id.countries).performClick();
        // peek leaves the request queued for pick() to consume; receiveResult still needs that
        // same intent to match.
        Intent startedCountries = form.peekNextStartedActivityForResult().intent;
        // The country list is United States then Canada, so row 1 in pick() chooses Canada.
        assertArrayEquals(new String[] {"United States", "Canada"}, startedCountries.getStringArrayExtra("agi.app.extras.options"));
        form.receiveResult(startedCountries, Activity.RESULT_OK, pick(form, 1));
        activity.findViewById(R.id.states).performClick();
        Intent startedStates = form.peekNextStartedActivityForResult().intent;
        // Row 10 of the state list shown after Canada is chosen must give "QC", as the assertion
        // below checks.
        form.receiveResult(startedStates, Activity.RESULT_OK, pick(form, 10));
        // Idling lets any work the results posted finish before fields are typed.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.name)).setText("Kim Park");
        ((EditText) activity.findViewById(R.id.city)).setText("Montreal");
        // The keyboard's Done comes with no key event.
        ((EditText) activity.findViewById(R.id.city)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((EditText) activity.findViewById(R.id.address_1)).setText("1 Main St");
        ((EditText) activity.findViewById(R.id.form_zip)).setText("H2X 1Y4");
        // Done is called directly with a null view.
        activity.onClickDone(null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, form.getResultCode());
        // The result carries the record as JSON under the json extra. It is parsed back, and the
        // address is read by the same type the form was opened with.
        ContactRecord.Address address = ContactRecord.fromJson(form.getResultIntent().getStringExtra("agi.app.extras.json"))
                .getAddress(AddressType.DESTINATION_ADDRESS);
        assertEquals("Canada", address.country);
        assertEquals("QC", address.state);
        assertEquals("1 Main St", address.address1);
        assertEquals("Kim Park", address.displayName);
    }
}
