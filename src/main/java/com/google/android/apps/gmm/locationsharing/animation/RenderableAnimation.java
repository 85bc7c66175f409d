/*
 * Contract for animating one marker between MarkerState targets with a chosen style and duration,
 * cancelling the animation, and reading its current and target states.
 */
package com.google.android.apps.gmm.locationsharing.animation;

public interface RenderableAnimation {
    void animateToDefault(MarkerState markerState, int animationStyle);

    void animateToWithDuration(MarkerState markerState, int animationStyle, int durationMillis);

    void animateToWithOptions(MarkerState markerState, int animationStyle, int durationMillis, boolean cancelCurrent);

    void cancel();

    MarkerState getSourceRenderable();

    MarkerState getTargetRenderable();
}
