/*
 * Gives a ParkingLocationDismissReceiver its map initializer and parking location store, both from
 * the app component. Neither value is null-checked here, and an argument of another type fails the
 * cast.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationDismissReceiver;

final class ParkingLocationDismissReceiverMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   ParkingLocationDismissReceiverMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   @Override
   public final void a(Object instance) {
      ParkingLocationDismissReceiver receiver = (ParkingLocationDismissReceiver) instance;
      receiver.mapInitializer = this.component.getMapInitializer();
      receiver.parkingLocationStore = this.component.getParkingLocationStore();
   }
}
