/*
 * Captures the NotificationLoggingReceiver to be injected. Once it has been set through a(Object),
 * a() hands out a fresh NotificationLoggingReceiverMembersInjector, and calling a() before that
 * throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.notification.di.NotificationLoggingReceiverFactory;
import com.google.android.apps.gmm.notification.log.NotificationLoggingReceiver;

final class NotificationLoggingReceiverSubcomponentBuilder extends NotificationLoggingReceiverFactory {
   private final AppComponentImpl component;
   private NotificationLoggingReceiver receiver;

   NotificationLoggingReceiverSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * Each call builds a new injector from the component alone, and the held receiver serves only
    * as the set-or-not check. The error text is the receiver's canonical class name followed by "
    * must be set", and both branches produce it.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.receiver == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(NotificationLoggingReceiver.class.getCanonicalName());
         StringBuilder message;
         if(className.length() != 0) {
            message = prefix.append("");
            message.append(className);
            message.append(" must be set");
            throw new IllegalStateException(message.toString());
         } else {
            message = new StringBuilder(prefix.append(className).toString());
            message.append(" must be set");
            throw new IllegalStateException(message.toString());
         }
      } else {
         return new NotificationLoggingReceiverMembersInjector(this.component);
      }
   }

   /**
    * Null throws NullPointerException and keeps the previously held receiver. A non-null value
    * overwrites it.
    */
   @Override
   public final void a(Object instance) {
      NotificationLoggingReceiver receiver = (NotificationLoggingReceiver) instance;
      if(receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}
