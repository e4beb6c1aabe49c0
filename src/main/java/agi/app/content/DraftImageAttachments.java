/*
 * Turns an uploaded cover image recorded in a draft's personalization JSON into an image
 * attachment named agi-personalized-thumb and adds it back to the draft.
 */
package agi.app.content;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DraftImageAttachments {

  public static boolean attachPersonalizedThumb(DraftDecorator decorator) {
    JSONObject json = decorator.getDraftJson();

    // The cover thumb value, URL-encoded, is looked up as a key in the JSON stored as a string
    // under the upload action; its decoded value becomes the attachment url.
    if (json != null && json.has("agi-cover-thumb") &&
        json.has("agi.content.actions.IMAGE_UPLOAD")) {
      try {
        JSONObject uploads = new JSONObject(json.getString("agi.content.actions.IMAGE_UPLOAD"));
        String url = URLEncoder.encode(json.getString("agi-cover-thumb"));
        if (uploads.has(url)) {
          JSONObject attachment = new JSONObject();
          attachment.put("url", URLDecoder.decode(uploads.getString(url)));
          attachment.put("trigger-image-url", "");
          attachment.put("name", "agi-personalized-thumb");

          JSONObject attachments = new JSONObject();
          JSONArray imageAttachments = new JSONArray();
          imageAttachments.put(attachment);
          attachments.put("image", imageAttachments);
          // Stored under the attachments key as an image array with one entry; this is the only
          // path that returns true.
          decorator.addAttachment("attachments", attachments);
          return true;
        }
      } catch (JSONException e) {
        // A malformed upload string is swallowed and the method returns false, as when a key is
        // missing.
        e.printStackTrace();
      }
    }
    return false;
  }
}
