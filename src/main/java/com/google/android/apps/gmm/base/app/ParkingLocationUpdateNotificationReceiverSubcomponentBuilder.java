/*
 * Stores the ParkingLocationUpdateNotificationReceiver supplied through a(Object). After that, a()
 * returns a new ParkingLocationUpdateNotificationReceiverMembersInjector over the same app
 * component, and a() called first throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationUpdateNotificationReceiver;
import com.google.android.apps.gmm.parkinglocation.ParkingUpdateNotificationReceiverFactory;

final class ParkingLocationUpdateNotificationReceiverSubcomponentBuilder extends ParkingUpdateNotificationReceiverFactory {
   private final AppComponentImpl component;
   private ParkingLocationUpdateNotificationReceiver receiver;

   ParkingLocationUpdateNotificationReceiverSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * Only the presence of the receiver is tested, and the injector is built from the component
    * alone. Example failure text:
    * "com.google.android.apps.gmm.parkinglocation.ParkingLocationUpdateNotificationReceiver must
    * be set". Both branches build that same message.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.receiver == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(ParkingLocationUpdateNotificationReceiver.class.getCanonicalName());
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
         return new ParkingLocationUpdateNotificationReceiverMembersInjector(this.component);
      }
   }

   /**
    * Null throws NullPointerException and leaves the held receiver as it was. A new non-null value
    * overwrites it.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationUpdateNotificationReceiver receiver = (ParkingLocationUpdateNotificationReceiver) instance;
      if(receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}
