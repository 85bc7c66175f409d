/*
 * Has no fields; building it needs a NotificationManager2, a suppression checker, a LoggerFactory
 * and a RouterFactory, none of which is stored.
 */
package com.google.android.apps.gmm.notification.factories;

import com.google.android.apps.gmm.notification.api.NotificationManager2;

public class ManagerFactory {
  @f.b.a_2
  public ManagerFactory(
      NotificationManager2 notificationManager,
      com.google.android.apps.gmm.notification.delivery.filter.NotificationSuppressionChecker
          filter,
      LoggerFactory loggerFactory,
      RouterFactory routerFactory) {}
}
