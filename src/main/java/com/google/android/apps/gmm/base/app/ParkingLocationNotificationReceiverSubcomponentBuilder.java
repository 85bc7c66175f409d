/*
 * Holds the ParkingLocationNotificationReceiver given to a(Object). a() then returns a new
 * ParkingLocationNotificationReceiverMembersInjector for the same app component, and a() with no
 * receiver held throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationNotificationReceiver;
import com.google.android.apps.gmm.parkinglocation.ParkingNotificationReceiverFactory;

final class ParkingLocationNotificationReceiverSubcomponentBuilder extends ParkingNotificationReceiverFactory {
   private final AppComponentImpl component;
   private ParkingLocationNotificationReceiver receiver;

   ParkingLocationNotificationReceiverSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The held receiver is only checked for null and never passed to the injector, and every call
    * creates a separate injector. The message is
    * "com.google.android.apps.gmm.parkinglocation.ParkingLocationNotificationReceiver must be set"
    * on either branch.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.receiver == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(ParkingLocationNotificationReceiver.class.getCanonicalName());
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
         return new ParkingLocationNotificationReceiverMembersInjector(this.component);
      }
   }

   /**
    * A null argument throws NullPointerException and keeps the earlier receiver. A later non-null
    * call replaces it.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationNotificationReceiver receiver = (ParkingLocationNotificationReceiver) instance;
      if(receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}
