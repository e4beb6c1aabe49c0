/*
 * Uploads local images and records their server URLs in a draft. run uploads each path in turn,
 * collects path-to-URL pairs, merges them into the draft's image upload personalization, and saves
 * the draft with UploadDraftListener, which reports success or failure through ServiceHelper. An
 * upload or JSON error stops the work and fails the upload for all the paths.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Draft;
import agi.apiclient.processor.ECardSendProcessor;
import agi.apiclient.processor.ECardSendProcessor.UploadFailedException;
import app.util.Logger2;

import android.content.Context;
import android.net.Uri;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadRunnable implements Runnable {
    final Context context;
    final List<String> imagePaths;
    private final ECardSendProcessor processor;
    private final Draft draft;
    /**
     * Collects URL-encoded local path to URL-encoded server URL pairs for this run only.
     */
    private final JSONObject uploadedImages = new JSONObject();
    
    public ImageUploadRunnable(Context context, ECardSendProcessor processor, Draft draft,
            List<String> imagePaths) {
        this.processor = processor;
        this.context = context;
        this.imagePaths = imagePaths;
        this.draft = draft;
    }

    @Override
    public void run() {
        try {
            // The first UploadFailedException ends the loop, so pairs from earlier successful
            // uploads are never saved to the draft.
            for (String f : imagePaths) {
                final String serverUrl = uploadImage(f);
                // Both sides are URL-encoded, so a path such as "/a b.png" is stored as
                // "%2Fa+b.png".
                uploadedImages.put(URLEncoder.encode(f), URLEncoder.encode(serverUrl));
            }
            saveUploadedImages(uploadedImages);
        } catch (UploadFailedException e) {
            reportError(e.getMessage());
        } catch (JSONException e) {
            reportError(e.getMessage());
        }
    }

    private void saveUploadedImages(JSONObject uploadedImages) {
        try {
            JSONObject personalizations = draft.getPersonalizations();
            // The personalization holds a JSON object as a string. New pairs are merged into it so
            // earlier uploads survive, and a key that is already present is overwritten; for
            // example, existing {"a":"u1"} plus new {"a":"u2","b":"u3"} gives {"a":"u2","b":"u3"}.
            if (personalizations.has("agi.content.actions.IMAGE_UPLOAD")) {
                JSONObject existing = new JSONObject(personalizations.getString("agi.content.actions.IMAGE_UPLOAD"));
                Iterator<String> keys = uploadedImages.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    existing.put(key, uploadedImages.get(key));
                }
                draft.putPersonalization("agi.content.actions.IMAGE_UPLOAD", existing.toString());
            }
            else {
                draft.putPersonalization("agi.content.actions.IMAGE_UPLOAD", uploadedImages.toString());
            }
            UploadDraftListener callback = new UploadDraftListener(this);

            // Completion is reported from the callback rather than here.
            draft.save(context, callback);
        } catch (JSONException e) {
            reportError(e.getMessage());
        }
    }

    private String uploadImage(String imagePath) throws UploadFailedException {
        final Uri fileUri = Uri.parse(imagePath);
        return processor.uploadImage(fileUri);
    }

    /**
     * Fails the image upload for every path of this run, not only for the one that broke.
     */
    final void reportError(final String message) {
        Logger2.error(String.format("Image upload error: %s", message));
        ServiceHelper.getInstance(context).failImageUpload(toUris(imagePaths), message);
    }

    /**
     * Package-private so UploadDraftListener can build the same URI list on success.
     */
    List<Uri> toUris(List<String> imagePaths) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (String path : imagePaths) {
            uris.add(Uri.parse(path));
        }
        return uris;
    }
}
