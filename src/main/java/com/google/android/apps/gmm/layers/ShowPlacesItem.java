/*
 * Icon menu entry that hides the layer store and then opens what the presenter's offline provider
 * supplies.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class ShowPlacesItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  ShowPlacesItem(LayersMenuPresenter layerMenuPresenter, DrawableValue icon,
                 CharSequence primaryText, Ue3LoggingParams event) {
    // The final flag is true here, as in ResetTrafficItem and SmartDriveEntryItem.
    super(layerMenuPresenter, icon, primaryText, event, true);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // Because hide runs before open, the menu is dismissed before the offline screen is requested.
    this.owner.layerStoreProvider.get().hide();
    this.owner.offlineProvider.get().open();
    return DefaultInstanceHolder.INSTANCE;
  }
}
