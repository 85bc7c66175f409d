/*
 * Opens the region selection screen, or shows a toast when the region limit is reached. It uses
 * the camera and area name captured by startRegionSelection.
 */
package com.google.android.apps.gmm.offline;

import android.os.Bundle;

import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.select.OfflineSelectController;
import com.google.android.apps.gmm.util.ToastTask;
import com.google.android.apps.maps.R;

final class ShowRegionSelectTask implements Runnable {
    private final CameraPosition cameraPosition;
    private final String areaName;
    private final boolean tooManyRegions;
    private final OfflineMapsPresenter presenter;

    ShowRegionSelectTask(OfflineMapsPresenter offlineMapsPresenter, boolean tooManyRegions, CameraPosition cameraPosition, String areaName) {
        this.presenter = offlineMapsPresenter;
        this.tooManyRegions = tooManyRegions;
        this.cameraPosition = cameraPosition;
        this.areaName = areaName;
    }

    @Override
    public final void run() {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        // The limit toast is posted to the UI executor and does not depend on the resumed check
        // below.
        if (this.tooManyRegions) {
            offlineMapsPresenter.uiExecutor.execute(new ToastTask(offlineMapsPresenter.activity, offlineMapsPresenter.activity.getString(R.string.OFFLINE_TOO_MANY_REGIONS), 0));
            return;
        }
        CameraPosition cameraPosition = this.cameraPosition;
        String str = this.areaName;
        // The screen opens only if the presenter is still resumed when this task runs.
        if (offlineMapsPresenter.isResumed.get()) {
            LatLng2 latLng2;
            if (cameraPosition != null) {
                latLng2 = cameraPosition.target;
            } else {
                latLng2 = null;
            }
            // Without a camera, zoom becomes 0 and neither camera key is written, so the
            // controller receives only the area name, which may be null.
            float zoom = cameraPosition != null ? cameraPosition.zoom : 0.0f;
            OfflineSelectController offlineSelectController = new OfflineSelectController();
            Bundle bundle = new Bundle();
            if (latLng2 != null) {
                // The target is stored as serialized proto bytes, and zoom is stored only together
                // with a target.
                bundle.putByteArray("camera_position_target", latLng2.toProto().G());
                bundle.putFloat("camera_position_zoom", zoom);
            }
            bundle.putString("area_name", str);
            offlineSelectController.f(bundle);
            // A progress fragment on top is replaced rather than left beneath the controller.
            // Otherwise the controller is pushed on top of whatever is showing.
            if (offlineMapsPresenter.activity.fragmentStack.peek() instanceof BaseFragmentWithProgress) {
                offlineMapsPresenter.activity.replaceFragment(offlineSelectController, offlineSelectController.I());
            } else {
                offlineMapsPresenter.activity.showFragment(offlineSelectController, offlineSelectController.I());
            }
        }
    }
}
