/*
 * Keeps the ParkingLocationDismissReceiver set through a(Object). When a() is called, it returns a
 * new ParkingLocationDismissReceiverMembersInjector tied to the same app component, and calling it
 * before anything is set throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationDismissReceiver;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationDismissReceiverFactory;

final class ParkingLocationDismissReceiverSubcomponentBuilder extends ParkingLocationDismissReceiverFactory {
   private final AppComponentImpl component;
   private ParkingLocationDismissReceiver receiver;

   ParkingLocationDismissReceiverSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The receiver is only tested for null and is not passed to the injector. Example message:
    * "com.google.android.apps.gmm.parkinglocation.ParkingLocationDismissReceiver must be set".
    * Both branches build exactly that text.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.receiver == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(ParkingLocationDismissReceiver.class.getCanonicalName());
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
         return new ParkingLocationDismissReceiverMembersInjector(this.component);
      }
   }

   /**
    * A null argument throws NullPointerException without touching the held receiver. With repeated
    * calls, only the latest receiver is kept.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationDismissReceiver receiver = (ParkingLocationDismissReceiver) instance;
      if(receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}
