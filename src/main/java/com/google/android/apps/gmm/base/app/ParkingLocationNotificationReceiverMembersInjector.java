/*
 * Injects a ParkingLocationNotificationReceiver with four values: a parking location manager, the
 * task scheduler, the parking location service and a new ParkingLocationHandler. The
 * parent-component values (task scheduler, Application and Clock) are null-checked, and a null
 * aborts injection with NullPointerException. The app-component values are stored as returned.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.parkinglocation.ParkingLocationHandler;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationNotificationReceiver;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.parkinglocation.storage.ParkingLocationStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;

final class ParkingLocationNotificationReceiverMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   ParkingLocationNotificationReceiverMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * Fields are set in this order: parkingLocationManager, taskScheduler, parkingLocationService,
    * then parkingLocationHandler. For example, a null Clock leaves the first three assigned and
    * builds no handler. A null task scheduler leaves only parkingLocationManager set.
    */
   @Override
   public final void a(Object instance) {
      ParkingLocationNotificationReceiver receiver = (ParkingLocationNotificationReceiver) instance;
      receiver.parkingLocationManager = this.component.getParkingLocationManager();
      ExecutorProvider taskScheduler = this.component.parentComponent.getTaskScheduler();
      if(taskScheduler == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         receiver.taskScheduler = taskScheduler;
         receiver.parkingLocationService = this.component.getParkingLocationService();
         Application application = this.component.parentComponent.getActivityComponentProvider();
         if(application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            Clock clock = this.component.parentComponent.getTimeSource();
            if(clock == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               // The service is requested again for the handler instead of reusing the value
               // stored on the receiver above. Whether both calls return the same object depends
               // on getParkingLocationService.
               ParkingLocationService parkingLocationService = this.component.getParkingLocationService();
               ParkingLocationStore parkingLocationStore = this.component.getParkingLocationStore();
               receiver.parkingLocationHandler = new ParkingLocationHandler(application, clock, parkingLocationService, parkingLocationStore);
            }
         }
      }
   }
}
