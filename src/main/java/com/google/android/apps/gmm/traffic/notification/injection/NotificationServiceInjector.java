/*
 * Abstract, memberless subclass of dagger.a.c_2 typed on TrafficNotificationDialogFragment.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.TrafficNotificationDialogFragment;

public abstract class NotificationServiceInjector extends dagger.a.c_2<TrafficNotificationDialogFragment> {
}
