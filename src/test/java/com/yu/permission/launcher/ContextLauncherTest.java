/*
 * Checks ContextLauncher's two ways of starting an activity. From an Activity it calls
 * startActivityForResult and passes the request code through. From an Application it starts the
 * intent with FLAG_ACTIVITY_NEW_TASK, which Android requires outside an Activity. Both cases
 * confirm getContext returns the wrapped context itself.
 */
package com.yu.permission.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ContextLauncherTest {
    @Test
    public void fromActivityStartsForResultWithTheRequestCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextLauncher launcher = new ContextLauncher(activity);
        launcher.startActivityForResult(new Intent("some.ACTION"), 7);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("some.ACTION", started.intent.getAction());
        assertEquals(7, started.requestCode);
        assertSame(activity, launcher.getContext());
    }

    @Test
    public void fromApplicationStartsAsNewTask() {
        Application app = RuntimeEnvironment.getApplication();
        ContextLauncher launcher = new ContextLauncher(app);
        launcher.startActivityForResult(new Intent("some.ACTION"), 7);

        // The Application start is looked up as an ordinary started activity rather than one for
        // result.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("some.ACTION", started.getAction());
        // Masks the other flags so only the presence of NEW_TASK is asserted.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertSame(app, launcher.getContext());
    }
}
