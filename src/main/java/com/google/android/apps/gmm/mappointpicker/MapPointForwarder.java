/*
 * Makes the picked point follow the camera: each time the camera position changes, the camera's
 * target point is passed to the fragment's selectPoint, which decides whether to accept it.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera2.listener.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class MapPointForwarder implements MapTileListener {
    private final PointPickerBaseFragment fragment;

    @Override
    public final void onCameraPositionChanged(CameraPosition cameraPosition) {
        this.fragment.selectPoint(cameraPosition.target);
    }

    MapPointForwarder(PointPickerBaseFragment fragment2) {
        this.fragment = fragment2;
    }
}
