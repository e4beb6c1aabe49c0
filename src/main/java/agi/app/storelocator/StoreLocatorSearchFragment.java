/*
 * Collects a postal code and hands it to the host activity. The form is inflated from a ViewStub
 * only when the showSearch argument is true. The submit button and the keyboard's Go action both
 * run submitSearch, which validates the text and either notifies the ZipSearchListener host or
 * shows an alert. The alert's OK button comes back through onClick(DialogInterface, int) and
 * clears the field.
 */
package agi.app.storelocator;

import agi.app.R;

import app.util.Logger2;
import app.validator.AddressValidator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class StoreLocatorSearchFragment extends Fragment implements DialogInterface.OnClickListener,
    View.OnClickListener, TextView.OnEditorActionListener
{
    protected Activity activity;

    protected EditText zipField;

    protected Button searchButton;

    protected ZipSearchListener listener;

    protected boolean showSearch;

    public static StoreLocatorSearchFragment newInstance(boolean showSearchForm) {

        Bundle args = new Bundle();
        StoreLocatorSearchFragment storeLocatorSearchFragment = new StoreLocatorSearchFragment();
        args.putBoolean("showSearch", showSearchForm);
        storeLocatorSearchFragment.setArguments(args);

        return storeLocatorSearchFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

        // If the host does not implement ZipSearchListener, listener stays null and valid searches
        // reach no one.
        try {
            listener = (ZipSearchListener)activity;
        }
        catch (ClassCastException e) {
            Logger2.error(e.getMessage());
            listener = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // When the argument is absent, the default is to show the form.
        showSearch = args.getBoolean("showSearch", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator_search_layout, container, false);

        // Use ViewStub to load the search UI lazily. ViewStub is a invisible
        // view without size.
        ViewStub viewStub = (ViewStub)view.findViewById(R.id.fragment_store_locator_search_field_viewstub);

        // Load the search UI using ViewStub, ONLY when it is requested by the host
        // to show the form.
        if (showSearch){
            View searchForm = viewStub.inflate();
            zipField = (EditText)searchForm.findViewById(R.id.fragment_store_locator_search_zip_field);
            zipField.setOnEditorActionListener(this);

            searchButton = (Button)searchForm.findViewById(R.id.fragment_store_locator_search_submit);
            searchButton.setOnClickListener(this);
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        submitSearch();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which){
            case DialogInterface.BUTTON_POSITIVE:
                clearZip();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
            default:
                break;
        }
    }

    /**
     * Needs the form to have been inflated, because zipField is set only in onCreateView when
     * showSearch is true.
     */
    public String getZip() {
        return zipField.getText().toString();
    }

    /**
     * Accepts a US ZIP (optionally ZIP+4) or a Canadian postal code.
     */
    public boolean isValidZip(String zip) {
        // Accepts 12345 or 12345-6789, or a Canadian code in either letter case with an optional
        // middle space, such as K1A 0B6 or k1a0b6. Inputs such as 1234 or an empty string match
        // neither pattern.
        return AddressValidator.matchesPattern(zip, "^[0-9]{5}(-[0-9]{4})?$") ||
                AddressValidator.matchesPattern(zip, "^[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]$");
    }

    public void clearZip() {
        if (zipField != null){
            zipField.setText("");
        }
    }

    /**
     * The alert registers this fragment as its OK listener, so pressing OK reaches
     * onClick(DialogInterface, int) and empties the field for a new attempt.
     */
    public void showNoStoresDialog(String zip) {
        new AlertDialog.Builder(activity)
            .setMessage(R.string.fragment_store_locator_search_no_stores_text)
            .setPositiveButton(R.string.agi_app_alert_dialog_ok, this)
            .create().show();
    }

    public void notifySearch(String zip) {
        if (listener != null) {
            // Sends the field's current text, which submitSearch has just validated, rather than
            // the argument.
            listener.onZipSearch(getZip());
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean processed = false;

        // Only the Go action starts a search and returns true to consume the event. Any other
        // action returns false, so the editor's default handling still runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                submitSearch();
                processed = true;
                break;
            case EditorInfo.IME_NULL:
                break;
            default:
                break;
        }

        return processed;
    }

    protected void submitSearch() {
        String zip = getZip();
        // Empty text fails validation, so it produces the alert rather than a call to the host.
        if (isValidZip(zip)) {
            notifySearch(zip);
        }
        else {
            showNoStoresDialog(zip);
        }
    }
}
