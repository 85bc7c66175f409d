/*
 * Receives the ParkingLocationExpireWarningReceiver through a(Object) and, once one is held,
 * produces a new ParkingLocationExpireWarningReceiverMembersInjector from a(). Calling a() first
 * throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.parkinglocation.ParkingExpireWarningReceiverFactory;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationExpireWarningReceiver;

final class ParkingLocationExpireWarningReceiverSubcomponentBuilder extends ParkingExpireWarningReceiverFactory {
   private final AppComponentImpl component;
   private ParkingLocationExpireWarningReceiver receiver;

   ParkingLocationExpireWarningReceiverSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The injector gets only the component, so the receiver to fill must be given to the injector's
    * own a(Object). The error text is the canonical class name followed by " must be set", for
    * example "com.google.android.apps.gmm.parkinglocation.ParkingLocationExpireWarningReceiver
    * must be set", and both branches produce it.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.receiver == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(ParkingLocationExpireWarningReceiver.class.getCanonicalName());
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
         return new ParkingLocationExpireWarningReceiverMembersInjector(this.component);
      }
   }

   /**
    * Null throws NullPointerException without clearing the held receiver. Each non-null call
    * overwrites it.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationExpireWarningReceiver receiver = (ParkingLocationExpireWarningReceiver) instance;
      if(receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}
