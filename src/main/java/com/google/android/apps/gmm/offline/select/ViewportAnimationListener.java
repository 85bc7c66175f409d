/*
 * Animator listener that, when a ValueAnimator starts, sends the map a camera update built from
 * the stored delta with the animator's own interpolator and duration, so the camera motion runs in
 * step with the animator. The cancel, end and repeat callbacks do nothing.
 */
package com.google.android.apps.gmm.offline.select;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.model.MapController;

final class ViewportAnimationListener implements Animator.AnimatorListener {
    private final int delta;
    private final MapController mapModel;

    ViewportAnimationListener(MapController mapModel, int delta) {
        this.mapModel = mapModel;
        this.delta = delta;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The cast assumes the listener is attached only to ValueAnimators, as in
        // HintOverlay.createOffsetAnimator.
        ValueAnimator valueAnimator = (ValueAnimator) animator;
        MapController mapController = this.mapModel;
        CameraUpdate heading = CameraUpdateFactory.rotateTo(this.delta);
        heading.interpolator = valueAnimator.getInterpolator();
        // The duration narrows from long to int; e.g. 600 ms from a 200 px offset passes
        // unchanged.
        heading.duration = (int) valueAnimator.getDuration();
        mapController.addVisual(heading);
    }
}
