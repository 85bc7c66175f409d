/*
 * Receives the region-limit check that startRegionSelection starts. It posts a
 * ShowRegionSelectTask to the UI executor with the camera and area name saved at request time, so
 * the toast or the selection screen is handled there.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.api.BooleanCallback;

final class OfflineRegionCheckCallback implements BooleanCallback {
    private final CameraPosition cameraPosition;
    private final String areaName;
    private final OfflineMapsPresenter presenter;

    OfflineRegionCheckCallback(OfflineMapsPresenter offlineMapsPresenter, CameraPosition cameraPosition, String areaName) {
        this.presenter = offlineMapsPresenter;
        this.cameraPosition = cameraPosition;
        this.areaName = areaName;
    }

    @Override
    public final void onResult(boolean tooManyRegions) {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        CameraPosition cameraPosition = this.cameraPosition;
        String areaName = this.areaName;
        offlineMapsPresenter.uiExecutor.execute(new ShowRegionSelectTask(offlineMapsPresenter, tooManyRegions, cameraPosition, areaName));
    }
}
