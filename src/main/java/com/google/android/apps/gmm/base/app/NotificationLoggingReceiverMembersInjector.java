/*
 * Injects a NotificationLoggingReceiver. The parent component supplies its scheduler, analytics
 * logger and preferences, each null-checked. The app component supplies the map initializer and
 * notification log handler, which are stored as returned without checks. A null from any checked
 * getter throws NullPointerException and ends injection part way.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.log.NotificationLoggingReceiver;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

final class NotificationLoggingReceiverMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   NotificationLoggingReceiverMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * Fields are set in this order: scheduler, analyticsLogger, lifecycleTracker, preferences,
    * notificationLogHandler. For example, a null preferences provider leaves the first three
    * assigned and the last two untouched. Any other argument type fails the cast with
    * ClassCastException.
    */
   @Override
   public final void a(Object instance) {
      NotificationLoggingReceiver receiver = (NotificationLoggingReceiver) instance;
      ExecutorProvider taskScheduler = this.component.parentComponent.getTaskScheduler();
      if(taskScheduler == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         receiver.scheduler = taskScheduler;
         AnalyticsLogger logger = this.component.parentComponent.getLogger();
         if(logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            receiver.analyticsLogger = logger;
            receiver.lifecycleTracker = this.component.getMapInitializer();
            Action preferencesProvider = this.component.parentComponent.getPreferencesProvider();
            if(preferencesProvider == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               receiver.preferences = preferencesProvider;
               receiver.notificationLogHandler = this.component.getNotificationLogHandler();
            }
         }
      }
   }
}
