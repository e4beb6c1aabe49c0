/*
 * A country record of display text and value, parsed from a JSON document's "countries" array.
 * parseCountries returns null when the JSON is malformed or has no such array.
 */
package agi.app.region;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Country {
    public String display = "";
    public String value = "";

    public static Country[] parseCountries(String json) {
        Country[] result = null;
        try {
            JSONArray array = new JSONObject(json).getJSONArray("countries");
            if (array != null) {
                int arrayLen = array.length();
                result = new Country[arrayLen];
                // An element that is not an object ends the loop with an exception, leaving its
                // slot and all later slots null in the returned array.
                for (int i = 0; i < arrayLen; i++) {
                    result[i] = parseCountry(array.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Country parseCountry(JSONObject jsonCountry) {
        Country country = new Country();
        try {
            country.display = jsonCountry.getString("display");
            // When display is missing, value is never read, so both fields keep their empty
            // defaults.
            country.value = jsonCountry.getString("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return country;
    }
}
