/*
 * Abstract, memberless subclass of dagger.a.c_2 typed on NotificationSettings.
 */
package com.google.android.apps.gmm.traffic.notification.injection;

import com.google.android.apps.gmm.traffic.notification.NotificationSettings;

public abstract class NotificationSettingsInjector extends dagger.a.c_2<NotificationSettings> {
}
