/*
 * Drives PermissionsFragment through one camera request inside a Robolectric activity and checks
 * the snackbar actions it shows and the requests it makes of the system. The host activity is also
 * the listener and records every callback as a string, so the fragment's effects are read from
 * that list. The fragment must be attached before the first tap. Each permission result is
 * delivered by hand before a pause and resume, because the assertions look for the callbacks that
 * follow a resume.
 */
package agi.app.settings;

import agi.app.AGIActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A screen asks for the camera through PermissionsFragment: rationale, prompt, listener; and
 *  once refused, the settings snackbar. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsFragmentTest {

    /**
     * Each callback appends its verb and the permission, giving entries such as "execute CAMERA"
     * that the assertions match exactly.
     */
    public static class Host extends AGIActivity implements PermissionListener {
        final List<String> calls = new ArrayList<String>();
        public void onEnable(PermissionsFragment.Permission p) { calls.add("enable " + p); }
        public void onDisable(PermissionsFragment.Permission p) { calls.add("disable " + p); }
        public void onExecute(PermissionsFragment.Permission p) { calls.add("execute " + p); }
    }

    /**
     * Idles the main looper first so queued UI work, such as showing the snackbar, has run, then
     * finds the snackbar's action button anywhere in the window.
     */
    private static View snackbarAction(Host host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action);
    }

    @Test
    public void cameraRationaleGrantAndSettings() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        PermissionsFragment fragment = PermissionsFragment.newInstance(PermissionsFragment.Permission.CAMERA);
        // commitNow attaches the fragment by tag, without a container, before the first tap.
        host.getSupportFragmentManager().beginTransaction().add(fragment, PermissionsFragment.class.getName()).commitNow();
        View button = host.getWindow().getDecorView();

        // First tap: the rationale snackbar; its action asks the system.
        fragment.onRequestClicked(button);
        View allow = snackbarAction(host);
        assertEquals(host.getString(agi.app.R.string.no_permission_action_button), ((TextView) allow).getText().toString());
        allow.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);

        // Cancelled by the system (no results): the next resume runs nothing.
        fragment.onRequestPermissionsResult(PermissionsFragment.Permission.CAMERA.ordinal(), new String[0], new int[0]);
        // Pausing and resuming gives the fragment the resume on which, going by these assertions,
        // a delivered result is acted on.
        controller.pause().resume();
        assertFalse(host.calls.contains("execute CAMERA"));

        // Granted: the next resume enables and runs the feature.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The request code is the Permission's ordinal, as in the result delivered above.
        fragment.onRequestPermissionsResult(PermissionsFragment.Permission.CAMERA.ordinal(),
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        controller.pause().resume();
        // The check uses contains rather than equality, since the list may also hold other entries
        // such as enable.
        assertTrue(host.calls.contains("execute CAMERA"));

        // Refused for good: the next tap offers the app's settings page.
        shadowOf(host.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        fragment.onRequestClicked(button);
        View settings = snackbarAction(host);
        assertEquals(host.getString(agi.app.R.string.no_permission_settings_button), ((TextView) settings).getText().toString());
        settings.performClick();
        // getNextStartedActivity takes the intent that the settings action started off
        // Robolectric's queue.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
    }
}
