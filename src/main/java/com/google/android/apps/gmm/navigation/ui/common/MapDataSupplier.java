package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.common.a.cu;

/**
 * Supplies the state held by the map's data provider on demand.
 */
final class MapDataSupplier implements cu {
  private final MapController map;

  @Override
  public final Object a() {
    return map.getDataProvider().getState();
  }

  MapDataSupplier(MapController map) {
    this.map = map;
  }
}
