/*
 * Holds a named media reference whose remote URL, local URL and MIME type live as string entries
 * in a per-instance attribute map. Setters remove an entry when given null, so getters return null
 * for anything unset. fromJson copies only the keys present in a JSON object, and toJson writes
 * them back. Subclasses add their own attributes on top of this.
 */
package agi.product.primitives;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaPrimitive {

    private String name;
    /**
     * Per instance, so each object keeps its own attributes.
     */
    protected HashMap<String, String> attributes;

    {
        // The instance initializer runs before either constructor body, so the map already exists
        // when the JSON constructor calls fromJson.
        attributes = new HashMap<String, String>();
    }

    public MediaPrimitive(String name, String url) {
        super();
        this.name = name;
        if (url == null) {
            attributes.remove("xlink:href");
        } else {
            attributes.put("xlink:href", url);
        }
    }

    public MediaPrimitive(JSONObject json) {
        fromJson(json);
    }


    public String getName() {
        return name;
    }

    public String getHref() {
        return attributes.get("xlink:href");
    }

    public String getLocalHref() {
        return attributes.get("agi:local-href");
    }

    public void setLocalHref(String url) {
        if (url == null) {
            attributes.remove("agi:local-href");
        } else {
            attributes.put("agi:local-href", url);
        }
    }

    public String getType() {
        return attributes.get("type");
    }

    public void setHref(String url) {
        if (url == null) {
            attributes.remove("xlink:href");
        } else {
            attributes.put("xlink:href", url);
        }
    }

    public void fromJson(JSONObject json) {
        try {
            System.out.println(json.toString());
            // Keys absent from the JSON leave current values untouched. A JSONException on one key
            // abandons the rest but keeps the keys already applied.
            if (json.has("name")) {
                name = json.getString("name");
            }
            if (json.has("agi:local-href")) {
                setLocalHref(json.getString("agi:local-href"));
            }
            if (json.has("xlink:href")) {
                setHref(json.getString("xlink:href"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("name", name);
            // org.json drops a key whose value is null, so an unset href is missing from the
            // output rather than written as null.
            json.put("xlink:href", getHref());
            json.put("agi:local-href", getLocalHref());
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public String toString() {
        String toString = "";
        toString += "name = " + getName() + "\n";
        toString += "localUrl = " + getLocalHref() + "\n";
        toString += "Url = " + getHref() + "\n";
        toString += "mimetype = " + attributes.get("type") + "\n";

        return toString;
    }

}
