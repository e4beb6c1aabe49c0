/*
 * Shows a country chooser whose choices come from the raw countries JSON resource, sorted by
 * display name and headed by a default entry with an empty value. Each time the dialog view is
 * created, the labels and stored values are rebuilt from one cached map, so the two arrays line up
 * index by index.
 */
package agi.app.settings;

import agi.app.R;
import agi.app.helpers.ResourceReader;
import agi.app.region.Country;
import android.widget.ListView;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CountryListPreference extends ListPreference {
	private TreeMap<String, String> countryMap;

	public static final int countryLocaleKey = R.string.agi_app_settings_dev_country_locale_key;

	public CountryListPreference(Context context) {
		super(context);
	}

	public CountryListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateDialogView() {
		ListView listView = new ListView(getContext());
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_singlechoice);
		listView.setAdapter(adapter);

		// The default row stores an empty string, which is the value saved when the user picks the
		// default label.
		Country emptyDefault = new Country();
		emptyDefault.display = getContext().getString(R.string.agi_app_settings_dev_country_locale_default_label);
		emptyDefault.value = "";

		setEntries(buildEntries(emptyDefault));
		setEntryValues(buildEntryValues(emptyDefault));

		return listView;
	}

	private CharSequence[] buildEntries(final Country emptyDefault) {
		// Create an array of country display names
		final Map<String, String> countries = loadCountries();
		final ArrayList<String> entries = new ArrayList<String>(countries.keySet());

		entries.add(0, emptyDefault.display);
		CharSequence[] arrayEntries = new CharSequence[entries.size()];
		entries.toArray(arrayEntries);
		return arrayEntries;
	}

	private CharSequence[] buildEntryValues(final Country emptyDefault) {
		// Create an array of country values
		final Map<String, String> countries = loadCountries();
		// values() of the same TreeMap iterates in key order, matching keySet() in buildEntries;
		// for example countries {B→b, A→a} give entries [default, A, B] and values ["", a, b].
		final ArrayList<String> entryValues = new ArrayList<String>(countries.values());
		entryValues.add(0, emptyDefault.value);
		CharSequence[] arrayEntryValues = new CharSequence[entryValues.size()];
		entryValues.toArray(arrayEntryValues);
		return arrayEntryValues;
	}

	private Map<String, String> loadCountries() {
		// Parses the resource only when nothing is cached or the cache is empty; duplicate display
		// names keep the value of the last country parsed.
		if (countryMap == null || countryMap.size() == 0) {
			String countryJson = ResourceReader.readRawResource(getContext(), R.raw.countries);
			Country[] countries = Country.parseCountries(countryJson);
			HashMap<String, String> valueMap = new HashMap<String, String>();
			for (int i = 0; i < countries.length; i++) {
				valueMap.put(countries[i].display, countries[i].value);
			}
			countryMap = new TreeMap<String, String>(valueMap); // Order by
																												// display value
		}
		return countryMap;
	}

}
