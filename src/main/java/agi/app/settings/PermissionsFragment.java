package agi.app.settings;

import agi.app.AGIFragment;
import agi.app.R;
import agi.app.cardbuilder.record.AudioDrafts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Define the permission(s) needed to run one feature or set of features.
 */
public class PermissionsFragment extends AGIFragment {

  /**
   * @return true if the OS is marshmallow or above.
   */
  public static boolean supportsRuntimePermissions() {
    // True only from API 23. Below that, hasPermissions does not check individual grants.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
  }

  private static final String EXTRA_PERMISSION = "extra_permission";
  private static final String EXTRA_DISPLAY_OPTION = "extra_display_option";

  private PermissionListener callbacks;
  /**
   * These defaults apply when the arguments lack the matching key.
   */
  private PermissionsFragment.Permission permission = PermissionsFragment.Permission.UNDEFINED;
  private PermissionsFragment.DisplayOption displayOption = PermissionsFragment.DisplayOption.WITH_SNACKBAR;
  private PermissionsFragment.PendingAction pendingAction = PermissionsFragment.PendingAction.NONE;

  /**
   * Create an instance of the {@link PermissionsFragment} with the specified set of permissions.
   *
   * @param permission set of permissions this fragment is created for
   * @return new instance which has the arguments set to the bundle as specified by permission.
   */
  public static PermissionsFragment newInstance(PermissionsFragment.Permission permission) {
    return newInstance(permission, PermissionsFragment.DisplayOption.WITH_SNACKBAR);
  }

  /**
   * {@link PermissionsFragment} and determines whether the permission rationale is
   * shown via a snackbar or automatically.
   */
  public static PermissionsFragment newInstance(
      PermissionsFragment.Permission permission, PermissionsFragment.DisplayOption option) {
    Bundle args = new Bundle();
    args.putSerializable(EXTRA_PERMISSION, permission);
    args.putSerializable(EXTRA_DISPLAY_OPTION, option);

    PermissionsFragment fragment = new PermissionsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Fragment parent = getParentFragment();
    FragmentActivity activity = getActivity();
    // The parent fragment takes priority, then the activity. Otherwise results are only logged.
    if (parent != null && parent instanceof PermissionListener) {
      this.callbacks = (PermissionListener) parent;
    } else if (getActivity() instanceof PermissionListener) {
      this.callbacks = (PermissionListener) activity;
    } else {
      this.callbacks = new PermissionLogger();
    }

    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(EXTRA_PERMISSION)) {
        this.permission = (PermissionsFragment.Permission) args.getSerializable(EXTRA_PERMISSION);
      }

      if (args.containsKey(EXTRA_DISPLAY_OPTION)) {
        this.displayOption = (PermissionsFragment.DisplayOption) args.getSerializable(EXTRA_DISPLAY_OPTION);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    final PreferenceFlags flags = new PreferenceFlags(getActivity());

    // A result from onRequestPermissionsResult is applied on the next resume and then reset, so it
    // runs once.
    if (pendingAction == PermissionsFragment.PendingAction.WILL_EXECUTE) {
      callbacks.onEnable(permission);
      callbacks.onExecute(permission);
    } else if (pendingAction == PermissionsFragment.PendingAction.WILL_DISABLE) {
      callbacks.onDisable(permission);
    } else if (!permission.shouldBeEnabled() || !hasPermissions() && !flags.isFirstRun(permission.key)) {
      callbacks.onDisable(permission);
    } else {
      callbacks.onEnable(permission);
    }

    pendingAction = PermissionsFragment.PendingAction.NONE;
  }

