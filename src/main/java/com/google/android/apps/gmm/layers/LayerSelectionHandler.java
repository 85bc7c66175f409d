/*
 * Reacts to layer changes. When satellite was on before or the update is forced, it updates the
 * map view and the logo watermark. It redraws the layers menu if it is open, and always posts the
 * new layer set as an EnabledLayers event.
 */
package com.google.android.apps.gmm.layers;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;

import java.util.Set;

final class LayerSelectionHandler implements LayerSelectionListener {

  private final LayersPageHost controller;

  LayerSelectionHandler(LayersPageHost controller) {
    this.controller = controller;
  }

  @Override
  public void onLayersChanged(Set<LayerType> previousLayers, Set<LayerType> newLayers,
      boolean forceLayerUpdate) {
    // Both blocks test the previous layers, not the new ones. Example: previous {SATELLITE} and
    // new {} without force runs both blocks, while previous {} and new {SATELLITE} runs neither
    // unless forced.
    if (forceLayerUpdate || previousLayers.contains(LayerType.SATELLITE)) {
      BottomSheetState collapsedState = this.controller.layoutStateProvider.getState();
      if (collapsedState != null) {
        LayersPageHost controller = this.controller;
        MapViewOptions mapViewOptions = collapsedState.mapViewOptions;
        // A bottom sheet state without options falls back to MapViewOptions.defaults().
        if (mapViewOptions == null) {
          mapViewOptions = MapViewOptions.defaults();
        }
        controller.mapViewController.apply(mapViewOptions);
      }
    }
    if (forceLayerUpdate || previousLayers.contains(LayerType.SATELLITE)) {
      LayersPageHost controller = this.controller;
      // The watermark follows the new set: the satellite logo when SATELLITE is enabled, the plain
      // logo otherwise. A layout without the watermark view is skipped.
      boolean enabled = newLayers.contains(LayerType.SATELLITE);
      ImageView watermark =
          (ImageView) controller.activity.findViewById(R.id.watermark_image);
      if (watermark != null) {
        watermark
            .setImageResource(
                !enabled ? R.drawable.mapslogo_61x21_with_2_stroke_color_66x25
                    : R.drawable.mapslogo_satellite_61x21_with_2_stroke_color_66x25);
      }
    }
    if (this.controller.menuShown) {
      ed.a(this.controller.layersMenuPresenter);
    }
    // Posted for every change, whether or not the view updates above ran.
    this.controller.eventBus.post(new EnabledLayers(newLayers));
  }

}
