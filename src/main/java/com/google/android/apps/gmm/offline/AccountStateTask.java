/*
 * Runnable that, when its condition yields TRUE, registers an optional callback with the region
 * manager and asks the update scheduler to schedule work for one account identity. The force flag
 * is passed through to the scheduler unchanged.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineCallback;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.cu;

final class AccountStateTask implements Runnable {
    private final OfflineManager manager;
    private final cu condition;
    private final OfflineCallback callback;
    private final OfflineInstanceId instanceId;
    private final boolean force;

    AccountStateTask(OfflineManager offlineManager, cu condition, OfflineCallback callback, OfflineInstanceId instanceId, boolean force) {
        this.manager = offlineManager;
        this.condition = condition;
        this.callback = callback;
        this.instanceId = instanceId;
        this.force = force;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        cu condition = this.condition;
        OfflineCallback callback = this.callback;
        OfflineInstanceId instanceId = this.instanceId;
        boolean force = this.force;
        // Callback registration and scheduling happen only together; a false condition skips both,
        // so the callback is not registered.
        if (((Boolean) condition.a()).booleanValue()) {
            if (callback != null) {
                offlineManager.regionManager.a().callbacks.add(callback);
            }
            // The scheduler key is "disabled" for the DISABLED instance, "notLoggedInAccount" when
            // the instance has no account, and otherwise the account's raw id; the DISABLED check
            // comes first.
            offlineManager.updateScheduler.a().schedule(instanceId.equals(OfflineInstanceId.DISABLED) ? "disabled" : instanceId.getAccount() == null ? "notLoggedInAccount" : AccountId.getRawId(instanceId.getAccount()), force);
        }
    }
}
