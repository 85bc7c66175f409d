/*
 * Declares an abstract, memberless subclass of dagger.a.c_2 whose type argument is
 * AreaTrafficNotificationGeofenceReceiver.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.service.AreaTrafficNotificationGeofenceReceiver;

public abstract class AreaTrafficGeofenceReceiverInjector extends dagger.a.c_2<AreaTrafficNotificationGeofenceReceiver> {
}
