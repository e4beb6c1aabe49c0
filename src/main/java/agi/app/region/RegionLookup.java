/*
 * Country and state lookup built from one JSON document, holding the parsed Country array and a
 * map of State objects keyed by the names under "states". Input of three or fewer characters is
 * compared to entry values as a code, and longer input is compared to display names.
 */
package agi.app.region;

import java.util.Arrays;
import java.util.Map;

public class RegionLookup {
    private final Country[] countries;
    private final Map<String, State> states;

    public RegionLookup(String countriesJSON) {
        this(Country.parseCountries(countriesJSON), State.parseStates(countriesJSON));
    }

    public RegionLookup(Country[] countries, Map<String, State> states) {
        this.states = states;
        this.countries = countries;
    }

    /**
     * An index past the end falls back to the first country: index 10 with 5 countries returns
     * countries[0]. A negative index, or any index into an empty array, throws.
     */
    public Country getCountry(int index) {
        return (index < countries.length) ? countries[index] : countries[0];
    }

    public String[] getCountryNames() {
        final String[] result = new String[countries.length];
        for (int i = 0, len=result.length; i < len; i++) {
            result[i] = countries[i].display;
        }
        return result;
    }

    /**
     * For a country present in the map, returns the first matching entry's value, or "" when
     * nothing matches. For a country not in the map, returns the query unchanged.
     */
    public String findStateValue(String query, final String country) {
        String result = query;
        if (states.containsKey(country)) {
            result = "";
            final StateEntry[] values = states.get(country).getEntries();

            for (StateEntry value : values) {
                if (matchesEntry(value, query)) {
                    return value.value;
                }
            }
        }
        return result;
    }

    private boolean matchesEntry(StateEntry value, String query) {
        boolean result = ((query != null) && !"".equals(query)) && (value != null);
        if (result) {
            query = query.toLowerCase();
            // The length is measured after trimming, but the long form searches with the untrimmed
            // lowercase query, so surrounding spaces can stop a substring match. A null or empty
            // query never matches.
            if (query.trim().length() <= 3) {
                result = value.value.equalsIgnoreCase(query.trim());
            } else {
                result = value.display.toLowerCase().contains(query);
            }
        }
        return result;
    }

    public State getState(String country) {
        if (states.containsKey(country)) {
            return states.get(country);
        }
        return null;
    }

    public Country findCountry(String display) {
        if ((display != null) && !display.equals("")) {
            for (Country country : countries) {
                if (country.display.equalsIgnoreCase(display)) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * Returns the map key of the first State with a matching entry, or null. The length test uses
     * the untrimmed text while both searches trim it, and map iteration order decides which key
     * wins when several States match.
     */
    public String toStateValue(String text) {
        if (text != null) {
            return ((text.length() <= 3) ? findStateKeyByValue(text) : findStateKeyByDisplay(text));
        }
        return null;
    }

    private String findStateKeyByDisplay(String text) {
        final String query = text.trim().toLowerCase();
        String result = null;
        for (Map.Entry<String, State> entry : states.entrySet()) {
            final State state = entry.getValue();
            for (StateEntry value : Arrays.asList(state.getEntries())) {
                if (value.display.toLowerCase().startsWith(query)) {
                    return entry.getKey();
                }
            }
        }
        return result;
    }

    private String findStateKeyByValue(String text) {
        final String query = text.trim();
        String result = null;
        for (Map.Entry<String, State> entry : states.entrySet()) {
            final State state = entry.getValue();
            for (StateEntry value : Arrays.asList(state.getEntries())) {
                if (value.value.equalsIgnoreCase(query)) {
                    return entry.getKey();
                }
            }
        }
        return result;
    }

}
