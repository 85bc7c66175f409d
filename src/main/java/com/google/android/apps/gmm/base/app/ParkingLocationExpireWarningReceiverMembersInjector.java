/*
 * Injects a ParkingLocationExpireWarningReceiver with two values: the app component's map
 * initializer and a fresh ParkingLocationHandler. The handler is built from the parent component's
 * Application and Clock, both checked for null, and from the app component's parking location
 * service and store, which are not checked.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationExpireWarningReceiver;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationHandler;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.parkinglocation.storage.ParkingLocationStore;
import com.google.android.libraries.time.Clock;

final class ParkingLocationExpireWarningReceiverMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   ParkingLocationExpireWarningReceiverMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The order is map initializer, then Application check, then Clock check, then handler
    * construction. For example, a null Clock leaves mapInitializer set and parkingLocationHandler
    * unchanged, then throws NullPointerException. Any argument that is not a
    * ParkingLocationExpireWarningReceiver fails the cast.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationExpireWarningReceiver receiver = (ParkingLocationExpireWarningReceiver) instance;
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
