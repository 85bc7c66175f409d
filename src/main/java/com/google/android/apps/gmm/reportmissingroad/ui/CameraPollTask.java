/*
 * Runs one tick of the missing-road camera poll: it moves the current point to the map location
 * under the crosshair, then decides whether the camera has settled somewhere new enough to send a
 * request. Each run posts itself again with a delay, so it keeps looping.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class CameraPollTask implements Runnable {
    private final MissingRoadFragment fragment;

    CameraPollTask(MissingRoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MissingRoadController controller = fragment.viewModel;
        LatLng2 picked = controller.pointPicker.getCrosshairLatLng();
        // A null crosshair location skips the point update but not the camera check below.
        if (picked != null) {
            controller.mapController.setCurrentPoint(picked);
            controller.executor.execute(new UpdateLastPointRunnable(controller, picked), ThreadType.UI_THREAD);
        }
        MissingRoadRequestController cameraPoller = fragment.cameraPoller;
        long nowMillis = cameraPoller.clock.nowMillis();
        boolean requestNeeded = false;
        synchronized (cameraPoller) {
            long lastUpdateMillis = cameraPoller.lastUpdateMillis;
            // Zero means the poller was reset (the fragment's f() writes it), and nothing happens.
            // Otherwise there is at most one check per 300 ms: with the last update at 1000, now
            // 1250 skips and now 1400 proceeds.
            if (lastUpdateMillis != 0L && nowMillis - lastUpdateMillis > 300L) {
                CameraPosition currentCamera = cameraPoller.mapStateProvider.get().getSettings().cameraPosition;
                // Request once the camera has settled at a position far enough from the last requested one.
                if (!MissingRoadRequestController.defaultThreshold.isSignificantChange(cameraPoller.lastCamera, currentCamera)
                        && cameraPoller.threshold.isSignificantChange(cameraPoller.pendingCamera, currentCamera)) {
                    cameraPoller.pendingCamera = currentCamera;
                    requestNeeded = true;
                }
                cameraPoller.lastCamera = currentCamera;
                cameraPoller.lastUpdateMillis = nowMillis;
            }
        }
        if (requestNeeded) {
            // The request is scheduled outside the lock, after the poller state above is updated.
            cameraPoller.scheduler.schedule(() -> cameraPoller.sendRequest(), ThreadType.UI_THREAD);
        }
        fragment.mapEventRegistry.postDelayed(this);
    }
}
