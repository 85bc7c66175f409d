/*
 * Injects dependencies into OfflineManualDownloadRescheduleGcmService.
 */
package com.google.android.apps.gmm.offline.update;

public interface ManualDownloadRescheduleInjector extends com.google.android.apps.gmm.shared.inject.api.ServiceComponent {
    void inject(OfflineManualDownloadRescheduleGcmService service);
}
