/*
 * Checks that AdConfig.isNetworkAvailable reports true with Robolectric's default network and
 * false once the active network info is cleared.
 */
package com.priririx.satile.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    @Test
    public void isNetworkAvailableFollowsTheDefaultNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's ConnectivityManager starts with a connected active network, so this holds
        // without any setup.
        assertTrue(AdConfig.isNetworkAvailable(app));

        // Clearing the active network info through the shadow is enough to make the check report
        // no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AdConfig.isNetworkAvailable(app));
    }
}
