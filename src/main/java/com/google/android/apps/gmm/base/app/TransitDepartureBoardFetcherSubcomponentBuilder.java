/*
 * Accepts a TransitDepartureBoardFetcherService through a(Object), then a() hands back a new
 * TransitDepartureBoardFetcherMembersInjector using the shared AppComponentImpl. If a() is called
 * while no service has been accepted, it throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.transit.TransitDepartureBoardFetcherService;
import com.google.android.apps.gmm.transit.inject.DepartureBoardFetcherServiceSubcomponent;

final class TransitDepartureBoardFetcherSubcomponentBuilder extends DepartureBoardFetcherServiceSubcomponent {
  private TransitDepartureBoardFetcherService service;
  private final AppComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (this.service == null) {
      // For a service class named with, for example, 70 characters, the builder starts at capacity
      // 88 and the finished message is 82 characters long.
      String className = String.valueOf(TransitDepartureBoardFetcherService.class.getCanonicalName());
      throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 18).append(className).append(" must be set").toString());
    }
    return new TransitDepartureBoardFetcherMembersInjector(this.component);
  }

  @Override
  public final void a(Object paramObject) {
    // A null service gets past the cast and triggers NullPointerException here. The stored field
    // is only replaced by a non-null service.
    TransitDepartureBoardFetcherService localTransitDepartureBoardFetcherService = (TransitDepartureBoardFetcherService) paramObject;
    if (localTransitDepartureBoardFetcherService == null)
      throw new NullPointerException();
    this.service = localTransitDepartureBoardFetcherService;
  }

  TransitDepartureBoardFetcherSubcomponentBuilder(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
