/*
 * Tells the native offline layer that an update was suspended, then marks the update finished in
 * the region manager with no item. Failures of the native call are counted in the native-failure
 * metric, logged with the method name, and set the backend's native failure flag. None of them
 * stops the finish step.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.map.util.jni.NativeException;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.health.NativeFailureState;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.OfflineStats;

final class SuspendUpdateTask implements Runnable {
    private final OfflineManager manager;

    SuspendUpdateTask(OfflineManager offlineManager) {
        this.manager = offlineManager;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        OfflineBackend offlineBackend = offlineManager.backend;
        try {
            offlineBackend.nativeApi.logUpdateSuspended(offlineBackend.nativeHandle);
        } catch (Exception e) {
            // For a NativeException with a nonzero code, the counter is called with 0 and then
            // with that code; for any other exception, it is called with 0 only. Null counters are
            // skipped.
            if (e instanceof NativeException) {
                ManagerHolder managerHolder = offlineBackend.failureStats;
                int code = ((NativeException) e).code;
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) managerHolder.metrics.get(OfflineStats.nativeInfrastructureFailureCount)).counter;
                if (counter != null) {
                    counter.a(0L, 1L);
                }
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
            Logger.error("Unexpected exception from the native infrastructure in %s: %s", "logUpdateSuspended", e);
            NativeFailureState failureState = offlineBackend.failureState;
            Boolean failed = Boolean.TRUE;
            failureState.observable.value.set(failed);
        }
        // This call sits after the try block, so onUpdateFinished is reached on success and
        // failure alike.
        offlineManager.regionManager.a().onUpdateFinished(null);
    }
}
