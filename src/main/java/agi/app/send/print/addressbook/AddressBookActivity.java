/*
 * Shows the account's address book as a searchable list, loaded page by page through broadcasts,
 * and hands a tapped contact's detail back to the caller. onCreate builds the views, shows a
 * progress message and requests the first page. startRefresh registers an AddressBookReceiver for
 * the book and detail completion actions, and that receiver calls back into
 * handleAddressBookResult or processIntent. Each page is appended by showResults, and while the
 * response names a next page the next fetch starts at once. Typed text filters the list through
 * the adapter's Filter, and onRestart reissues whatever fetch was running when onStop unregistered
 * the receiver.
 */
package agi.app.send.print.addressbook;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Account;
import agi.app.AGIActivity;
import agi.app.R;
import agi.app.dialog.ErrorDialogFactory;
import agi.app.dialog.MessageDialogFragment;
import app.contacts.ContactRecord;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressBookActivity extends AGIActivity implements TextWatcher, View.OnClickListener,
        AdapterView.OnItemClickListener{
    private ImageView clearButton;
    private EditText searchField;
    private ListView listView;
    private ContactRecordAdapter adapter;
    /**
     * Created once by startRefresh and then reused: onStop unregisters it and each startRefresh
     * registers it again.
     */
    protected BroadcastReceiver receiver = null;
    /**
     * The next_page link most recently requested. onRestart resumes paging from it; while it is
     * null, the first page is the one in flight.
     */
    private String nextPage = null;
    /**
     * The details value of the last tapped contact, kept so onRestart can repeat the detail fetch.
     */
    private String selectedId = null;
    /**
     * Every contact loaded so far, regardless of the search filter.
     */
    private final List<ContactRecord> allContacts = new ArrayList<ContactRecord>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // The progress message stays up until the last page arrives, an error dialog is shown or a
        // detail reply finishes the activity.
        MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
        loadAddressBook();
    }

    private void initViews() {
        View root = getLayoutInflater().inflate(R.layout.address_book_view, null);
        TextView titleText = (TextView) root.findViewWithTag("header_title");
        setContentView(root);
        // The header is optional in the layout, so the title is set only when a view tagged
        // header_title exists.
        if (titleText != null) {
            titleText.setText(R.string.address_book_title);
        }
        clearButton = (ImageView) root.findViewById(R.id.clear);
        clearButton.setOnClickListener(this);
        searchField = (EditText) root.findViewById(R.id.searchField);
        searchField.addTextChangedListener(this);
    }

    private void loadAddressBook() {
        // The receiver is registered before the fetch starts, so a completion broadcast that
        // arrives quickly is still delivered.
        startRefresh();
        Account acc = Account.loadFromCache(this);
        // The first request uses the cached account's getContacts() value; later pages use the
        // next_page link instead.
        ServiceHelper.getInstance(this).fetchAddressBook(acc.getContacts());
    }

    /**
     * The first call creates the adapter. Each later page is added after all rows loaded so far,
     * and a new adapter replaces the old one. The passed list is modified in place.
     */
    private void showResults(List<ContactRecord> contacts) {
        // listView doubles as the first-page flag and stays null until the first page has been
        // shown.
        if (listView == null) {
            listView = (ListView) findViewById(android.R.id.list);
            listView.setOnItemClickListener(this);
            allContacts.addAll(contacts);
            adapter = new ContactRecordAdapter(this, R.layout.address_book_item, contacts);
            listView.setAdapter(adapter);
        } else {
            List<ContactRecord> oldItems = new ArrayList<ContactRecord>(allContacts);
            // Inserting at index 0 keeps earlier pages first. For example, 20 loaded rows plus a
            // 20-item page give 40 rows, with the new page at positions 20–39.
            contacts.addAll(0, oldItems);
            // allContacts is rebuilt from the merged list, so it keeps every loaded row in page
            // order.
            allContacts.clear();
            allContacts.addAll(contacts);
            adapter = new ContactRecordAdapter(this, R.layout.address_book_item, contacts);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(final View view) {
        // Clearing the text fires onTextChanged, and empty text makes the filter show every loaded
        // row again.
        if (view.equals(clearButton))
            searchField.setText("");
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Each keystroke refilters; Android's Filter runs performFiltering off the main thread and
        // publishResults back on it.
        filterContacts(s);
    }

    private void filterContacts(final CharSequence s) {
        // Before the first page arrives there is no adapter, so typed text is not applied to
        // anything.
        if (adapter != null) {
            adapter.getFilter().filter(s);
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long l) {
        MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
        // The adapter's getItem reads the filtered rows, so the position matches the row the user
        // actually sees.
        final ContactRecord clickedContact = (ContactRecord)adapterView.getAdapter().getItem(position);
        // details is the id sent with the detail request, and it is also the value that
        // containsContact compares.
        selectedId = clickedContact.details;
        ServiceHelper.getInstance(this).fetchAddressDetail(selectedId);
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog dialog;
        // Id 1 is the dialog that showErrorDialog requests, and both listeners only dismiss the
        // dialog.
        switch (id) {
            case 1:
                dialog = ErrorDialogFactory.createErrorDialog(this, new FirstDialogDismissListener(this));
                break;
            default:
                dialog = ErrorDialogFactory.createErrorDialog(this, new DefaultDialogDismissListener(this));
                break;
        }
        return dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        // Android throws IllegalArgumentException when the receiver is not currently registered;
        // that case is ignored.
        try {
            unregisterReceiver(receiver);
        } catch (final IllegalArgumentException e) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ServiceHelper serviceHelper = ServiceHelper.getInstance(this);
        // Broadcasts sent while the activity was stopped were missed, so the running fetch is
        // cancelled and reissued. When paging had already started, the fetch resumes from
        // nextPage.
        if(serviceHelper.isFetchingAddressBook() && nextPage != null) {
            serviceHelper.cancelAddressBook();
            startRefresh();
            MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
            serviceHelper.fetchAddressBook(nextPage);
        } else if(serviceHelper.isFetchingAddressBook() && nextPage == null) {
            serviceHelper.cancelAddressBook();
            MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
            loadAddressBook();

        } else if (serviceHelper.isFetchingAddressDetail() && selectedId != null) {
            serviceHelper.cancelAddressDetail();
            startRefresh();
            MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
            serviceHelper.fetchAddressDetail(selectedId);
        }
    }


    @Override
    protected void onReporterAttached(final AnalyticsReporter reporter) {
        reporter.sendScreen(Event.Screen.AddressBook);
    }

    /**
     * Receives the detail broadcast, and that same intent, with its extras, becomes the activity
     * result for the caller.
     */
    public void processIntent(final Intent intent) {
        ServiceHelper serviceHelper = ServiceHelper.getInstance(this);
        serviceHelper.cancelAddressDetail();
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * items becomes this page's contacts, and rels.next_page decides whether paging continues.
     */
    final void handleAddressBookResult(Intent intent) {
        try {
            JSONObject json = new JSONObject(intent.getStringExtra("agi.content.extras.ADDRESS_BOOK"));
            JSONArray items = json.getJSONArray("items");
            List<ContactRecord> contacts = new ArrayList<ContactRecord>();
            for (int i = 0; i < items.length(); i++) {
               ContactRecord cRecord = ContactRecord.fromJson(items.getJSONObject(i).toString());
               // When a page's first item is already in the adapter, the whole page is dropped and
               // showResults runs with an empty list. For example, a repeated delivery of page one
               // adds no rows.
               if( i == 0 && this.containsContact(cRecord)) {
                   break;
               } else {
                    contacts.add(cRecord);
               }
            }
            showResults(contacts);
            JSONObject rels = json.getJSONObject("rels");
            final ServiceHelper serviceHelper = ServiceHelper.getInstance(this);
            serviceHelper.cancelAddressBook();
            if (hasNextPage(rels)) {
                // nextPage is stored before the fetch, so onRestart can reissue exactly this
                // request.
                nextPage = rels.getString("next_page");
                serviceHelper.fetchAddressBook(nextPage);
            } else {
                MessageDialogFragment.dismissLater(getSupportFragmentManager());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showErrorDialog();
        }
    }

    /**
     * Linear scan of the adapter's visible rows using details.equals. While a search is active,
     * only the matching rows are checked; an empty adapter gives false.
     */
    private boolean containsContact(ContactRecord record) {
        boolean doesContain = false;
        if(adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                if(adapter.getContact(i).details.equals(record.details)) {
                    doesContain = true;
                    break;
                }
            }
        }
        return doesContain;
    }

    private boolean hasNextPage(JSONObject rels) throws JSONException {
        if (rels.has("next_page")) {
            String nextPage = rels.getString("next_page");
            // getString turns a JSON null into the text "null", so that text and an empty string
            // both count as no next page.
            if (nextPage != null && !nextPage.equals("") && !nextPage.equals("null")) {
                return true;
            }
        }
        return false;
    }

    public void showErrorDialog() {
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        // onCreateDialog builds id 1 with FirstDialogDismissListener.
        showDialog(1);
    }

    public void startRefresh() {
        // One filter covers both completion actions, so a single receiver handles list pages and
        // detail replies.
        final IntentFilter filter = new IntentFilter("agi.content.actions.GET_USER_ADDRESS_BOOK_COMPLETE");
        filter.addAction("agi.content.actions.GET_USER_ADDRESS_DETAIL_COMPLETE");
        if (receiver == null) {
            this.receiver = new AddressBookReceiver(this);
        }
        // From API 33, a receiver registered at runtime must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to this app's broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }
}
