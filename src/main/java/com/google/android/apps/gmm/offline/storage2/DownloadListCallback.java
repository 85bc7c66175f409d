/*
 * Receives the region list from OfflineManager.fetchRegions on behalf of
 * StorageSettingsProvider.runAfterRefresh. It stores the instance id, and whether any region's
 * proto is active, in the provider, then runs the caller's runnable on the provider's executor.
 */
package com.google.android.apps.gmm.offline.storage2;

import com.google.android.apps.gmm.offline.api.DownloadsListener;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

import java.util.Iterator;
import java.util.List;

final class DownloadListCallback implements DownloadsListener {
    private final StorageSettingsProvider presenter;
    private final Runnable onComplete;

    DownloadListCallback(StorageSettingsProvider presenter, Runnable onComplete) {
        this.presenter = presenter;
        this.onComplete = onComplete;
    }

    @Override
    public final void onDownloadsUpdated(OfflineInstanceId offlineInstanceId, List<OfflineRegion> list) {
        StorageSettingsProvider storageSettingsProvider = this.presenter;
        Runnable runnable = this.onComplete;
        // Both fields are written before the runnable is posted, so shouldShowStorageSettings sees
        // the fresh values.
        storageSettingsProvider.downloadGroup = offlineInstanceId;
        boolean active = false;
        Iterator it = list.iterator();
        // Stops at the first region whose proto is active; an empty list leaves active false.
        while (true) {
            if (it.hasNext()) {
                if (((OfflineRegion) it.next()).getProto().active) {
                    active = true;
                    break;
                }
            } else {
                break;
            }
        }
        storageSettingsProvider.hasCompletedDownloads = active;
        storageSettingsProvider.executor.execute(runnable);
    }
}
