/*
 * Builds the line view models for a station's tile slice, one per distinct line key, all sharing
 * an icon only when exactly one icon is found.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TileSlice;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utilities for creating station line items.
 */
public final class StationListBuilder {
  /**
   * Returns one line view model for each distinct line of the given requests.
   *
   * @param tileSlice The requests of the station
   */
  public static List<DirectionsInfoModel> buildStationItems(
      TileSlice tileSlice, OverlayManager overlayManager) {
    List lineRenderableSet;
    // An empty request list returns an empty list without looking up icons.
    if (tileSlice.requests.size() == 0) {
      lineRenderableSet = Collections.emptyList();
    } else {
      List<IconConfig> iconConfigs = TransitTextFormatter.getIcons(tileSlice);
      // A single icon is passed to every model; zero icons or several icons give each model a null
      // icon config.
      IconConfig iconConfig = iconConfigs.size() == 1 ? iconConfigs.get(0) : null;
      Set lineItems = new HashSet();
      eh builder = en.g();
      for (TileRequest3 request : tileSlice.requests) {
        // The HashSet lets only the first request per LineRenderableSet of its tile specs through,
        // and models reach the builder in request order; for example, specs A, B, A give two
        // models, A then B.
        if (lineItems.add(new LineRenderableSet(request.tileSpecs))) {
          builder.b(new TransitLineViewModel(overlayManager, request.tileSpecs, iconConfig));
        }
      }
      lineRenderableSet = (en) builder.a();
    }
    return lineRenderableSet;
  }
}
