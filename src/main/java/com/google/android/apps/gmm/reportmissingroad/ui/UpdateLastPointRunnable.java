/*
 * Re-enables adding points once the given point has moved off the last stored point. When adding
 * is already enabled it does nothing. Adding is turned back on when no points are stored, when
 * either point is null, or when the two points are at least 0.1 apart, and the controller is then
 * refreshed so the add button turns blue again. For example, a distance of 0.05 keeps adding
 * disabled, while 0.1 enables it.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.en;

import java.util.List;

final class UpdateLastPointRunnable implements Runnable {
    private final MissingRoadController controller;
    /**
     * The location to compare with the last stored point; it may be null.
     */
    private final LatLng2 point;

    UpdateLastPointRunnable(MissingRoadController controller, LatLng2 point) {
        this.controller = controller;
        this.point = point;
    }

    @Override
    public void run() {
        boolean enable;
        MissingRoadController controller = this.controller;
        if (controller.addPointEnabled) {
            return;
        }
        LatLng2 point = this.point;
        List<LatLng2> list = en.a(controller.missingRoadState.points);
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            enable = true;
        } else {
            LatLng2 last = list.get(list.size() - 1);
            // When the given point or the last stored point is null, no distance can be measured,
            // so adding is enabled.
            boolean isNonnull = point == null ? false : last != null;
            if (!isNonnull) {
                enable = true;
            } else {
                double dist = GeoMath.distanceBetween(point, last);
                // Adding stays disabled while the point is still on the last added one.
                enable = !(dist < 0.1);
            }
        }
        // Equivalent to !enable: the method stops here while the point is still within 0.1 of the
        // last one.
        if (enable ^ true) {
            return;
        }
        MissingRoadController controller2 = this.controller;
        // The flag is set before refresh so that refresh picks the enabled tint.
        controller2.addPointEnabled = true;
        controller2.refresh();
    }
}
