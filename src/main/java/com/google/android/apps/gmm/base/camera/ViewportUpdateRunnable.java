/*
 * Handles one viewport resize on the executor for a ViewportObserver. If the sheet's default state
 * is EXPANDED, it redoes the expand move at once. Otherwise it shifts the old content bounds by
 * half the size change, recentres the target when it is visible in them, and records the new
 * bounds and size for the next resize.
 */
package com.google.android.apps.gmm.base.camera;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;

final class ViewportUpdateRunnable implements Runnable {
    private final ViewportObserver observer;
    private final int x;
    private final int y;

    @Override
    public final void run() {
        PeekCameraController controller = this.observer.controller;
        if (controller.target == null) {
            return;
        }

        SheetState sheetState = controller.bottomSheet.getDefaultState();
        if (sheetState == SheetState.EXPANDED) {
            // Redoes the expand move with zero duration and no blocking callback; this branch
            // leaves the observer's bounds and size unchanged.
            this.observer.controller.onSheetStateChanged(SheetState.EXPANDED, 0, false);
        } else {
            // The bounds shift by half the size change, keeping them centred. Going from 1000 by
            // 600 to 1200 by 600 moves them by 100 and 0.
            this.observer.bounds.offset((x - observer.viewWidth) / 2,
                    (y - observer.viewHeight) / 2);
            if (controller.cameraStateProvider != null) {
                MapCamera mapCamera = controller.cameraStateProvider.get();
                MapCamera mapCameraCopy = new MapCamera(mapCamera);
                // The target is recentred, with no animation and no callback, only when its rect
                // is visible within the shifted bounds.
                if (CameraUtils.isRectVisible(mapCameraCopy, observer.controller.target,
                        observer.controller.rectSupplier.get(), observer.bounds)) {
                    observer.controller.moveCameraToTarget(observer.controller.target, 0, null);
                }
            }
            // Takes the new bounds and size as the base for the next resize, so each offset is
            // measured from the previous viewport.
            observer.bounds = controller.sheetLayout.getContentBounds();
            observer.viewWidth = x;
            observer.viewHeight = y;
        }
    }

    ViewportUpdateRunnable(ViewportObserver observer, int x, int y) {
        this.observer = observer;
        this.x = x;
        this.y = y;
    }
}
