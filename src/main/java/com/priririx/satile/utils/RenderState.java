/*
 * Bundles a bitmap-filtering Paint, a reusable Matrix and a cache index that starts at -1.
 */
package com.priririx.satile.utils;

import android.graphics.Matrix;
import android.graphics.Paint;

public class RenderState {
    private static final String TAG = RenderState.class.getName();
    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    Matrix matrix = new Matrix();
    int cacheIndex = -1;
}
