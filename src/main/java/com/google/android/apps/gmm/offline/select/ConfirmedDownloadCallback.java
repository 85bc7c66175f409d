/*
 * Acts on the result of OfflineManager.getDownloads() that
 * OfflineSelectionController.downloadRegion requests, carrying the encoded bounds and the Payload2
 * built there. A true result sends both through tryDownload; false wraps them in a ChartRenderer
 * and puts that on the offline task queue.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.gmm.proto3.Payload2;

final class ConfirmedDownloadCallback implements ResultCallback {
    private final Payload2 manifest;
    private final com.google.ag.q requestBytes;
    private final OfflineSelectionController controller;

    ConfirmedDownloadCallback(OfflineSelectionController controller, com.google.ag.q pb, Payload2 manifest) {
        this.controller = controller;
        this.requestBytes = pb;
        this.manifest = manifest;
    }

    @Override
    public final void onResult(Object object) {
        OfflineSelectionController controller = this.controller;
        com.google.ag.q pb = this.requestBytes;
        Payload2 manifest = this.manifest;
        Boolean downloadLater = (Boolean) object;
        // The result is unboxed here, so a null result throws NullPointerException.
        if (downloadLater) {
            controller.tryDownload(pb, manifest);
        } else {
            ChartRenderer pendingDownload = new ChartRenderer(controller, pb, manifest);
            controller.offlineTaskQueue.enqueue(pendingDownload);
        }
    }
}
