package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Handler that asks the held {@link AlertController3} to refresh its active alerts.
 */
public final class ServiceCallback<T> extends TypedEvent<T> {

  private final int kind;

  /**
   * Creates a new callback that can be used to register for state changes.
   */
  ServiceCallback(Class<?> type, T clientState) {
    super(type, clientState);
    kind = 0;
  }

  @Override
  public void handleEvent(Object result) {
    // The payload must be a ServiceHolder, or the cast throws ClassCastException; the result
    // argument does not affect the refresh.
    ServiceHolder holder = (ServiceHolder) payload;
    AlertController3 service = holder.service;
    service.refreshActiveAlerts();
  }
}
