/*
 * Marks a pending update as dynamic in the native offline layer, then starts the update through
 * the region manager. The payload's G() result and the backend's native handle go to
 * markUpdateDynamic. Any exception is counted in the native-failure metric, logged, and sets the
 * backend's native failure flag to TRUE. The update is started whether or not the native call
 * succeeded, with the request, item, region info and retry count passed through unchanged.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.map.util.jni.NativeException;
import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.callback.UpdateRequest;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.health.NativeFailureState;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.Payload;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.Unit;

final class DynamicUpdateTask implements Runnable {
    private final OfflineManager manager;
    private final Payload payload;
    private final boolean immediate;
    private final UpdateRequest updateRequest;
    private final OfflineItem offlineItem;
    private final RegionInfo regionInfo;
    private final int retryCount;

    DynamicUpdateTask(OfflineManager offlineManager, Payload payload, boolean immediate, UpdateRequest updateRequest, OfflineItem offlineItem, RegionInfo regionInfo, int retryCount) {
        this.manager = offlineManager;
        this.payload = payload;
        this.immediate = false;
        this.updateRequest = updateRequest;
        this.offlineItem = offlineItem;
        this.regionInfo = regionInfo;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        com.google.ag.a_2 message = this.payload;
        boolean immediate = this.immediate;
        UpdateRequest updateRequest = this.updateRequest;
        OfflineItem offlineItem = this.offlineItem;
        RegionInfo regionInfo = this.regionInfo;
        int retryCount = this.retryCount;
        OfflineBackend offlineBackend = offlineManager.backend;
        // Only the native call is guarded; an exception here does not stop the update start below.
        try {
            offlineBackend.nativeApi.markUpdateDynamic(offlineBackend.nativeHandle, message.G());
        } catch (Exception e) {
            // A NativeException carries a code; any other exception reaches only the counter call
            // with 0.
            if (e instanceof NativeException) {
                ManagerHolder managerHolder = offlineBackend.failureStats;
                int code = ((NativeException) e).code;
                // The counter may be absent, so each call on it is skipped when it is null.
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) managerHolder.metrics.get(OfflineStats.nativeInfrastructureFailureCount)).counter;
                if (counter != null) {
                    counter.a(0L, 1L);
                }
                // A nonzero native code is reported a second time under that code. For example,
                // code 7 gives one counter call with 0 and one with 7, while code 0 gives only the
                // first.
                if (code != 0) {
                    com.google.android.gms.clearcut.i_2 codeCounter = ((ClearcutCounter) managerHolder.metrics.get(OfflineStats.nativeInfrastructureFailureCount)).counter;
                    if (codeCounter != null) {
                        codeCounter.a(code, 1L);
                    }
                }
            } else {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) offlineBackend.failureStats.metrics.get(OfflineStats.nativeInfrastructureFailureCount)).counter;
                if (counter != null) {
                    counter.a(0L, 1L);
                }
            }
            Logger.error("Unexpected exception from the native infrastructure in %s: %s", "markUpdateDynamic", e);
            NativeFailureState failureState = offlineBackend.failureState;
            Boolean failed = Boolean.TRUE;
            // The failure flag is set to TRUE through the observable's value and is not reset in
            // this task.
            failureState.observable.value.set(failed);
        }
        // The unit is UNIT_THREE when the stored immediate flag is true and UNIT_ONE otherwise;
        // the level is LEVEL_THREE on this path.
        offlineManager.regionManager.a().startUpdate(immediate ? Unit.UNIT_THREE : Unit.UNIT_ONE, Level2.LEVEL_THREE, updateRequest, offlineItem, regionInfo, retryCount);
    }
}
