/*
 * Supplier given to the InputHandler in CarMapController.attachTo; each a() call fetches the
 * current map state from the map surface.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.MapController;

final class CarMapViewProvider
  implements dagger.b_2
{
  private final CarMapController owner;
  
  CarMapViewProvider(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final Object a()
  {
    return ((MapController) owner.carMapComponent.getMapProvider().a()).mapSurface.a().getMapState();
  }
}
