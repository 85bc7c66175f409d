/*
 * Menu entry that hides the layer store and starts the add-a-place flow with a blank submission
 * tagged with the side-bar entry point.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.EntryPoint;

final class SideBarAddPlaceItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  SideBarAddPlaceItem(LayersMenuPresenter layerMenuPresenter, CharSequence primaryText, Ue3LoggingParams event) {
    super(layerMenuPresenter, null, primaryText, event, false);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.layerStoreProvider.get().hide();
    EntryPoint entryPoint = EntryPoint.SIDE_BAR;
    // Every field but the entry point is an empty string, and the fourth is null, so no place
    // details are supplied to the flow.
    PlaceSubmission placeSubmission = new PlaceSubmission(entryPoint, "", "", null, "", "", "", "");
    // The started flow receives true as its second argument.
    this.owner.addAPlaceProvider.get().startAddPlace(placeSubmission, true);
    return DefaultInstanceHolder.INSTANCE;
  }
}
