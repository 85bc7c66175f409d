package com.google.android.apps.gmm.passiveassist.model;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

/**
 * Component used by {@link PassiveAssistDataStoreExpirationService} when it is created.
 */
public interface PassiveAssistExpirationListener extends ServiceComponent {

  /**
   * Called with the service when it is created.
   * @param dataStoreExpirationService the service that is running the expiration.
   */
  void onDataExpired(PassiveAssistDataStoreExpirationService dataStoreExpirationService);
}
