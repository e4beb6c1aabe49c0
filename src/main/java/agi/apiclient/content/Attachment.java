/*
 * Holds one attachment's name, personalization flag, media and trigger image URL, and converts it
 * to and from org.json objects. It is built either from JSON through parseJson or directly from a
 * media primitive, in which case name and the flag stay null until set.
 */
package agi.apiclient.content;

import agi.product.primitives.MediaPrimitive;

import org.json.JSONException;
import org.json.JSONObject;

public class Attachment {
    private String name;
    private Boolean includeInPersonalizations;
    private MediaPrimitive media;
    private String triggerImageUrl;

    public Attachment(JSONObject json) {
        parseJson(json);
    }

    public Attachment(MediaPrimitive media, String triggerImageUrl) {
        this.media = media;
        this.triggerImageUrl = triggerImageUrl;
    }

    /**
     * Requires media to be set; the type is the media primitive's name.
     */
    public String getAttachmentType() {
        return media.getName();
    }

    public Boolean getIncludeInPersonalizations() {
        return includeInPersonalizations;
    }

    public void setIncludeInPersonalizations(Boolean includeInPersonalizations) {
        this.includeInPersonalizations = includeInPersonalizations;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MediaPrimitive getMedia() {
        return media;
    }

    /**
     * Only keys present in the JSON overwrite fields, so absent keys keep earlier values; on a
     * JSONException parsing stops at that key and fields already read are kept.
     */
    public void parseJson(JSONObject json) {
        try {
            if (json.has("name"))
                name = json.getString("name");
            if (json.has("triggerImageUrl"))
                triggerImageUrl = json.getString("triggerImageUrl");
            if (json.has("includeInPersonalizations"))
                includeInPersonalizations = json.getBoolean("includeInPersonalizations");
            if (json.has("media"))
                media = new MediaPrimitive(json.getJSONObject("media"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null fields are dropped, since org.json's put with a null value removes the key; returns
     * null if any put fails.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("triggerImageUrl", triggerImageUrl);
            json.put("includeInPersonalizations", includeInPersonalizations);
            json.put("media", media == null ? null : media.toJson());
        }
        catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Throws if media is null, as both the type and the media text read it.
     */
    @Override
    public String toString() {
        return "name = " + getName() +
            "\nattachmentType = " + getAttachmentType() +
            "\nincludeInPersonalizations = " + String.valueOf(getIncludeInPersonalizations()) +
            "\nmedia" + getMedia().toString() + "\n";
    }
}
