package agi.app.settings;

import agi.app.R;
import agi.app.cardbuilder.record.AudioDrafts;

import android.Manifest;

/**
 * Each constant lists its Android permissions, a message resource and a key. The ordinal is used
 * as the request code, so reordering constants changes the codes.
 */
public enum PermissionsFragment$Permission implements EnablementCheck {

  /**
   * Permission for using the camera for photos
   */
  CAMERA(Manifest.permission.CAMERA,
      R.string.camera_no_permission_message) {
    @Override
    public boolean shouldBeEnabled() {
      return true;
    }
  },
  /**
   * Permission for accessing the camera and the media / photo storage.
   */
  CAMERA_AND_MEDIA(
      new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
      R.string.camera_and_media_no_permission_message) {
    @Override
    public boolean shouldBeEnabled() {
      return true;
    }
  },
  /**
   * Permission for accessing contacts
   */
  CONTACTS(Manifest.permission.READ_CONTACTS,
      R.string.add_contact_no_permission_message) {
    @Override
    public boolean shouldBeEnabled() {
      return true;
    }
  },
  /**
   * Permission for accessing location data
   */
  LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION,
      R.string.add_location_no_permission_message) {
    @Override
    public boolean shouldBeEnabled() {
      return true;
    }
  },
  /**
   * Permission and messages for recording microphone input.
   */
  RECORD_AUDIO(Manifest.permission.RECORD_AUDIO,
      R.string.add_audio_no_microphone_message) {
    @Override
    public boolean shouldBeEnabled() {
      // Audio is enabled only when transcoding is enabled.
      return AudioDrafts.isTranscodingEnabled();
    }
  },
  /**
   * Permission for sending SMS
   */
  SEND_SMS(
      new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE},
      R.string.send_sms_permission_message) {
    @Override
    public boolean shouldBeEnabled() {
      return true;
    }
  },
  /**
   * Represents that we do not know if permission for the device exists.
   */
  UNDEFINED("", -1) {
    @Override
    public boolean shouldBeEnabled() {
      return false;
    }
  },
  /**
   * Permission for using the media / photo storage write access.
   */
  WRITE_EXTERNAL_STORAGE(
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      R.string.add_photo_no_permission_message) {
    @Override
    public boolean shouldBeEnabled() {
      return true;
    }
  };

  public final String[] permissions;
  public final int message;
  public final String key;

  PermissionsFragment$Permission(String permission, int message) {
    this(new String[]{permission}, message);
  }

  PermissionsFragment$Permission(String[] permissions, int message) {
    this.permissions = permissions;
    this.message = message;

    // The key joins the permission names with no separator, so CAMERA_AND_MEDIA gets a key
    // distinct from CAMERA alone. It is used for the first-run flags.
    StringBuilder sb = new StringBuilder();
    for (String permission : permissions) {
      sb.append(permission);
    }
    this.key = sb.toString();
  }
}
