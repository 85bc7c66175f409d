/*
 * Factory behind CarMapController.myLocationManager: each a() builds a fresh
 * LocationControllerState from the owner's shared services and wraps it in a new
 * MyLocationController with the host's location options.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.mylocation.camera.LocationControllerState;
import com.google.android.apps.gmm.mylocation.camera.MyLocationController;
import com.google.common.a.cu;

final class CarMyLocationProvider
  implements cu
{
  private final CarMapController owner;
  
  CarMyLocationProvider(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final Object a()
  {
    CarMapController controller = owner;
    // locationManagerProvider is resolved here, at build time, while locationService is passed on
    // as the provider itself.
    LocationControllerState controllerState = new LocationControllerState(controller.networkStatus, controller.eventBus, controller.clock, controller.settings, controller.eventRecorder, controller.locationManagerProvider.a(), controller.locationService, controller.mapEvents, controller.executor);
    return new MyLocationController(controller.eventBus, controller.settings, controller.threadPool, controllerState, controller.carMapComponent.getMyLocationOptions());
  }
}
