/*
 * Hides the fragment's current indicator whenever the viewport changes after the map is ready. The
 * one exception is when the picker arguments name a target point and the camera sits within 2.0E-6
 * of it. Until mapReady is true, viewport changes are ignored.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.model.geometry.GeoPoint;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;

final class MapIdleListener implements MapTileListener {
    private final MapPointPickerFragment3 mapPointPickerFragment;

    @Override
    public final void onViewportChanged(CameraPosition cameraPosition) {
        MapPointPickerFragment3 mapPointPickerFragment = this.mapPointPickerFragment;
        if (mapPointPickerFragment.mapReady) {
            // The PickerArgs are read from the "args" entry of the argument bundle. When it has no
            // target point, the match check is skipped and the indicator is always hidden.
            if (((PickerArgs) mapPointPickerFragment.arguments.getSerializable("args")).getTargetPoint() != null) {
                GeoPoint target = cameraPosition.target;
                GeoPoint targetPoint = ((PickerArgs) mapPointPickerFragment.arguments.getSerializable("args"))
                        .getTargetPoint();
                if (targetPoint == null) {
                    throw new NullPointerException();
                }
                // A camera still resting on the requested point counts as no real move, so the
                // indicator stays.
                if (GeoMath.approxEquals(target, targetPoint, 2.0E-6d)) {
                    return;
                }
            }
            mapPointPickerFragment.currentBehavior.hide();
        }
    }

    MapIdleListener(MapPointPickerFragment3 mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
