/*
 * Fills the fields of the NotificationIntentProxyReceiver passed to a(Object). The photo-taken
 * handler comes from the app component, and the task scheduler, logger and preferences provider
 * come from its parent component. Each parent-supplied value is null-checked before it is stored,
 * and the first null stops injection with a NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.NotificationIntentProxyReceiver;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

final class NotificationIntentProxyReceiverMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   NotificationIntentProxyReceiverMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * Fields are assigned in the order the checks pass. For example, if getLogger() returns null,
    * notificationHandler and backgroundExecutor are already set while eventLogger and
    * networkMonitor keep their old values. An argument of any other type fails the cast with
    * ClassCastException.
    */
   @Override
   public final void a(Object instance) {
      NotificationIntentProxyReceiver receiver = (NotificationIntentProxyReceiver) instance;
      receiver.notificationHandler = this.component.getPhotoTakenHandler();
      ExecutorProvider taskScheduler = this.component.parentComponent.getTaskScheduler();
      if(taskScheduler == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         receiver.backgroundExecutor = taskScheduler;
         AnalyticsLogger logger = this.component.parentComponent.getLogger();
         if(logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            receiver.eventLogger = logger;
            Action preferencesProvider = this.component.parentComponent.getPreferencesProvider();
            if(preferencesProvider == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               receiver.networkMonitor = preferencesProvider;
            }
         }
      }
   }
}
