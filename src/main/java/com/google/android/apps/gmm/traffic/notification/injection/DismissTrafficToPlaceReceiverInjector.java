/*
 * Abstract, memberless subclass of dagger.a.c_2 typed on
 * DismissTrafficToPlaceNotificationReceiver; it adds nothing to the base.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.service.DismissTrafficToPlaceNotificationReceiver;

public abstract class DismissTrafficToPlaceReceiverInjector extends dagger.a.c_2<DismissTrafficToPlaceNotificationReceiver> {
}
