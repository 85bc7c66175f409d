/*
 * Icon menu entry that hides the layer store and starts the navigation UI in driving mode with an
 * empty waypoint list. It also overrides getOrder to return a resource id.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.api.NavigationOptionsBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.nav.directions.TravelMode;

import java.util.Collections;

final class SmartDriveEntryItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;

  SmartDriveEntryItem(LayersMenuPresenter layerMenuPresenter, DrawableValue icon,
                         CharSequence primaryText, Ue3LoggingParams event) {
    super(layerMenuPresenter, icon, primaryText, event, true);
    this.owner = layerMenuPresenter;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.layerStoreProvider.get().hide();
    // Collections.emptyList gives an immutable empty list, so the navigation options carry no
    // waypoints.
    NavigationOptionsBuilder navBuilder
        = new NavigationOptionsBuilder()
        .setWaypoints(Collections.emptyList())
        .setEnabled(false)
        .setTravelMode(TravelMode.DRIVE)
        .setEnabled(true);
    // The options are built only after every setter has run, and are passed straight to the
    // navigation UI provider.
    this.owner.navigationUiProvider.get().start(navBuilder.build());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Integer getOrder() {
    // The resource id doubles as the ordering value returned to callers.
    return R.id.layers_menu_smart_drive_entry;
  }
}
