package com.google.android.apps.gmm.offline.update.watchdog;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

/** Injector for the offline update watchdog service. */
public interface WatchdogComponent extends ServiceComponent {

  /**
   * Called from OfflineUpdateWatchdogService.onCreate to fill its injected fields.
   */
  void inject(OfflineUpdateWatchdogService clientBinder);

}
