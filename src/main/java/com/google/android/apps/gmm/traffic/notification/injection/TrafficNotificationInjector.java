/*
 * Abstract, memberless subclass of dagger.a.c_2 typed on AreaTrafficFragment.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.AreaTrafficFragment;

public abstract class TrafficNotificationInjector extends dagger.a.c_2<AreaTrafficFragment> {
}
