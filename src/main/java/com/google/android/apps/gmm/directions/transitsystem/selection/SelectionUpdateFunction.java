/*
 * Copies both maps from the previous state, records the request's key as SELECTED or UNSELECTED
 * through putSelection, and wraps the copies in a new SelectionState. The input is left unchanged,
 * so a future still holding the old state never sees the edit.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.a.ao;
import com.google.maps.fuel.MapLayer;

import java.util.HashMap;

/**
 * Returns a copy of the given selection state in which the request's line group is marked as
 * selected or unselected.
 */
final class SelectionUpdateFunction implements ao {
  private final MapLayer request;
  private final boolean selected;
  
  SelectionUpdateFunction(MapLayer request, boolean selected) {
    this.request = request;
    this.selected = selected;
  }
  
  @Override
  public final Object a(Object ps) {
    SelectionState prevPairs = (SelectionState) ps;
    // Built from the layer's style names, the same way SelectionState builds lookup keys, so a
    // later lookup of this layer finds this entry.
    LineGroupKey requestId = new LineGroupKey(request);
    LineGroupSelection selection = selected ? LineGroupSelection.SELECTED
        : LineGroupSelection.UNSELECTED;
    HashMap<LineGroupKey, LineGroupSelection> selectionByGroup = 
        new HashMap(prevPairs.selectionByGroup);
    HashMap<FeatureId, LineGroupKey> groupByStop = 
        new HashMap(prevPairs.groupByStop);
    SelectionState.putSelection(selectionByGroup, groupByStop, requestId, selection);
    return new SelectionState(selectionByGroup, groupByStop);
  }
}
