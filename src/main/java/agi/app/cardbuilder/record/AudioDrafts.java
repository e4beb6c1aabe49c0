package agi.app.cardbuilder.record;

import agi.apiclient.content.Attachment;
import agi.apiclient.content.Draft;
import agi.apiclient.content.Flag;
import agi.app.content.DraftDecorator;
import app.util.Logger2;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helper methods that ease access to audio-related metadata in a draft and determine
 * compatibility with audio-related workflows.
 */
public class AudioDrafts {
  /**
   * Determines whether the specified draft contains an audio attachment.
   *
   * @param draft the draft to check for audio
   * @return <code>true</code> if the draft contains an audio attachment
   */
  public static boolean hasAudio(Draft draft) {
    // A null draft, no audio attachment, an unreadable attachment list and an empty URL all count
    // as no audio.
    return !TextUtils.isEmpty(getAudioUrl(draft));
  }

  /**
   * Returns the URL path to an audio attachment in a draft, if one exists.
   *
   * @param decorator a decorator for the draft to get an audio attachment from
   * @return the path and filename of the draft’s audio attachment; <code>null</code> if the draft
   * has no audio attachment
   */
  public static String getAudioPath(DraftDecorator decorator) {
    return (decorator != null) ? getAudioUrl(decorator.getDraft()) : null;
  }

  /**
   * Returns the URL path to an audio attachment in a draft, if one exists.
   *
   * @param draft the draft to get an audio attachment from
   * @return the path and filename of the draft’s audio attachment; <code>null</code> if the draft
   * has no audio attachment
   */
  public static String getAudioUrl(Draft draft) {
    // Stays null when the draft is null, has no audio attachment, or its attachments fail to
    // parse.
    String url = null;
    if (draft != null) {
      try {
        JSONArray audios = draft.getAttachments();
        for (int i = 0; i < audios.length(); i++) {
          JSONObject object = audios.getJSONObject(i);
          Attachment attachment = new Attachment(object);
          // Only the first attachment typed "audio" counts; later ones are ignored.
          if ("audio".equals(attachment.getAttachmentType())) {
            url = attachment.getMedia().getLocalHref();
            break;
          }
        }
      }
      catch (JSONException je) {
        Logger2.error(je.getMessage());
      }
    }
    return url;
  }

  /**
   * Determines whether audio transcoding is enabled.
   *
   * @return <code>true</code> if audio transcoding is enabled
   */
  public static boolean isTranscodingEnabled() {
    // The flag must be both set and enabled; an unset flag counts as disabled.
    return Flag.isFlagSet(Flag.ECard.TRANSCODING) && Flag.isEnabled(Flag.ECard.TRANSCODING);
  }
}
