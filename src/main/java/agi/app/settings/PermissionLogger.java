/*
 * Permission listener that only writes one info log line per callback: Enabling, Disabling or
 * Executing followed by the permission's string form.
 */
package agi.app.settings;

import app.util.Logger2;

final class PermissionLogger implements PermissionListener {
    @Override
    public void onEnable(PermissionsFragment.Permission permission) {
        Logger2.info("Enabling "+permission);
    }

    @Override
    public void onDisable(PermissionsFragment.Permission permission) {
        Logger2.info("Disabling "+permission);
    }

    @Override
    public void onExecute(PermissionsFragment.Permission permission) {
        Logger2.info("Executing "+permission);
    }
}
