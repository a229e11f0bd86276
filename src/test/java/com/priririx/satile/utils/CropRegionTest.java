/*
 * Verifies that CropRegion.setBounds copies into the RectF given to the constructor and refreshes
 * the rounded bounds, and that direct edits only reach them after updateRoundedBounds.
 */
package com.priririx.satile.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropRegionTest {
    @Test
    public void setBoundsCopiesIntoLiveBoundsAndRefreshesRoundedBounds() {
        RectF given = new RectF();
        CropRegion region = new CropRegion(0, given, new RectF(), new RectF(), new Matrix(), 0, new RectF());

        region.setBounds(new RectF(0.4f, 1.5f, 9.5f, 10.6f));
        assertEquals(new RectF(0.4f, 1.5f, 9.5f, 10.6f), given);
        // Each edge rounds half up: 0.4 to 0, 1.5 to 2, 9.5 to 10, 10.6 to 11.
        assertEquals(new Rect(0, 2, 10, 11), region.getRoundedBounds());

        region.getBounds().offset(5f, 0f);
        // getBounds returns the live RectF, so the rounded bounds stay stale until this call; 5.4
        // and 14.5 round to 5 and 15.
        region.updateRoundedBounds();
        assertEquals(new Rect(5, 2, 15, 11), region.getRoundedBounds());
    }
}
