/*
 * Event subscriber whose payload is a TransitStationService and whose eventType picks how an event
 * updates it. Type 0 reads a NavigationTarget and sets navigationActive; type 1 reads a
 * TransitGoEvent and sets transitGoActive. Any other type throws a RuntimeException when an event
 * arrives, not at construction.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.events.TransitGoEvent;

public final class TransitEventSubscriber<T> extends TypedEvent<T> {
  private final int eventType;

  TransitEventSubscriber(int eventType, Class<?> cls, T obj, ThreadType threadType) {
    super(cls, obj, threadType);
    this.eventType = eventType;
  }

  @Override
  public final void onEvent(Object obj) {
    boolean z = false;
    switch (this.eventType) {
      case 0:
        TransitStationService transitStationService = (TransitStationService) this.payload;
        NavigationTarget navigationTarget = (NavigationTarget) obj;
        // Navigation counts as active when either reroutePlan or rerouteInfo is non-null; when
        // both are null, the flag is set to false.
        if (navigationTarget.reroutePlan != null || navigationTarget.rerouteInfo != null) {
          z = true;
        }
        transitStationService.navigationActive = z;
        return;
      case 1:
        TransitStationService transitStationService2 = (TransitStationService) this.payload;
        // Active whenever the event carries a non-null state.
        if (((TransitGoEvent) obj).state != null) {
          z = true;
        }
        transitStationService2.transitGoActive = z;
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
