/*
 * Icon menu entry that hides the layer store and then opens whatever the presenter's
 * mapsActivityProvider supplies.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class ShowLayersItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  ShowLayersItem(LayersMenuPresenter layerMenuPresenter, DrawableValue icon, CharSequence primaryText, Ue3LoggingParams event) {
    super(layerMenuPresenter, icon, primaryText, event, false);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // The hide call runs first, so the store is closed before the next screen is opened.
    this.owner.layerStoreProvider.get().hide();
    this.owner.mapsActivityProvider.get().open();
    return DefaultInstanceHolder.INSTANCE;
  }
}
