/*
 * Holds the ParkingLocationExpireAlertReceiver passed to a(Object). a() then yields a new
 * ParkingLocationExpireAlertReceiverMembersInjector bound to the same app component, and a()
 * without a held receiver throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.parkinglocation.ParkingExpireAlertReceiverFactory;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationExpireAlertReceiver;

final class ParkingLocationExpireAlertReceiverSubcomponentBuilder extends ParkingExpireAlertReceiverFactory {
   private final AppComponentImpl component;
   private ParkingLocationExpireAlertReceiver receiver;

   ParkingLocationExpireAlertReceiverSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * A new injector is created per call from the component only, and the held receiver just proves
    * a(Object) ran. The failure message is the canonical name
    * "com.google.android.apps.gmm.parkinglocation.ParkingLocationExpireAlertReceiver" plus " must
    * be set", the same on either branch.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.receiver == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(ParkingLocationExpireAlertReceiver.class.getCanonicalName());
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
         return new ParkingLocationExpireAlertReceiverMembersInjector(this.component);
      }
   }

   /**
    * Null throws NullPointerException and leaves the current receiver held. Non-null values
    * replace it.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationExpireAlertReceiver receiver = (ParkingLocationExpireAlertReceiver) instance;
      if(receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}
