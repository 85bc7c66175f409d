/*
 * Menu entry with a primary icon and a second icon. Its click hides the layer store and then
 * resets its layers.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class ResetLayersItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  ResetLayersItem(LayersMenuPresenter layerMenuPresenter, DrawableValue icon,
      CharSequence primaryText, Ue3LoggingParams event, DrawableValue icon2) {
    // Uses the eight-argument superclass constructor, passing null for the fourth and seventh
    // arguments and false for the last.
    super(layerMenuPresenter, icon, primaryText, null, event, icon2, null, false);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // Hiding comes first, so the store is already closed when resetLayers runs.
    this.owner.layerStoreProvider.get().hide();
    this.owner.layerStoreProvider.get().resetLayers();
    return DefaultInstanceHolder.INSTANCE;
  }
}
