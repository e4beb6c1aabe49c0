package agi.app.storelocator;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representation of a single store.
 *
 */
public class Store
{
    /**
     * Geo location of the store.
     */
    public final double[] location;

    /**
     * The calculated number of miles the store is from the user.
     */
    public final double miles;

    /**
     * The store address.
     */
    public final String address;

    /**
     * The store name.
     */
    public final String storeName;

    /**
     * The street address of the store.
     */
    public final String street;

    /**
     * The city the store resides.
     */
    public final String city;

    /**
     * The state the store resides.
     */
    public final String state;

    /**
     * The zip code the store resides.
     */
    public final String zip;

    /**
     * Store constructor method.
     */
    public Store(double[] location, double miles, String address,
                 String storeName, String street, String city,
                 String state, String zip)
    {
        // The location array is stored as given, not copied.
        this.location = location;
        this.miles = miles;
        this.address = address;
        this.storeName = storeName;
        this.street = street;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    @Override
    public String toString() {

        // Example: "[40.0, -75.0] 1.5 " followed by the string fields, separated by spaces.
        return Arrays.toString(location) + " " + Double.toString(miles) + " " + address + " " +
               storeName + " " + street + " " + city + " " + state + " " + zip;
    }

    /**
     * Builds a Google Maps search URL from the store name and address.
     *
     * @return The URL string description
     */
    public String getMapUrl()
    {
        // Uri.encode percent-encodes the query, so a space becomes "%20".
        return "http://maps.google.com/maps?q=" + Uri.encode(storeName + " " + address);
    }

    /**
     * Constructs and returns the string rep of a store in a Map.
     *
     * @return Map containing the string representation of a store.
     */
    public Map toMap()
    {
        // Keys match the JSON field names and getKeys(). The values stay Serializable so the map
        // can travel in a Bundle.
        Map map = new HashMap();
        map.put("location", location);
        // Stored as text for the adapter. fromMap parses it back, and Double's string form
        // round-trips, so "1.5" gives 1.5 again.
        map.put("miles", String.valueOf(miles));
        map.put("address", address);
        map.put("store", storeName);
        map.put("street", street);
        map.put("city", city);
        map.put("state", state);
        map.put("zip", zip);
        return map;
    }

    public static Store fromJson(JSONObject store) throws JSONException {

        // Null is reported as a JSONException, so callers handle one exception type.
        if (store == null) {
            throw new JSONException("JSONObject argument representation of a Store" +
                    " instance is expected to be NOT null.");
        }

        // Each getter throws JSONException on a missing or wrong-typed key. location needs at
        // least two entries, latitude first, and extra entries are ignored.
        JSONArray location      = store.getJSONArray("location");
        double geoLat           = location.getDouble(0);
        double geoLong          = location.getDouble(1);
        double miles            = store.getDouble("miles");
        String address          = store.getString("address");
        String description      = store.getString("store");
        String streetAddress    = store.getString("street");
        String city             = store.getString("city");
        String province         = store.getString("state");
        String postalCode       = store.getString("zip");

        double[] geoLocation    = { geoLat, geoLong };

        Store record = new Store(geoLocation,
                                 miles,
                                 address,
                                 description,
                                 streetAddress,
                                 city,
                                 province,
                                 postalCode);

        return record;
    }

    /**
     * Constructs Store objects from a JSONArray of store entries.
     * <p>
     * Store instances are constructed for each of the entries in that JSONArray
     * and merged into a single array of Store objects.
     *
     * @param stores JSONArray with "items" from the request response
     * @return Array of Store objects constructed from the JSONArray items
     * @throws org.json.JSONException occurs if there is a problem accessing
     * the data in the provided JSONArray.
     */
    public static Store[] fromJsonArray(JSONArray stores) throws JSONException {

        if (stores == null) {
            throw new JSONException("JSONArray argument representation of a " +
                    "Stores collection is expected to be NOT null.");
        }

        // An empty array gives an empty Store array. One bad entry fails the whole call.
        int itemCount       = stores.length();
        Store[] storeArray  = new Store[itemCount];

        // Loop through every JSONObject and construct a Store instance for everyone.
        for (int index = 0; index < itemCount; index++) {
            JSONObject store    = stores.getJSONObject(index);
            Store storeObject   = Store.fromJson(store);
            storeArray[index]   = storeObject;
        }

        return storeArray;
    }

    /**
     * Method responsible for taking an Array of Store objects and converts them into
     * a List of Maps, which is an acceptable format to be used with Android adapters.
     *
     * @param storeArray Array containing all the available Store objects.
     * @return List of Maps that contain all the available stores.
     */
    public static List<Map> toMapList(Store[] storeArray){
        List<Map> storeList = new ArrayList<Map>();

        // A null array gives an empty list, not null.
        if (storeArray != null) {
            for (Store store : storeArray){
                storeList.add(store.toMap());
            }
        }

        return storeList;
    }

    public static Store fromMap(HashMap storeMap){
        Store record = null;

        // Expects a map from toMap: location as double[] and miles as a decimal string. Other
        // shapes fail the casts or the parse. A null map returns null.
        if (storeMap != null){

            double[] location       = (double[])storeMap.get("location");
            double miles            = Double.valueOf((String) storeMap.get("miles"));
            String address          = (String)storeMap.get("address");
            String description      = (String)storeMap.get("store");
            String streetAddress    = (String)storeMap.get("street");
            String city             = (String)storeMap.get("city");
            String province         = (String)storeMap.get("state");
            String postalCode       = (String)storeMap.get("zip");

            record = new Store(location,
                               miles,
                               address,
                               description,
                               streetAddress,
                               city,
                               province,
                               postalCode);
        }

        return record;
    }

    /**
     * Get all the keys associated with a Store object.
     *
     * @return String array containing the keys associated with the Store object.
     */
    public static String[] getKeys(){
        // The order must match getItemViewIds() index by index. The names must match the keys used
        // in toMap.
        String[] keys = { "location", "miles", "address", "store", "street",
                          "city", "state", "zip" };

        return keys;
    }
}
