/*
 * Reshapes another interpolator's output with the shared ZoomCurve. It normalizes progressAt by
 * progressAt(1), so the target's motion keeps pace with the zoom arc. It falls back to the plain
 * output when the curve scale or the reshaped value is 0.
 */
package com.google.android.apps.gmm.map.camera2;

import android.animation.TimeInterpolator;

public class ZoomInterpolator implements TimeInterpolator {
    public TimeInterpolator wrappedInterpolator;
    private final ZoomCurve curve;

    /**
     * A null interpolator throws before any field is set.
     */
    public ZoomInterpolator(TimeInterpolator timeInterpolator, ZoomCurve curve) {
        if (timeInterpolator != null) {
            this.wrappedInterpolator = timeInterpolator;
            this.curve = curve;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final float getInterpolation(float f) {
        float interpolation = this.wrappedInterpolator.getInterpolation(f);
        float adjusted = 0.0f;
        ZoomCurve zoomCurve = this.curve;
        if (zoomCurve.scale != 0.0f) {
            adjusted = zoomCurve.progressAt(interpolation) / zoomCurve.scale;
        }
        return adjusted != 0.0f ? adjusted : interpolation;
    }
}
