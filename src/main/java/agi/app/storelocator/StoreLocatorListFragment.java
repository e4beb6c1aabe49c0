package agi.app.storelocator;

import agi.app.R;
import agi.app.apiclient.TaskListener;
import agi.app.dialog.MessageDialogFragment;

import app.util.Logger2;
import app.validator.AddressValidator;

import android.app.Activity;
import android.content.Context;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ListFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists stores for the postal code passed as an argument. The lookup starts in onCreate, and an
 * optional search form lets the user search again in place.
 */
public class StoreLocatorListFragment extends ListFragment implements TaskListener,
    DialogInterface.OnClickListener, View.OnClickListener, TextView.OnEditorActionListener
{
    protected Activity activity;

    protected StoreLocatorListener listener;

    private DialogFragment dialog;

    protected EditText zipField;

    protected Button searchButton;

    protected boolean showSearch;

    public static StoreLocatorListFragment newInstance(String zipCode, boolean showSearchForm) {

        Bundle args                                 = new Bundle();
        StoreLocatorListFragment storeLocatorList   = new StoreLocatorListFragment();

        args.putString("postalCode", zipCode);
        args.putBoolean("showSearch", showSearchForm);
        storeLocatorList.setArguments(args);

        return storeLocatorList;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

        try {
            // If the host does not implement StoreLocatorListener, listener stays null. Every
            // callback checks for null before using it.
            listener = (StoreLocatorListener)activity;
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
        // A missing flag defaults to showing the form.
        showSearch = args.getBoolean("showSearch", true);
        // onAttach runs before onCreate, so activity is already set if an invalid code opens the
        // dialog. A null or empty code starts nothing.
        submitZip(args.getString("postalCode"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator_list_layout, container, false);

        // Use ViewStub to load the search UI lazily. ViewStub is a invisible
        // view without size.
        ViewStub viewStub = (ViewStub)view.findViewById(R.id.fragment_store_locator_list_field_viewstub);

        // Load the search UI using ViewStub, ONLY when it is requested by the host
        // to show the form.
        if (showSearch){
            // When showSearch is false, zipField and searchButton stay null. getZip is reached
            // only through the form's own listeners.
            View searchForm = viewStub.inflate();
            zipField = (EditText)searchForm.findViewById(R.id.fragment_store_locator_search_zip_field);
            zipField.setOnEditorActionListener(this);

            searchButton = (Button)searchForm.findViewById(R.id.fragment_store_locator_search_submit);
            searchButton.setOnClickListener(this);
        }

        return view;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {

        if (listener != null){
            // The adapter items are the maps built by Store.toMap, so fromMap can read them back
            // and the HashMap cast holds.
            Store store = Store.fromMap((HashMap)getListView().getItemAtPosition(position));
            listener.onStoreSelected(store);
        }
    }

    @Override
    public void onClick(View view) {
        submitSearch();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which){
            // OK on the no-stores dialog clears the field for a fresh entry.
            case DialogInterface.BUTTON_POSITIVE:
                clearZip();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
            default:
                break;
        }
    }

    public String getZip() {
        return zipField.getText().toString();
    }

    /**
     * Accepts a US ZIP (optionally ZIP+4) or a Canadian postal code.
     */
    public boolean isValidZip(String zip) {
        // Matches "12345", "12345-6789", "A1B 2C3" and "A1B2C3". Lowercase letters fail because
        // the classes are uppercase only.
        return AddressValidator.matchesPattern(zip, "^[0-9]{5}(-[0-9]{4})?$") ||
               AddressValidator.matchesPattern(zip, "^[A-Z][0-9][A-Z] ?[0-9][A-Z][0-9]$");
    }

    public void clearZip() {
        if (zipField != null){
            zipField.setText("");
        }
    }

    public void onInvalidZip(String zip) {
        showNoStoresDialog();
    }

    public void searchStores(String zip) {

        // A null code shows no progress dialog and starts no lookup.
        if (zip != null) {
            // Create a progress dialog while we look for a store.
            showProgressDialog();

            // Start looking for stores
            startLookup(zip, this, activity.getApplicationContext());
        }
    }

    protected  void showProgressDialog() {
        // Find the currently existing popup dialog in the FragmentManager.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // An existing dialog is reused by tag, so repeated searches do not stack progress dialogs.
        dialog = (DialogFragment) fm.findFragmentByTag("MessageDialogFragment");

        // We do not attempt to show the dialog in the case that the activity is finishing.
        if (!getActivity().isFinishing())
        {
            // Make sure that the dialog is created.
            if (dialog == null) {
                dialog = MessageDialogFragment.createInstance();
            }

            // Make sure that the dialog is not already added to the FragmentManager. Prevents
            // the error using the same instance to created 2 separate dialogs.
            if (!dialog.isAdded()) {
                // Adds the dialog under the tag that dismissDialog later looks up.
                dialog.show(fm, "MessageDialogFragment");
            }
        }
    }

    protected void dismissDialog(String tag) {
        // Dismiss the Dialog
        dialog = (DialogFragment)getActivity().getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog != null && !getActivity().isFinishing()) {
            dialog.dismiss();
            dialog = null;
        }

        // Runs the dismissal now, so a later lookup by tag does not find a dialog that is still
        // being removed.
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean processed = false;

        // Only IME_ACTION_GO is consumed. Enter (IME_NULL) and other actions return false and get
        // default handling.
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

    public int getItemLayoutId(){
        return R.layout.fragment_store_locator_list_item;
    }

    public int[] getItemViewIds(){
        return new int[] {0,0,0,0,0,0,0,0};
    }

    // TaskListener.onStart is met by Fragment.onStart, which ApiTask calls before the lookup.
    public void onTaskStart() {

    }

    /**
     * This method fires after the {@link StoreLookupTask} has downloaded
     * the data for the search.
     */
    @Override
    public void onResult(Object result) {
        // First dismiss the progress dialog.
        dismissDialog("MessageDialogFragment");

        // A null result comes from StoreLookupTask when the download or parse failed. It shows the
        // no-stores dialog and asks the host to refresh.
        if (result != null){
            try {
                // A non-JSONObject result, a missing "items" key or a malformed store entry
                // throws, and the catch below handles it.
                JSONArray jsonArray     = ((JSONObject)result).getJSONArray("items");
                Store[] stores          = Store.fromJsonArray(jsonArray);
                List<Map> storeList     = Store.toMapList(stores);

                // An empty result shows the dialog and does not call onStoresLoaded.
                if (storeList.size() > 0){

                    // Create the adapter responsible for feeding the stores from the API
                    // to the layout of this fragment.
                    SimpleAdapter adapter = new SimpleAdapter(activity, (List) storeList, getItemLayoutId(),
                            Store.getKeys(), getItemViewIds());
                    // SimpleAdapter pairs Store.getKeys() with getItemViewIds() by index, so both
                    // arrays must keep the same order and length, eight entries.
                    setListAdapter(adapter);

                    if (listener != null){
                        listener.onStoresLoaded();
                    }
                }
                else {
                    showNoStoresDialog();
                }
            }
            catch (Exception e) {
                // Parse failures show the no-stores dialog and trigger a refresh.
                Logger2.error(e.getMessage());
                showNoStoresDialog();
                if (listener != null){
                    listener.startRefresh();
                }
            }
        }
        else {
            showNoStoresDialog();

            if (listener != null){
                listener.startRefresh();
            }
        }
    }

    protected void submitSearch() {
        submitZip(getZip());
    }

    protected void submitZip(String zip) {
        // Null or empty input is ignored silently. Non-empty invalid input shows the no-stores
        // dialog.
        if (zip != null && !"".equals(zip))
        {
            // Validate the ZIP before sending the search to the Store API
            if (isValidZip(zip)) {
                searchStores(zip);
            }
            else {
                onInvalidZip(zip);
            }
        }
    }

    /**
     * Start the AsyncTask that will retrieve the store information for the provided
     * ZIP code object.
     *
     * @param postalCode The five digit US ZIP code or a six character Canada postal code (space optional).
     */
    private static void startLookup(String postalCode, TaskListener listener, Context context) {
        // Runs asynchronously; the result arrives through listener.onResult.
        new StoreLookupTask(listener, postalCode, context).execute();
    }

    /**
     * Downloads the contents of a URL as a String.
     *
     * @throws IOException if an I/O error occurs (through method call).
     */
    static String downloadText(String urlString) throws IOException
    {
        BufferedReader in = null;
        try {
            // InputStreamReader without a charset decodes with the platform default.
            in = new BufferedReader(new InputStreamReader(new URL(urlString).openStream()));
            StringBuffer txt = new StringBuffer();

            char buff[] = new char[1024];
            // read returns how many chars it filled, so only that part of the 1024-char buffer is
            // appended. -1 ends the loop.
            for (int n = 0; ((n = in.read(buff)) != -1); txt.append(buff, 0, n));

            return txt.toString();
        }
        catch (Exception e) {
            // The error is logged, then rethrown so the caller sees the failure.
            Logger2.error(e.getMessage());
            throw e;
        }
        finally {
            if (in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Method responsible for displaying an alert dialog informing the user that
     * there are no stores available for the selected ZIP code.
     */
    private void showNoStoresDialog() {
        // OK routes to onClick(DialogInterface, int), which clears the field.
        new AlertDialog.Builder(activity)
            .setMessage(R.string.fragment_store_locator_list_no_stores_text)
                .setPositiveButton(R.string.agi_app_alert_dialog_ok, this)
                .create().show();
    }
}
