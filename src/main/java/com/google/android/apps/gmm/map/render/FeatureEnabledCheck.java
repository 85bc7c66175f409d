/*
 * Reports whether any gesture is enabled, reading the gesture config from the overlay manager of
 * the MapEngineProvider's host on every call.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.state.FeatureCheck;

final class FeatureEnabledCheck implements FeatureCheck {
    private final MapEngineProvider parent;

    FeatureEnabledCheck(final MapEngineProvider parent) {
        this.parent = parent;
    }

    @Override
    public final boolean isAnyFeatureEnabled() {
        final GestureConfigProvider gestureConfig = this.parent.host.getOverlayManager().getGestureConfig();
        // True as soon as one of the nine flags is set; the || chain stops at the first true, so
        // the later getters are not called.
        return gestureConfig.isPanning() || gestureConfig.isFlinging() || gestureConfig.isZooming() || gestureConfig.isRotating() || gestureConfig.isTilting() || gestureConfig.isDoubleTapZooming() || gestureConfig.isTwoFingerTapping() || gestureConfig.isLongPressing() || gestureConfig.isDragging();
    }
}
