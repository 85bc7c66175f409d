package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera2.events.MapCameraEvent;
import com.google.android.apps.gmm.map.camera2.events.MapCameraListener;

/**
 * Records that the user has moved the map.
 */
final class UserMoveListener implements MapCameraListener {
    private final BaseMapPointPickerFragment mapPointPickerFragment;

    @Override
    public final void onCameraEvent(MapCameraEvent mapCameraEvent) {
        BaseMapPointPickerFragment mapPointPickerFragment = this.mapPointPickerFragment;
        // Camera moves not started by the user leave the flag as it is; nothing here ever clears
        // it.
        if (mapCameraEvent.userInitiated) {
            mapPointPickerFragment.userMoved = true;
        }
    }

    UserMoveListener(BaseMapPointPickerFragment mapPointPickerFragment) {
        this.mapPointPickerFragment = mapPointPickerFragment;
    }
}
