/*
 * Decides whether the fragment's overlay is present from where the camera sits. On every viewport
 * change, the camera target is compared with the fragment's targetPoint using a tolerance of
 * 2.0E-6. The overlay is added when the two points match and removed when they do not, so it
 * appears only while the map rests on the target.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.model.geometry.GeoPoint;

final class CenterCheckListener implements MapTileListener {
    private final MapPointPickerFragment3 mapPointPickerFragment;

    CenterCheckListener(MapPointPickerFragment3 mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }

    @Override
    public final void onViewportChanged(CameraPosition cameraPosition) {
        GeoPoint target = cameraPosition.target;
        GeoPoint targetPoint = this.mapPointPickerFragment.targetPoint;
        // targetPoint must be set before the first viewport change, or a NullPointerException is
        // thrown here.
        if (targetPoint == null) {
            throw new NullPointerException();
        }
        if (GeoMath.approxEquals(target, targetPoint, 2.0E-6d)) {
            this.mapPointPickerFragment.addOverlay();
        } else {
            this.mapPointPickerFragment.removeOverlay();
        }
    }
}
