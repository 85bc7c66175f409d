/*
 * Decides what an AreaInfo2 transit-alert area keeps. filter drops the whole area unless its
 * startLatLng tree matches under TransitAlerts. When it matches, filter returns a rebuilt area; if
 * that area has flag 8 set and its endLatLng tree fails TransitAlerts Status, the layers and tiles
 * lists of bounds are replaced. matches returns true when either of the two conditions holds.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.AreaInfo2;
import com.google.au.proto.AreaInfoBuilder2;
import com.google.maps.eval.EvalContext;
import com.google.maps.fuel.MapTileRequest3;
import com.google.maps.fuel.MapTileRequestBuilder3;
import com.google.maps.routing.summary.TripPlan;

/**
 * Filters transit alerts, clearing the nested alert lists when the status conditions do not match.
 */
final class TransitAlertsFilter implements ContentValidator {
  /**
   * Shared instance; the class holds no other state.
   */
  public static final TransitAlertsFilter INSTANCE = new TransitAlertsFilter();

  @Override
  @f.a.a_2
  public df filter(df proto, Condition condition, EvalContext context) {
    AreaInfo2 area = (AreaInfo2) proto;
    TripPlan conditionTree = area.startLatLng == null
        ? TripPlan.DEFAULT_INSTANCE : area.startLatLng;
    if (condition.matches(conditionTree, context, "TransitAlerts")) {
      // Unlike the other rebuilding filters here, the builder is obtained from area itself rather
      // than a default instance, and the area is then passed in through ds.a.
      AreaInfoBuilder2 areaBuilder =
          (AreaInfoBuilder2) area.a(br.e, (Object) null);
      areaBuilder.G();
      ds.a.a(areaBuilder.b_3.getClass()).b(areaBuilder.b_3, area);
      // Flag 8 is read from the copy. When it is clear, the status check is skipped and the area
      // is returned as copied.
      if ((((AreaInfo2) areaBuilder.b_3).flags & 8) == 8) {
        conditionTree = area.endLatLng == null ? TripPlan.DEFAULT_INSTANCE : area.endLatLng;
        // When the status conditions do not match, the lists inside the bounds are cleared.
        if (!condition.matches(conditionTree, context, "TransitAlerts Status")) {
          // An absent bounds falls back to MapTileRequest3.DEFAULT_INSTANCE, which is then rebuilt
          // like a present one.
          MapTileRequest3 message = area.bounds == null
              ? MapTileRequest3.DEFAULT_INSTANCE : area.bounds;
          MapTileRequestBuilder3 boxBuilder =
              (MapTileRequestBuilder3) message.a(br.e, (Object) null);
          boxBuilder.G();
          ds.a.a(boxBuilder.b_3.getClass()).b(boxBuilder.b_3, message);
          boxBuilder.G();
          ((MapTileRequest3) boxBuilder.b_3).layers = MapTileRequest3.O();
          boxBuilder.G();
          ((MapTileRequest3) boxBuilder.b_3).tiles = MapTileRequest3.O();
          areaBuilder.G();
          AreaInfo2 areaCopy = (AreaInfo2) areaBuilder.b_3;
          // The edited bounds replaces the copy's bounds, and flag 8 stays set so the field is
          // marked present.
          areaCopy.bounds = (MapTileRequest3) boxBuilder.L();
          areaCopy.flags |= 8;
        }
      }
      return areaBuilder.L();
    }
    return null;
  }

  /**
   * Example: if startLatLng fails and endLatLng matches, this returns true, while filter returns
   * null for the same area because it requires the first condition.
   */
  @Override
  public boolean matches(df proto, TriggerEvaluator evaluator, EvalContext context) {
    AreaInfo2 area = (AreaInfo2) proto;
    TripPlan conditionTree = area.startLatLng == null
        ? TripPlan.DEFAULT_INSTANCE : area.startLatLng;
    if (!evaluator.matches(conditionTree, context, "TransitAlerts")) {
      conditionTree = area.endLatLng == null ? TripPlan.DEFAULT_INSTANCE : area.endLatLng;
      if (!evaluator.matches(conditionTree, context, "TransitAlerts Status")) {
        return false;
      }
    }
    return true;
  }
}
