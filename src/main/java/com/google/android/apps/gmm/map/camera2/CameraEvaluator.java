/*
 * Produces the zoom for each animation fraction. It turns zooms into scales, moves along the
 * parabola held in the shared ZoomCurve between the lower end scale and the peak scale, and
 * converts the result back to a zoom. CameraAnimator must fill startState, endState, minZoom,
 * zoomOffset and the curve before the first evaluate call.
 */
package com.google.android.apps.gmm.map.camera2;

import android.animation.TypeEvaluator;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import f.meta.a_2;

public class CameraEvaluator implements TypeEvaluator {
    public float zoomOffset;
    public long durationMs;
    @a_2 public CameraPosition startState;
    public float minZoom;
    @a_2 public CameraPosition endState;
    public final ZoomCurve curve;
    public final MapCamera viewportSource;
    /**
     * Field of view copied from the camera and passed to GeoMath in place of a distance.
     */
    public float baseDistance;
    public int viewportHeight;

    /**
     * A null camera throws NullPointerException, and no fields are assigned in that case.
     */
    CameraEvaluator(ZoomCurve curve, MapCamera viewportSource) {
        new ZoomRecorder();
        this.curve = curve;
        if (viewportSource != null) {
            this.viewportSource = viewportSource;
            this.baseDistance = this.viewportSource.fieldOfView;
            this.viewportHeight = this.viewportSource.height;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The height is converted to density-independent pixels and truncated to an int. Throws if
     * startState is unset.
     */
    final float computeScale(float zoom) {
        return (float) GeoMath.zoomToScale((double) zoom, this.startState.target.latitude, this.baseDistance, (int) (((float) this.viewportHeight) / this.viewportSource.pixelDensity));
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // The ends return the exact stored zooms, so rounding in the scale round trip never shifts
        // the final position.
        if (fraction <= 0.0f) {
            if (this.startState != null) {
                return Float.valueOf(this.startState.zoom);
            }
            throw new NullPointerException();
        } else if (fraction >= 1.0f) {
            if (this.endState != null) {
                return Float.valueOf(this.endState.zoom);
            }
            throw new NullPointerException();
        } else {
            ZoomCurve zoomCurve = this.curve;
            float curveValue = 0.0f;
            // When limit is 0 the curve value stays 0, so every middle fraction yields minZoom's
            // scale.
            if (zoomCurve.limit != 0.0f) {
                curveValue = (float) (1.0d - (Math.pow((double) (zoomCurve.lower + ((zoomCurve.upper - zoomCurve.lower) * fraction)), 2.0d) / ((double) zoomCurve.limit)));
            }
            float base = this.minZoom;
            float offset = this.zoomOffset;
            int height = this.viewportHeight;
            float heightDp = height / this.viewportSource.pixelDensity;
            if (this.startState != null) {
                // The scale is minZoom plus the curve value times zoomOffset, so a curve value of
                // 1 lands on the peak scale.
                return Float.valueOf((float) GeoMath.scaleToZoom((double) (curveValue * offset + base), this.startState.target.latitude, this.baseDistance, (int) heightDp));
            }
            throw new NullPointerException();
        }
    }
}
