/*
 * Animates the map camera between two positions along an arc that zooms out and then back in.
 * animateBetween clamps both positions, works out from the distance between the two targets how
 * far to zoom out, and writes the arc's shape into one ZoomCurve that the CameraEvaluator and the
 * ZoomInterpolator share. This way the zoom values and the target's timing follow the same curve.
 * The evaluator feeds zoomAnimator, and the interpolator is installed on targetAnimator wrapping
 * the current time interpolator. Each animateBetween resets that wrapped interpolator to the
 * default.
 */
package com.google.android.apps.gmm.map.camera2;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.animation2.ExponentialInterpolator;
import com.google.android.apps.gmm.map.camera2.model.AnimationMode;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.MathUtil;
import com.google.common.a.ct;
import f.meta.a_2;

public class CameraAnimator extends AnimationFlags {
    /**
     * Time interpolator restored by every animateBetween call before the arc is computed.
     */
    private static final Interpolator DEFAULT_INTERPOLATOR = ExponentialInterpolator.DEFAULT;
    private final CameraEvaluator evaluator;
    private final ZoomInterpolator interpolator;

    public CameraAnimator(Clock clock, MapCamera camera) {
        this(clock, camera, (byte) 0);
    }

    /**
     * The byte argument only tells this constructor apart from the public one and is ignored.
     */
    private CameraAnimator(Clock clock, MapCamera camera, byte unused) {
        super(clock);
        this.evaluator = new CameraEvaluator(new ZoomCurve(), camera);
        Interpolator defaultInterpolator = DEFAULT_INTERPOLATOR;
        // The evaluator's own curve instance is handed to the interpolator, so values written to
        // it in animateBetween are seen by both.
        ZoomCurve zoomCurve = this.evaluator.curve;
        this.interpolator = new ZoomInterpolator(defaultInterpolator, zoomCurve);
    }

