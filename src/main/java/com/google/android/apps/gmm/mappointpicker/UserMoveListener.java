/*
 * Records that the user has moved the map camera.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera2.animation.MapCameraEvent;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;

final class UserMoveListener implements MapCameraListener {
    private final MapPointPickerFragment3 mapPointPickerFragment;

    @Override
    public final void onCameraEvent(MapCameraEvent mapCameraEvent) {
        MapPointPickerFragment3 mapPointPickerFragment = this.mapPointPickerFragment;
        // Only user-initiated camera events set the flag, and nothing here resets it. Once true,
        // userMoved stays true, which unlocks confirming in bindSubtitle.
        if (mapCameraEvent.userInitiated) {
            mapPointPickerFragment.userMoved = true;
        }
    }

    UserMoveListener(MapPointPickerFragment3 mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
