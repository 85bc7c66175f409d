/*
 * Abstract, memberless subclass of dagger.a.c_2 whose type argument is the dismiss receiver for
 * area traffic warm-up notifications.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.DismissAreaTrafficWarmUpNotificationBroadcastReceiver;

public abstract class DismissAreaTrafficWarmUpReceiverInjector extends dagger.a.c_2<DismissAreaTrafficWarmUpNotificationBroadcastReceiver> {
}
