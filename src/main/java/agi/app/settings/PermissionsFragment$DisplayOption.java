package agi.app.settings;

/**
 * Define how the rationale for a permission is displayed to the user when a user
 * taps a quick action (or other user action) that requires the permission to be
 * specified.  Rationale may be displayed with a help description in a snackbar or
 * simply show the system permission request prompt without showing the rationale first.
 */
public enum PermissionsFragment$DisplayOption {

  /**
   * Shows the system prompt directly, with no rationale snackbar.
   */
  WITHOUT_SNACKBAR,

  /**
   * The default used when no display option is given.
   */
  WITH_SNACKBAR,

}
