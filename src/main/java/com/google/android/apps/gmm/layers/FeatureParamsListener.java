/*
 * Rebuilds the layers menu when feature parameters change. The event payload is ignored, and the
 * current parameters are read from the presenter's clientParameters. Only the item groups whose
 * inputs differ are rebuilt, and the presenter is refreshed once if either group was rebuilt.
 */
package com.google.android.apps.gmm.layers;

import com.google.au.proto.fq;

/**
 * Listener for feature param updates.
 */
final class FeatureParamsListener implements com.google.android.libraries.i.b.f_2 {
  private final LayersPageHost host;

  @Override
  public void a(com.google.android.libraries.i.b.b_2 featureParams) {
    LayersMenuPresenter presenter = host.layersMenuPresenter;
    // Nothing is done while the host has no presenter.
    if (presenter != null) {
      fq newFeatureParameters =
          presenter.clientParameters.getEnableFeatureParameters();
      boolean updated = false;
      if (LayersMenuPresenter.layerItemsChanged(presenter.enableFeatureParameters,
          newFeatureParameters)) {
        presenter.layerItems = presenter.createLayerItems();
        updated = true;
      }
      if (LayersMenuPresenter.extraItemsChanged(presenter.enableFeatureParameters,
          newFeatureParameters)) {
        presenter.extraItems = presenter.createExtraItems();
        updated = true;
      }
      // Stored after both comparisons, so each one compares against the previous values. It is
      // stored even when nothing changed.
      presenter.enableFeatureParameters = newFeatureParameters;
      if (updated) {
        presenter.refresh();
      }
    }
  }

  FeatureParamsListener(LayersPageHost host) {
    this.host = host;
  }
}
