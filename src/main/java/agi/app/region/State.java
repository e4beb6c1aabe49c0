/*
 * A named group of StateEntry records parsed from one JSON array; parseStates builds one State for
 * each key of the "states" object. displayFor and valueFor translate between an entry's value and
 * its display text. Both return the input itself when nothing matches, and "" for null.
 */
package agi.app.region;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class State {
    private final String key;
    /**
     * Null until loadEntries runs; displayFor and valueFor iterate over it directly.
     */
    private StateEntry[] entries;

    public static Map<String, State> parseStates(String json) {
        final Map<String, State> result = new HashMap<String, State>();

        try {
            final JSONObject object = new JSONObject(json).getJSONObject("states");
            // A JSONException on any key ends the loop, so the map keeps only the States added
            // before it. A failure on the outer "states" object returns an empty map.
            final Iterator<?> statesIterator = object.keys();
            while (statesIterator.hasNext()) {
                final State state = new State((String) statesIterator.next());
                state.loadEntries(object.getJSONArray(state.getKey()));
                result.put(state.getKey(), state);
            }
        } catch (JSONException e) {
            Logger2.error("Region", "JSONException in parsing regions: " + e.getMessage());
        }
        return result;
    }


    public State(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void loadEntries(JSONArray array) {
        int length = array.length();
        entries = new StateEntry[length];
        for (int i = 0; i < length; i++) {
            // A bad element is logged and leaves its slot null, while parsing continues with the
            // next element.
            try {
                entries[i] = parseEntry(array.getJSONObject(i));
            } catch (JSONException e) {
                Logger2.error("Region", "JSONException in parsing states: " + e.getMessage());
            }
        }
    }

    public StateEntry[] getEntries() {
        return entries;
    }

    public String displayFor(String value) {
        String result = "";
        if (value != null) {
            result = value;
            for (int i = 0; i < entries.length; i++) {
                if (entries[i].value.equals(value)) {
                    result = entries[i].display;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Checks the entries in order and the first hit wins: either an exact value match, or a
     * display that equals, starts with or ends with the input. An empty input matches the first
     * entry, since every display starts with "".
     */
    public String valueFor(String display) {
        String result = "";
        if (display != null) {
            result = display;
            for (int i = 0; i < entries.length; i++) {
                StateEntry entry = entries[i];
                if (entry.value.equals(display)) {
                    result = entries[i].value;
                    break;
                } else if (entry.display.equals(display)
                        || entry.display.startsWith(display)
                        || entry.display.endsWith(display)) {
                    result = entries[i].value;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * A missing field leaves StateEntry's empty default for itself and for any field after it, so
     * a bad object still yields an entry.
     */
    private StateEntry parseEntry(JSONObject jsonState) {
        StateEntry val = new StateEntry(this);
        try {
            val.display = jsonState.getString("display");
            val.value = jsonState.getString("value");
        } catch (JSONException e) {
            Logger2.error("Region", "JSONException in parsing state: " + e.getMessage());
        }

        return val;
    }
}
