/*
 * Injects a ParkingLocationExpireAlertReceiver with the map initializer and a newly built
 * ParkingLocationHandler. The handler combines the parent component's Application and Clock, each
 * null-checked, with the app component's parking location service and store.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationExpireAlertReceiver;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationHandler;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.parkinglocation.storage.ParkingLocationStore;
import com.google.android.libraries.time.Clock;

final class ParkingLocationExpireAlertReceiverMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   ParkingLocationExpireAlertReceiverMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * mapInitializer is assigned first. A null Application or Clock therefore throws
    * NullPointerException after mapInitializer is set but before parkingLocationHandler is. The
    * Clock is not requested at all when the Application is null. Every successful injection
    * constructs its own handler, so no two receivers share one through this path.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationExpireAlertReceiver receiver = (ParkingLocationExpireAlertReceiver) instance;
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
