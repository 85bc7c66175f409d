/*
 * Forwards layer selection changes from the LayerManager built in CarMapController.attachTo to the
 * owner's event bus as an EnabledLayers event.
 */
package com.google.android.apps.gmm.car.overlay;

import java.util.Set;

import com.google.android.apps.gmm.layers.LayerSelectionListener;
import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.state.LayerType;

final class CarLayerListener
  implements LayerSelectionListener
{
  private final CarMapController owner;
  
  CarLayerListener(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final void onLayersChanged(Set<LayerType> previousLayers, Set<LayerType> currentLayers, boolean changed)
  {
    // Only the current set is posted, and it is posted whatever the changed flag says; the
    // previous set is ignored.
    owner.eventBus.post(new EnabledLayers(currentLayers));
  }
}
