/*
 * Abstract, memberless subclass of dagger.a.c_2 typed on
 * TrafficToPlaceNotificationGeofenceReceiver; it adds nothing to the base.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.service.TrafficToPlaceNotificationGeofenceReceiver;

public abstract class TrafficToPlaceGeofenceReceiverInjector extends dagger.a.c_2<TrafficToPlaceNotificationGeofenceReceiver> {
}
