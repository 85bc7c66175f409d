/*
 * Holds the NotificationIntentProxyReceiver given to a(Object), and a() then returns a new members
 * injector over the same app component. The calls must come in that order, because a() throws
 * IllegalStateException while nothing is held.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.NotificationIntentProxyReceiver;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.receivers.NotificationIntentProxyReceiverFactory;

final class NotificationIntentProxyReceiverSubcomponentBuilder extends NotificationIntentProxyReceiverFactory {
   private final AppComponentImpl component;
   private NotificationIntentProxyReceiver receiver;

   NotificationIntentProxyReceiverSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The held receiver is only tested for null and is not passed on. The returned injector gets
    * just the component, so the object to fill goes to the injector's own a(Object). The message
    * is the canonical class name plus " must be set", for example
    * "com.google.android.apps.gmm.ugc.clientnotification.phototaken.NotificationIntentProxyReceiver
    * must be set", and both branches build that same text.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.receiver == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(NotificationIntentProxyReceiver.class.getCanonicalName());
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
         return new NotificationIntentProxyReceiverMembersInjector(this.component);
      }
   }

   /**
    * A null argument throws a bare NullPointerException and leaves any earlier receiver held. A
    * later call replaces the held one.
    */
   @Override
   public final void a(Object instance) {
      NotificationIntentProxyReceiver receiver = (NotificationIntentProxyReceiver) instance;
      if(receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}
