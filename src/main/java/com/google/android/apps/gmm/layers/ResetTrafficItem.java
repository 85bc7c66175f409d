/*
 * Menu entry whose click hides the layer store and opens settings; the shown code changes no
 * traffic state itself.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class ResetTrafficItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  ResetTrafficItem(LayersMenuPresenter layerMenuPresenter, CharSequence primaryText, Ue3LoggingParams event) {
    // Passes no icon and true for the final flag, as ShowPlacesItem and SmartDriveEntryItem also
    // do.
    super(layerMenuPresenter, null, primaryText, event, true);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.layerStoreProvider.get().hide();
    this.owner.settingsProvider.get().openSettings();
    return DefaultInstanceHolder.INSTANCE;
  }
}
