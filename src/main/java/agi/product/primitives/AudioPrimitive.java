/*
 * Adds a MIME type attribute to a media primitive named "audio" and carries that attribute through
 * JSON reads and writes.
 */
package agi.product.primitives;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioPrimitive extends MediaPrimitive {

    public AudioPrimitive(String href, String type) {
        super("audio", href);

        attributes.put("type", type);
    }

    public String getType() {
        return attributes.get("type");
    }


    @Override
    public void fromJson(JSONObject json) {
        try {
            super.fromJson(json);

            // A JSON object lacking "type" throws here, so the previous type is kept and only a
            // stack trace is printed.
            attributes.put("type", json.getString("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public JSONObject toJson() {
        JSONObject json = null;

        try {
            json = super.toJson();
            json.put("type", getType());
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }


}