  /**
   * On request clicked.
   *
   * @param view the view
   */
  public void onRequestClicked(View view) {

    // There is nothing to request for an unset permission.
    if (permission == null || permission == PermissionsFragment.Permission.UNDEFINED) {
      return; // do nothing if there is no valid permission
    }

    final PreferenceFlags flags = new PreferenceFlags(getActivity());
    // The first-run state is read before the branches, because markShown below changes it.
    final boolean isFirstRun = flags.isFirstRun(permission.key);

    if (!permission.shouldBeEnabled()) {
      this.callbacks.onDisable(permission);
    } else if (!hasPermissions()) {
      boolean shouldShowReason = false;

      // Before requesting the permission, check if we should show a reason to the user
      for (String permissionName : permission.permissions) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionName)) {
          shouldShowReason = true;
          break;
        }
      }

      // Asks only on the first run or when the system says a rationale is due. Otherwise the user
      // is sent to the app settings.
      if (flags.isFirstRun(permission.key) || shouldShowReason) {
        flags.markShown(permission.key);

        if (displayOption == PermissionsFragment.DisplayOption.WITH_SNACKBAR) {
          showRationaleSnackbar(view);
        } else {
          requestPermissionsNow();
        }
      } else {
        // Can't request permissions again from here, request again from settings
        showSettingsSnackbar(view);
      }
    } else {
      this.callbacks.onExecute(permission);
    }

    // mark the first run as handled
    if (isFirstRun) {
      flags.markShown(permission.key);
    }
  }

  private void showRationaleSnackbar(View view) {
    PermissionsClickListener listener = new PermissionsClickListener(this);

    Snackbar.make(view, getActivity().getString(permission.message), Snackbar.LENGTH_INDEFINITE).setAction(
        getActivity().getString(R.string.no_permission_action_button), listener).show();
  }

  private void showSettingsSnackbar(View view) {
    OpenSettingsListener listener = new OpenSettingsListener(this);

    Snackbar.make(view, getActivity().getString(permission.message), Snackbar.LENGTH_INDEFINITE).setAction(
        getActivity().getString(R.string.no_permission_settings_button), listener).show();
  }

  /*package*/ final void requestPermissionsNow() {
    // Request through the parent fragment if there is one.
    Fragment parent = getParentFragment();
    // Requesting through the parent means the parent receives the result callback.
    Fragment fragment = parent == null ? this : parent;

    List<String> missing = new ArrayList<>();
    for (String permissionName : permission.permissions) {
      if (ContextCompat.checkSelfPermission(getActivity(), permissionName)
          == PackageManager.PERMISSION_DENIED) {
        missing.add(permissionName);
      }
    }

    // Nothing is requested when every permission is already granted.
    if (missing.size() > 0) {
      // The request code is the enum ordinal, which onRequestPermissionsResult compares against.
      fragment.requestPermissions(missing.toArray(new String[missing.size()]), permission.ordinal());
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only results whose code equals this permission's ordinal are handled.
    if (requestCode == permission.ordinal()) {
      boolean granted = grantResults.length > 0;
      // An empty grantResults array means the request was cancelled, so it does not count as granted.
      for (int result : grantResults) {
        if (result == PackageManager.PERMISSION_DENIED) {
          granted = false;
          break;
        }
      }

      if (granted) {
        pendingAction = PermissionsFragment.PendingAction.WILL_EXECUTE;
      } else {
        pendingAction = PermissionsFragment.PendingAction.WILL_DISABLE;
      }
    }
  }

  /**
   * @return if the fragment has been granted the permission marked with each annotation.
   */
  public boolean hasPermissions() {
    boolean hasPermissions = false;
    // UNDEFINED never counts as granted. Below API 23, any other permission always does.
    if (permission != PermissionsFragment.Permission.UNDEFINED) {
      hasPermissions = true;

      if (supportsRuntimePermissions()) {

        for (String permissionName : permission.permissions) {
          if (ContextCompat.checkSelfPermission(getActivity(), permissionName)
              == PackageManager.PERMISSION_DENIED) {
            hasPermissions = false;
            break;
          }
        }
      }
    }

    return hasPermissions;
  }

/**
 * Each constant lists its Android permissions, a message resource and a key. The ordinal is used
 * as the request code, so reordering constants changes the codes.
 */
public enum Permission implements EnablementCheck {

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

  Permission(String permission, int message) {
    this(new String[]{permission}, message);
  }

  Permission(String[] permissions, int message) {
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

/**
 * Define how the rationale for a permission is displayed to the user when a user
 * taps a quick action (or other user action) that requires the permission to be
 * specified.  Rationale may be displayed with a help description in a snackbar or
 * simply show the system permission request prompt without showing the rationale first.
 */
public enum DisplayOption {

  /**
   * Shows the system prompt directly, with no rationale snackbar.
   */
  WITHOUT_SNACKBAR,

  /**
   * The default used when no display option is given.
   */
  WITH_SNACKBAR,

}

/**
 * Define the next action to take for a Permission.
 */
enum PendingAction {
  // No action necessary
  NONE,
  // Disable the feature
  WILL_DISABLE,
  // Execute the action
  WILL_EXECUTE,
}
}
