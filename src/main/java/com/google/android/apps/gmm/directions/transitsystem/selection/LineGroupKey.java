/*
 * Builds a line group's key from its features, read either from a map layer's style names or from
 * a saved route list, and turns a key back into a route list so it can be saved. Layer-built keys
 * serve lookups and updates, list-built keys come from the file on load, and toProto feeds the
 * save. Each feature becomes one route record.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitRouteList;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitRouteListBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.qm;
import com.google.maps.fuel.LayerStyle;
import com.google.maps.fuel.MapLayer;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.TimingRecordBuilder;

/**
 * Identifies a line group by the set of features it contains. Used as the key under which the
 * selection state of the group is saved; equality and hash code depend only on that set.
 */
final class LineGroupKey {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/transitsystem/a/b");
  public final gb<FeatureId> stops;

  public LineGroupKey(MapLayer layer) {
    eh builder = new gc();
    // A style name that fails to parse is reported and skipped, not fatal; a layer whose names all
    // fail gives a key with no features, and all such keys are equal to each other.
    for (LayerStyle style : layer.styles) {
      try {
        builder.b(FeatureId.parse(style.name));
      } catch (IllegalArgumentException e) {
        Logger.report(e);
      }
    }
    stops = (gb) builder.a();
  }

  public LineGroupKey(TransitRouteList routes) {
    eh builder = new gc();
    for (TimingRecord route : routes.routes) {
      builder.b(FeatureId.fromCdocProto(route));
    }
    stops = (gb) builder.a();
  }

  /**
   * Writes one record per feature, in the key's iteration order: the high part goes to startMicros
   * and sets bit 1 of sequence, the low part goes to endMicros and sets bit 2. For example, high 5
   * and low 9 give startMicros 5, endMicros 9 and sequence 3.
   */
  public final TransitRouteList toProto() {
    TransitRouteListBuilder routes =
        (TransitRouteListBuilder) TransitRouteList.DEFAULT_INSTANCE.a(br.e, null);
    qm iter = stops.iterator();
    while (iter.hasNext()) {
      FeatureId stop = (FeatureId) iter.next();
      TimingRecordBuilder route = (TimingRecordBuilder) TimingRecord.defaultInstance.a(br.e, null);

      long j = stop.high;
      route.G();
      ((TimingRecord) route.b_3).sequence |= 1;
      ((TimingRecord) route.b_3).startMicros = j;

      j = stop.low;
      route.G();
      ((TimingRecord) route.b_3).sequence |= 2;
      ((TimingRecord) route.b_3).endMicros = j;

      TimingRecord routeProto = (TimingRecord) route.L();
      routes.G();
      TransitRouteList routeList = (TransitRouteList) routes.b_3;
      if (routeProto == null) {
        throw new NullPointerException();
      }
      if (!routeList.routes.a()) {
        routeList.routes = bk.a(routeList.routes);
      }
      routeList.routes.add(routeProto);
    }

    return (TransitRouteList) routes.L();
  }

  /**
   * Only the feature collection is compared, so a key built from a layer equals one read from disk
   * when both hold the same features.
   */
  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    if (!(obj instanceof LineGroupKey)) {
      return false;
    }
    LineGroupKey other = (LineGroupKey) obj;
    return stops.equals(other.stops);
  }

  @Override
  public final int hashCode() {
    return stops.hashCode();
  }

  @Override
  public final String toString() {
    return stops.toString();
  }
}
