package agi.app.settings;

/**
 * Define the next action to take for a Permission.
 */
enum PermissionsFragment$PendingAction {
  // No action necessary
  NONE,
  // Disable the feature
  WILL_DISABLE,
  // Execute the action
  WILL_EXECUTE,
}