    @Override
    public final boolean animateBetween(@a_2 CameraPosition cameraPosition, @a_2 CameraPosition cameraPosition2) {
        // The whole setup runs under the inherited lock, so the evaluator and curve fields are
        // never seen half written by code that takes the same lock.
        synchronized (this.lock) {
            boolean result = super.animateBetween(cameraPosition, cameraPosition2);
            // Besides resetting the base animator, this also puts the ZoomInterpolator back on
            // targetAnimator, wrapping the default interpolator.
            setInterpolator(DEFAULT_INTERPOLATOR);
            CameraEvaluator cameraEvaluator = this.evaluator;
            if (cameraPosition != null) {
                if (cameraPosition2 != null) {
                    CameraConstraints constraints = cameraEvaluator.viewportSource.perspective;
                    // Both ends are clamped by the camera's constraints before anything is derived
                    // from them, so the arc is planned between reachable positions.
                    CameraPosition start = constraints.clampCamera(cameraPosition);
                    CameraPosition end = constraints.clampCamera(cameraPosition2);
                    cameraEvaluator.startState = start;
                    cameraEvaluator.endState = end;
                    MapCamera camera = cameraEvaluator.viewportSource;
                    // Field of view and height are copied again here because the constructor read
                    // them only once and the camera may have changed since.
                    cameraEvaluator.baseDistance = camera.fieldOfView;
                    cameraEvaluator.viewportHeight = camera.height;
                    int width = camera.width;
                    float min = Math.min(start.zoom, end.zoom);
                    float max = Math.max(start.zoom, end.zoom);
                    // startState must already be assigned, because computeScale reads its target
                    // latitude.
                    float startScale = cameraEvaluator.computeScale(start.zoom);
                    float endScale = cameraEvaluator.computeScale(end.zoom);
                    cameraEvaluator.minZoom = Math.min(startScale, endScale);
                    float fieldOfView = camera.fieldOfView;
                    float pixelDensity = camera.pixelDensity;
                    float fovToScale = MapProjection.fovToScale(fieldOfView, pixelDensity, Math.max((float) cameraEvaluator.viewportHeight, (float) width), 0.0f);
                    // The span is twice the value fovToScale gives for the larger viewport side.
                    float span = fovToScale + fovToScale;
                    WorldPoint startPoint = start.targetPoint;
                    WorldPoint endPoint = end.targetPoint;
                    double pow = Math.pow(2.0d, (double) min);
                    // nearestEquivalentPoint picks the copy of the end target closest to the
                    // start, so the distance can wrap across the world's edge. Dividing by the
                    // constant over 2^min means each step down in the lower zoom halves the
                    // result.
                    float sqrt = ((float) Math.sqrt(startPoint.distanceSquaredTo(endPoint.nearestEquivalentPoint(startPoint)))) / (1.07374182E9f / ((float) pow));
                    // Gives the number of zoom levels by which the distance exceeds the span: a
                    // distance of 4 × span gives log2(4) = 2. A distance that already fits gives
                    // 0.
                    float log = sqrt > span ? (((float) Math.log((double) sqrt)) * MathUtil.INV_LN2) - (((float) Math.log((double) span)) * MathUtil.INV_LN2) : 0.0f;
                    ZoomParams zoomParams = new ZoomParams(sqrt, span, log);
                    // The peak never lies above the lower end zoom, and the constraints at the
                    // start target may clamp how far out it goes.
                    float peakZoom = Math.min(min, constraints.clampZoom(min - zoomParams.zoomDelta, start.targetPoint));
                    float computeScale = cameraEvaluator.computeScale(peakZoom);
                    cameraEvaluator.zoomOffset = computeScale - cameraEvaluator.minZoom;
                    ZoomCurve zoomCurve = cameraEvaluator.curve;
                    // Each value is the scale gap between the peak and one end. The 1e-6 factor
                    // cancels out in evaluate, because only the ratio to limit is used there.
                    float startValue = (computeScale - startScale) * 1.0E-6f;
                    float endValue = (computeScale - endScale) * 1.0E-6f;
                    // Throws if the peak scale falls below either endpoint's scale, before the
                    // curve is touched.
                    if (startValue < 0.0f) {
                        throw new IllegalArgumentException(ct.a("startValue of %s less than 0", Float.valueOf(startValue)));
                    } else if (endValue < 0.0f) {
                        throw new IllegalArgumentException(ct.a("endValue of %s less than 0", Float.valueOf(endValue)));
                    } else {
                        float max3 = Math.max(startValue, endValue);
                        // Both gaps are scaled together so the larger one is at most 4. For
                        // example, 8 and 2 become 4 and 1, which keeps their ratio.
                        if (max3 > 4.0f) {
                            startValue = (4.0f * startValue) / max3;
                            endValue = (4.0f * endValue) / max3;
                        }
                        // With 4 and 1, lower = -2, upper = 1 and limit = 4. Evaluate then gives 1
                        // - 4/4 = 0 at the start, 1 at the vertex and 1 - 1/4 = 0.75 at the end.
                        // These map exactly onto the start scale, the peak scale and the end
                        // scale.
                        zoomCurve.lower = -((float) Math.pow((double) startValue, 0.5d));
                        zoomCurve.upper = (float) Math.pow((double) endValue, 0.5d);
                        zoomCurve.limit = Math.max(startValue, endValue);
                        zoomCurve.scale = zoomCurve.progressAt(1.0f);
                        // The duration lies between 800 and 2000 ms. For example, a distance equal
                        // to the span and a zoom-out of 2 levels give min(1, 0.5 + 0.25) × 1200 +
                        // 800 = 1700 ms.
                        cameraEvaluator.durationMs = ((long) (Math.min(1.0f, (zoomParams.distance * 0.5f) / zoomParams.viewportSpan + ((max - peakZoom) * 0.5f) / 4.0f) * 1200.0f)) + 800L;
                        setDuration(this.evaluator.durationMs);
                        this.zoomAnimator.setEvaluator(this.evaluator);
                        setFlag(AnimationMode.TILT, true);
                        setFlag(AnimationMode.LOOK_AHEAD, true);
                        setFlag(AnimationMode.BEARING, true);
                        setFlag(AnimationMode.TARGET, true);
                        // Zoom is the one mode switched off here, while zoomAnimator now takes its
                        // values from the evaluator.
                        setFlag(AnimationMode.ZOOM, false);
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
            return result;
        }
    }

    /**
     * Wraps any new interpolator in the shared ZoomInterpolator, so targetAnimator keeps following
     * the zoom curve and never uses the raw interpolator.
     */
    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        super.setInterpolator(timeInterpolator);
        ZoomInterpolator zoomInterpolator = this.interpolator;
        zoomInterpolator.wrappedInterpolator = timeInterpolator;
        synchronized (this.lock) {
            this.targetAnimator.setInterpolator(zoomInterpolator);
        }
    }

    /**
     * Always reports enabled, whatever the inherited state.
     */
    @Override
    public final boolean isAnimationEnabled() {
        return true;
    }
}
