/*
 * Factory behind CarMapController.navigationState: each a() builds a GestureController from the
 * owner's services, the current map and the location controller's state, so it also requests
 * myLocationManager.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.gesture.GestureController;
import com.google.common.a.cu;

final class CarTrafficProvider
  implements cu
{
  private final CarMapController owner;
  
  CarTrafficProvider(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final Object a()
  {
    CarMapController controller = owner;
    return new GestureController(controller.settings, (MapController) controller.carMapComponent.getMapProvider().a(), controller.eventBus, controller.myLocationManager.a().controllerState, controller.mapEvents, controller.executor, controller.context);
  }
}
