/*
 * Stores the TrafficToPlaceNotificationGeofenceReceiver passed to a(Object). Once a receiver is
 * stored, a() returns a new TrafficToPlaceGeofenceReceiverMembersInjector over the same
 * AppComponentImpl. Without one, a() fails with IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.injection.TrafficToPlaceGeofenceReceiverInjector;
import com.google.android.apps.gmm.traffic.notification.service.TrafficToPlaceNotificationGeofenceReceiver;

final class TrafficToPlaceGeofenceReceiverSubcomponentBuilder extends TrafficToPlaceGeofenceReceiverInjector {
  private TrafficToPlaceNotificationGeofenceReceiver receiver;
  private final AppComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (this.receiver == null) {
      String className = String.valueOf(TrafficToPlaceNotificationGeofenceReceiver.class.getCanonicalName());
      // String.valueOf guards against a null canonical name. The StringBuilder capacity of name
      // length plus 18 fits the name and the " must be set" suffix without growing.
      throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 18).append(className).append(" must be set").toString());
    }
    return new TrafficToPlaceGeofenceReceiverMembersInjector(this.component);
  }

  @Override
  public final void a(Object paramObject) {
    // The cast comes before the null test, so a wrong type throws ClassCastException and a null
    // throws NullPointerException.
    TrafficToPlaceNotificationGeofenceReceiver localTrafficToPlaceNotificationGeofenceReceiver = (TrafficToPlaceNotificationGeofenceReceiver) paramObject;
    if (localTrafficToPlaceNotificationGeofenceReceiver == null) {
      throw new NullPointerException();
    }
    this.receiver = localTrafficToPlaceNotificationGeofenceReceiver;
  }

  TrafficToPlaceGeofenceReceiverSubcomponentBuilder(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
