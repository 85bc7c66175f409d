/*
 * Abstract, memberless subclass of dagger.a.c_2 typed on TrafficNotificationFragment.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.TrafficNotificationFragment;

public abstract class AreaTrafficNotificationInjector extends dagger.a.c_2<TrafficNotificationFragment> {
}
