/*
 * Runnable that CarMapStartTask queues on the background pool; it only requests the owner's
 * directions controller and discards the result.
 */
package com.google.android.apps.gmm.car.overlay;

final class CarDirectionsStartTask
  implements Runnable
{
  private final CarMapController owner;
  
  CarDirectionsStartTask(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final void run()
  {
    owner.directionsProvider.a();
  }
}
