/*
 * Turns the proto read from disk into a SelectionState and completes the future with it. Each
 * primary route list becomes a SELECTED key and each secondary list an UNSELECTED key. A null
 * result, meaning nothing was stored, is treated as the default proto, which gives empty maps, so
 * every layer reads as UNKNOWN.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.android.apps.gmm.directions.transitsystem.proto.TransitPairList;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitRouteList;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.a.ca;
import com.google.common.util.a.cx;

import java.util.HashMap;

/**
 * Completes the future with the selection state built from the proto loaded from disk, or from
 * the default proto if nothing was stored.
 */
final class StateLoadedCallback implements ca {
  private final cx future;
  
  StateLoadedCallback(cx future) {
    this.future = future;
  }
  
  @Override public final void a(@f.a.a_2 Object result) {
    TransitPairList pairs = (TransitPairList) result;
    cx ref = future;
    if (pairs == null) {
      pairs = TransitPairList.DEFAULT_INSTANCE;
    }
    
    HashMap<LineGroupKey, LineGroupSelection> selectionByGroup = new HashMap();
    HashMap<FeatureId, LineGroupKey> groupByStop = new HashMap();
    for (TransitRouteList primaryRoute : pairs.primaryRoutes) {
      SelectionState.putSelection(selectionByGroup, groupByStop, new LineGroupKey(primaryRoute),
          LineGroupSelection.SELECTED);
    }
    // Secondary lists are applied after primary ones. A key present in both ends up UNSELECTED,
    // and a feature present in both points to the unselected group.
    for (TransitRouteList secondaryRoute : pairs.secondaryRoutes) {
      SelectionState.putSelection(selectionByGroup, groupByStop, new LineGroupKey(secondaryRoute),
          LineGroupSelection.UNSELECTED);
    }
    ref.b(new SelectionState(selectionByGroup, groupByStop));
  }
}
