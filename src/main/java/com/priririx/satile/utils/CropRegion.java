/*
 * Describes one indexed crop region: float bounds with a cached integer rounding, the source,
 * destination, clip, overlay and frame rectangles, the matrices between them, and a rotation.
 */
package com.priririx.satile.utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class CropRegion {
    public int index;
    private RectF bounds;

    /**
     * Copies the values into the existing bounds object rather than replacing it, so a RectF
     * passed to a constructor is changed too, then refreshes the rounded copy.
     */
    public void setBounds(RectF bounds) {
        this.bounds.set(bounds);
        updateRoundedBounds();
    }

    private Rect roundedBounds;
    public RectF srcRect;
    public RectF dstRect;
    public RectF clipRect;
    public RectF overlayRect;
    public RectF frameRect;

    public Matrix transform;
    public Matrix inverseTransform;
    public Matrix matrixDelta;

    public int rotation;

    /**
     * Keeps the caller's bounds object itself, not a copy, and leaves overlayRect, frameRect,
     * inverseTransform and matrixDelta null.
     */
    public CropRegion(int index, RectF bounds, RectF srcRect, RectF dstRect, Matrix transform, int rotation, RectF clipRect) {
        this.index = index;
        this.bounds = bounds;
        roundedBounds = new Rect();
        this.bounds.round(roundedBounds);
        this.srcRect = srcRect;
        this.dstRect = dstRect;
        this.transform = transform;
        this.rotation = rotation;
        this.clipRect = clipRect;
    }

    public CropRegion(int index, RectF bounds, RectF srcRect, RectF dstRect, RectF overlayRect, RectF frameRect, Matrix transform, Matrix inverseTransform, Matrix matrixDelta, int rotation, RectF clipRect) {
        this.index = index;
        this.bounds = bounds;
        roundedBounds = new Rect();
        this.bounds.round(roundedBounds);
        this.srcRect = srcRect;
        this.dstRect = dstRect;
        this.overlayRect = overlayRect;
        this.frameRect = frameRect;
        this.transform = transform;
        this.inverseTransform = inverseTransform;
        this.matrixDelta = matrixDelta;
        this.rotation = rotation;
        this.clipRect = clipRect;
    }

    public RectF getBounds() {
        return bounds;
    }

    public Rect getRoundedBounds() {
        return roundedBounds;
    }

    /**
     * Call this after editing the object returned by getBounds. Each side rounds on its own, so
     * bounds (0.4, 1.5, 10.6, 20.49) give (0, 2, 11, 20).
     */
    public void updateRoundedBounds() {
        bounds.round(roundedBounds);
    }
}
