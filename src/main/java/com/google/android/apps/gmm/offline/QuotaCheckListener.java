/*
 * Reacts to usage changes for the current session and does nothing when there is none. When the
 * activity count rises from zero, handleRegionUpdate receives the new usage. When activity plus
 * service count falls from above zero to zero and the offline maps parameter G is set, a
 * ResetStateTask is scheduled on the session's executor.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.events.bus.Subscriber;
import com.google.android.apps.gmm.offline.usage.UsageChange;
import com.google.android.apps.gmm.offline.usage.UsageState;

final class QuotaCheckListener implements Subscriber {
    private final OfflineManagerImpl owner;

    QuotaCheckListener(OfflineManagerImpl offlineManagerImpl) {
        this.owner = offlineManagerImpl;
    }

    @Override
    public final void onEvent(Object obj) {
        OfflineManagerImpl offlineManagerImpl = this.owner;
        UsageChange usageChange = (UsageChange) obj;
        OfflineManager offlineManager = offlineManagerImpl.currentSession;
        if (offlineManager != null) {
            UsageState previousUsage = usageChange.getPreviousUsage();
            UsageState newUsage = usageChange.getNewUsage();
            // Example: activity going from 0 to 1 takes the first branch even if services were
            // running; activity 0 with services going from 2 to 0 takes the second.
            if (previousUsage.getActivityCount() == 0 && newUsage.getActivityCount() > 0) {
                offlineManagerImpl.handleRegionUpdate(newUsage, offlineManager);
            } else if (previousUsage.getActivityCount() + previousUsage.getServiceCount() > 0 && newUsage.getServiceCount() + newUsage.getActivityCount() == 0 && offlineManagerImpl.networkProvider.a().getOfflineMapsParameters().G) {
                offlineManager.instance.a(new ResetStateTask(offlineManager), offlineManager.executor);
            }
        }
    }
}
