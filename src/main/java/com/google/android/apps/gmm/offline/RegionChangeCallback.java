/*
 * Decides, once a MapContext result arrives, whether switching from one OfflineManager to another
 * needs a status hand-off before onDone runs.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class RegionChangeCallback implements ResultCallback {
    private final OfflineManager oldRegion;
    private final OfflineManager newRegion;
    private final Runnable onDone;

    @Override
    public final void onResult(Object result) {
        OfflineManager offlineManager = this.oldRegion;
        OfflineManager offlineManager2 = this.newRegion;
        Runnable runnable = this.onDone;
        MapContext mapContext2 = (MapContext) result;
        if (mapContext2 != null) {
            OfflineInstanceId a2 = offlineManager.backends.instance.a();
            OfflineInstanceId a3 = offlineManager2.backends.instance.a();
            if (!OfflineInstanceId.DISABLED.equals(a2) && !OfflineInstanceId.DISABLED.equals(a3) && (a2.getTag() == null) != (a3.getTag() == null) && com.google.common.a.ba.a(a2.getAccount(), a3.getAccount())) {
                offlineManager.instance.a(new ProvideStatusTask(offlineManager, new SyncResponseHandler(mapContext2, runnable, offlineManager2, offlineManager)), offlineManager.executor);
                return;
            }
        }
        runnable.run();
    }

    RegionChangeCallback(OfflineManager offlineManager, OfflineManager offlineManager2, Runnable runnable) {
        this.oldRegion = offlineManager;
        this.newRegion = offlineManager2;
        this.onDone = runnable;
    }
}
