package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.common.c.en;
import com.google.common.c.gb;

import java.util.Set;

/**
 * An immutable copy of a set of line keys and a list of stops.
 */
final class TransitLineSnapshot {

  public final gb<LineRenderableSet> lineKeys;
  public final en<StationDeparture> stops;

  /**
   * Both fields are public and final, so every value is fixed once this constructor returns.
   */
  TransitLineSnapshot(Set<LineRenderableSet> lineKeys, Iterable<StationDeparture> stops) {
    this.lineKeys = gb.a(lineKeys);
    this.stops = en.a(stops);
  }
}
