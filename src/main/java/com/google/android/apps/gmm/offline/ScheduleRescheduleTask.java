/*
 * Schedules a one-off GCM task that runs OfflineManualDownloadRescheduleGcmService for one account
 * identity. The task's extras mark the download as queued and carry the account id. Its timing and
 * network settings come from the scheduler's client parameters and the offline switch preferences.
 */
package com.google.android.apps.gmm.offline;

import android.os.Bundle;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.offline.update.OfflineManualDownloadRescheduleGcmService;
import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.gms.gcm.OneoffTask;

final class ScheduleRescheduleTask implements Runnable {
    private final OfflineManager manager;
    private final OfflineInstanceId instanceId;

    ScheduleRescheduleTask(OfflineManager offlineManager, OfflineInstanceId offlineInstanceId) {
        this.manager = offlineManager;
        this.instanceId = offlineInstanceId;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        OfflineInstanceId instanceId = this.instanceId;
        OfflineUpdateScheduler offlineUpdateScheduler = offlineManager.updateScheduler.a();
        // Uses the same mapping as AccountStateTask: "disabled" for DISABLED, "notLoggedInAccount"
        // when there is no account, and the raw account id otherwise.
        String accountId = instanceId.equals(OfflineInstanceId.DISABLED) ? "disabled" : instanceId.getAccount() == null ? "notLoggedInAccount" : AccountId.getRawId(instanceId.getAccount());
        // windowEnd, read from rescheduleWindowSeconds, goes into the builder's b field, while its
        // a field is set to 0.
        int windowEnd = offlineUpdateScheduler.clientParameters.getOfflineMapsParameters().rescheduleWindowSeconds;
        Bundle bundle = new Bundle();
        // Both extras travel in the bundle and become the builder's c field below.
        bundle.putBoolean("downloadQueued", true);
        bundle.putString("accountId", accountId);
        com.google.android.gms.gcm.i_2 taskBuilder = new com.google.android.gms.gcm.i_2();
        taskBuilder.a = 0L;
        taskBuilder.b = windowEnd;
        taskBuilder.j = true;
        taskBuilder.e = true;
        taskBuilder.d = OfflineManualDownloadRescheduleGcmService.class.getName();
        taskBuilder.i = "OfflineManualDownloadRescheduleGcmService";
        OfflineSwitch offlineSwitch = offlineUpdateScheduler.offlineSwitch;
        // When the wifi-only setting is unset it defaults to offlineSwitch.enabled; true is stored
        // as 1 and false as 0.
        taskBuilder.f = offlineSwitch.preferences.getBoolean(SettingKey.offlineDownloadWifiOnly, offlineSwitch.enabled) ? 1 : 0;
        taskBuilder.c = bundle;
        taskBuilder.a();
        offlineUpdateScheduler.gcmNetworkManager.a(new OneoffTask(taskBuilder));
    }
}
