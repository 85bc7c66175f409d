/*
 * Background task queued by CarMapStartTask that only requests the owner's GestureController and
 * discards it.
 */
package com.google.android.apps.gmm.car.overlay;

final class CarNavigationStartTask
  implements Runnable
{
  private final CarMapController owner;
  
  CarNavigationStartTask(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final void run()
  {
    owner.navigationState.a();
  }
}
