/*
 * Drives PermissionActivity through its static start entry point under Robolectric. A plain caller
 * Activity starts it for result, and the test rebuilds the screen from that captured intent. It
 * then feeds the screen permission results, key events or a settings return. A shared counter
 * records how often the completion callback runs. The tests cover the permission-request path, the
 * app-settings path, and the early close when there is nothing to ask or no callback.
 */
package com.yu.permission.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;

import com.yu.permission.launcher.ContextLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    /**
     * One-element array so the callback lambda can bump the count; JUnit makes a new instance per
     * test, so each test starts at zero.
     */
    private final int[] calls = new int[1];

    /** Starts the screen as a caller Activity does and returns it once created. */
    private PermissionActivity start(int operation, String[] permissions, boolean withCallback) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionActivity.start(new ContextLauncher(caller), operation, permissions,
                withCallback ? () -> calls[0]++ : null);
        // The operation code doubles as the request code, and the captured intent is replayed to
        // create the screen as the system would.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(operation, started.requestCode);
        return Robolectric.buildActivity(PermissionActivity.class, started.intent).setup().get();
    }

    @Test
    public void requestsPermissionsAndCallsBackOnce() {
        PermissionActivity screen = start(1, PERMISSIONS, true);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertEquals(1, request.requestCode);

        // Back is consumed without finishing the screen, while other keys are left unhandled.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(screen.isFinishing());

        // A mixed granted and denied result still fires the callback once and finishes the screen.
        screen.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, -1});
        assertEquals(1, calls[0]);
        assertTrue(screen.isFinishing());
        // A second result after finishing must not fire the callback again.
        screen.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0});
        assertEquals(1, calls[0]);
    }

    @Test
    public void closesWithoutAskingWhenNoPermissionsOrNoCallback() {
        // Null permissions and a missing callback both close the screen at once without a system
        // prompt.
        PermissionActivity screen = start(1, null, true);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getLastRequestedPermission());

        screen = start(1, PERMISSIONS, false);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void opensAppSettingsAndCallsBackOnReturn() {
        // Operation 4 takes the settings path: no permission prompt, and the app-details page is
        // started for result with 4 as request code.
        PermissionActivity screen = start(4, null, true);
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The package name comes from the test application's context.
        assertEquals("package:com.priririx.satile", settings.intent.getDataString());
        assertEquals(4, settings.requestCode);
        assertFalse(screen.isFinishing());

        // Even a cancelled return counts as completion: the callback runs and the screen finishes.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, calls[0]);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsWithoutCallbackClosesAtOnce() {
        // Without a callback the settings page is never opened.
        PermissionActivity screen = start(4, null, false);
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
