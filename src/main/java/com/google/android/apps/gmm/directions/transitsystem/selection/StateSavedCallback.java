/*
 * Runs after each update's future succeeds. It rebuilds the whole saved proto from the state's
 * selection map and writes it through the account's file cache. SELECTED keys go to primaryRoutes
 * and UNSELECTED keys to secondaryRoutes, matching how StateLoadedCallback reads them back.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitPairList;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitPairListBuilder;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitRouteList;
import com.google.common.c.gb;
import com.google.common.c.qm;
import com.google.common.util.a.bj;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes the updated selection state to disk once an update has been applied.
 */
final class StateSavedCallback implements bj {
  private final LineGroupSelectionCache cache;
  
  StateSavedCallback(LineGroupSelectionCache cache) {
    this.cache = cache;
  }
  
  @Override public final void a_(Object result) {
    SelectionState state = (SelectionState) result;
    TransitPairListBuilder newState = 
        (TransitPairListBuilder) TransitPairList.DEFAULT_INSTANCE.a(br.e, null);
    Iterator iter = ((qm)((gb) state.selectionByGroup.entrySet()).iterator());
    while (iter.hasNext()) {
      Map.Entry<LineGroupKey, LineGroupSelection> entry = 
          (Map.Entry<LineGroupKey, LineGroupSelection>) iter.next();
      // Ordinal 0 is SELECTED and 1 is UNSELECTED, by declaration order, so reordering the enum
      // changes what is saved. UNKNOWN, ordinal 2, falls to the default branch and is not written.
      switch (((LineGroupSelection) entry.getValue()).ordinal()) {
        case 0: {
          TransitRouteList selectedRoutes = ((LineGroupKey) entry.getKey()).toProto();
          newState.G();
          TransitPairList pairs = (TransitPairList) newState.b_3;
          if (selectedRoutes == null) {
            throw new NullPointerException();
          }
          if (!pairs.primaryRoutes.a()) {
            pairs.primaryRoutes = bk.a(pairs.primaryRoutes);
          }
          pairs.primaryRoutes.add(selectedRoutes);
          break;
        }
        case 1: {
          TransitRouteList unselectedRoutes = ((LineGroupKey) entry.getKey()).toProto();
          newState.G();
          TransitPairList pairs = (TransitPairList) newState.b_3;
          if (unselectedRoutes == null) {
            throw new NullPointerException();
          }
          if (!pairs.secondaryRoutes.a()) {
            pairs.secondaryRoutes = bk.a(pairs.secondaryRoutes);
          }
          pairs.secondaryRoutes.add(unselectedRoutes);
          break;
        }
        default:
          break;
      }
    }
    // The proto is built from the full state each time, so it holds every SELECTED and UNSELECTED
    // entry, not only the latest change.
    cache.store.save((TransitPairList) newState.L());
  }
  
  /**
   * Failures are dropped: nothing is logged or retried, and no save happens for that update.
   */
  @Override public final void a(Throwable t) {}
}
