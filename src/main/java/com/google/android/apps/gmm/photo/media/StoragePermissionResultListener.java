/*
 * Wraps the caller's PermissionCallback. It counts a granted or denied metric for the photo-taken
 * storage request, then passes the same result on.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;

final class StoragePermissionResultListener implements PermissionCallback {
    private final PermissionCallback callback;
    private final PhotoTakenNotifier notifier;

    StoragePermissionResultListener(PhotoTakenNotifier notifier, PermissionCallback callback) {
        this.notifier = notifier;
        this.callback = callback;
    }

    @Override
    public final void onResult(int result) {
        PhotoTakenNotifier notifier = this.notifier;
        PermissionCallback callback = this.callback;
        // Only 0, the value of PackageManager.PERMISSION_GRANTED, counts as granted; any other
        // result, such as -1, is counted as denied.
        if (result == 0) {
            com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) notifier.clientStatsProvider.get()
                    .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationNplusStoragePermissionGranted)).builder;
            // A metric without a builder is skipped, but the callback below still runs.
            if (counter != null) {
                counter.a(0L, 1L);
            }
        } else {
            com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) notifier.clientStatsProvider.get()
                    .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationNplusStoragePermissionDenied)).builder;
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }
        // Forwarded unchanged on both paths, after the metric, so the caller sees the original
        // result.
        callback.onResult(result);
    }
}
