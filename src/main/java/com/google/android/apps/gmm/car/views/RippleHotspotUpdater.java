/*
 * Moves the ripple hotspot of the layout's background to the center of the focused child, or to
 * the layout's own center when no child is focused. It does nothing when there is no background or
 * when the target view has not been laid out. Below API 23 it sets hotspot bounds; from API 23 it
 * sets a hotspot point.
 */
package com.google.android.apps.gmm.car.views;

import android.graphics.drawable.Drawable;
import android.os.Build;

final class RippleHotspotUpdater implements Runnable {
    private final AdjustableFocusRippleCenterFrameLayout layout;

    RippleHotspotUpdater(AdjustableFocusRippleCenterFrameLayout adjustableFocusRippleCenterFrameLayout) {
        layout = adjustableFocusRippleCenterFrameLayout;
    }

    @Override
    public final void run() {
        Drawable background = layout.getBackground();
        if (background != null) {
            if (layout.focusedView == null) {
                if (layout.isLaidOut()) {
                    if (Build.VERSION.SDK_INT < 23) {
                        background.setHotspotBounds(0, 0, layout.getWidth(), layout.getHeight());
                    } else {
                        background.setHotspot(layout.getWidth() / 2.0f, layout.getHeight() / 2.0f);
                    }
                }
            } else if (layout.focusedView.isLaidOut()) {
                // The child's center in the layout's coordinates. For example, left 100 and right
                // 300 give 200.
                float left = ((float) (layout.focusedView.getLeft() + layout.focusedView.getRight())) / 2.0f;
                float top = ((float) (layout.focusedView.getTop() + layout.focusedView.getBottom())) / 2.0f;
                if (Build.VERSION.SDK_INT < 23) {
                    // Bounds centered on the focused view's center and large enough to cover this layout.
                    float max = Math.max(left, layout.getWidth() - left);
                    float max2 = Math.max(top, layout.getHeight() - top);
                    background.setHotspotBounds(Math.round(left - max), Math.round(top - max2), Math.round(left + max), Math.round(top + max2));
                    return;
                }
                background.setHotspot(left, top);
            }
        }
    }
}
