/*
 * Injects a ParkingLocationUpdateNotificationReceiver with the map initializer and a new
 * ParkingLocationHandler. The handler is assembled from the parent component's Application and
 * Clock, each required to be non-null, and from the app component's parking location service and
 * store.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationHandler;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationUpdateNotificationReceiver;
import com.google.android.apps.gmm.parkinglocation.storage.ParkingLocationStore;
import com.google.android.libraries.time.Clock;

final class ParkingLocationUpdateNotificationReceiverMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   ParkingLocationUpdateNotificationReceiverMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The map initializer is assigned before any check. A null Application therefore throws
    * NullPointerException with mapInitializer already set, and the Clock is never requested in
    * that case. Each successful call constructs a distinct handler for the receiver. Other
    * argument types fail the cast with ClassCastException.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationUpdateNotificationReceiver receiver = (ParkingLocationUpdateNotificationReceiver) instance;
      receiver.mapInitializer = this.component.getMapInitializer();
      Application application = this.component.parentComponent.getActivityComponentProvider();
      if(application == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         Clock clock = this.component.parentComponent.getTimeSource();
         if(clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            ParkingLocationService parkingLocationService = this.component.getParkingLocationService();
            ParkingLocationStore parkingLocationStore = this.component.getParkingLocationStore();
            receiver.parkingLocationHandler = new ParkingLocationHandler(application, clock, parkingLocationService, parkingLocationStore);
         }
      }
   }
}
