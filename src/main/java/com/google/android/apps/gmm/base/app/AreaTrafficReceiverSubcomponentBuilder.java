/*
 * Builds the injector for an area traffic notification geofence receiver in two steps:
 * seedInstance stores the receiver, then build checks that it was stored and returns a
 * TrafficNotificationReceiverInjector that gets only the app component. The stored receiver is
 * never passed on, so build works only as a guard on call order, and calling build before
 * seedInstance throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.notification.injection.AreaTrafficGeofenceReceiverInjector;
import com.google.android.apps.gmm.traffic.notification.service.AreaTrafficNotificationGeofenceReceiver;

import dagger.android.AndroidInjector;

final class AreaTrafficReceiverSubcomponentBuilder extends AreaTrafficGeofenceReceiverInjector {
    private final AppComponentImpl component;
    private AreaTrafficNotificationGeofenceReceiver receiver;

    @Override
    public final AndroidInjector build() {
        if (this.receiver == null) {
            String canonicalName = AreaTrafficNotificationGeofenceReceiver.class.getCanonicalName();
            // The StringBuilder is sized as the name length plus 25, enough for the 12-character "
            // must be set" suffix; String.valueOf turns a null canonical name into "null" rather
            // than failing.
            throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 25).append(canonicalName).append(" must be set").toString());
        }
        return new TrafficNotificationReceiverInjector(this.component);
    }

    @Override
    public final void seedInstance(Object obj) {
        // An argument of any other type fails this cast with ClassCastException, while null passes
        // the cast and is rejected just below.
        AreaTrafficNotificationGeofenceReceiver areaTrafficNotificationGeofenceReceiver = (AreaTrafficNotificationGeofenceReceiver) obj;
        if (areaTrafficNotificationGeofenceReceiver == null) {
            throw new NullPointerException();
        }
        this.receiver = areaTrafficNotificationGeofenceReceiver;
    }

    AreaTrafficReceiverSubcomponentBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
