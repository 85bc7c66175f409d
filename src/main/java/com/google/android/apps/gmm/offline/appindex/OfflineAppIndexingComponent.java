package com.google.android.apps.gmm.offline.appindex;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

/**
 * Component for offline related on-device app search ("App Indexing").
 */
public interface OfflineAppIndexingComponent extends ServiceComponent {

  /** Injects the {@link OfflineAppIndexingGcmService}. */
  void inject(OfflineAppIndexingGcmService service);
}
