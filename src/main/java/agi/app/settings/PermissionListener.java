/*
 * Callbacks for enabling, disabling and executing a PermissionsFragment.Permission, each receiving
 * the permission concerned.
 */
package agi.app.settings;

/**
 * Listener for permission changes
 */
public interface PermissionListener {
    void onEnable(PermissionsFragment.Permission permission);
    void onDisable(PermissionsFragment.Permission permission);
    void onExecute(PermissionsFragment.Permission permission);
}
