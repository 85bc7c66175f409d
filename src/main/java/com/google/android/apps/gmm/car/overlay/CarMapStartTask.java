/*
 * Background task queued by CarMapController.show: it first gets the map surface, then queues
 * CarNavigationStartTask and CarDirectionsStartTask on the same background pool.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class CarMapStartTask
  implements Runnable
{
  private final CarMapController owner;
  
  CarMapStartTask(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final void run()
  {
    CarMapController controller = owner;
    // Loads the map surface before the background tasks start.
    ((MapController) controller.carMapComponent.getMapProvider().a()).mapSurface.a();
    controller.threadPool.execute(new CarNavigationStartTask(controller), ThreadType.BACKGROUND_THREADPOOL);
    controller.threadPool.execute(new CarDirectionsStartTask(controller), ThreadType.BACKGROUND_THREADPOOL);
  }
}
