/*
 * Holds the newest selection state future for one account's file and chains every change onto it.
 * loadState starts a single disk read the first time it is called. updateSelection applies a
 * change once the previous future completes and then saves the result, so changes take effect in
 * call order. Both methods are synchronized because each reads and replaces pendingState.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.android.apps.gmm.cache.DeliverValueTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.directions.transitsystem.proto.TransitPairList;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;
import com.google.maps.fuel.MapLayer;

/**
 * Loads the line group selections from disk and records changes to them.
 */
final class LineGroupSelectionCache {
  public final VersionedFileCache<TransitPairList> store;
  @f.a.a_2
  private cc<SelectionState> pendingState = null;

  LineGroupSelectionCache(VersionedFileCache<TransitPairList> store) {
    this.store = store;
  }

  synchronized cc<SelectionState> loadState() {
    if (pendingState == null) {
      cx ft = new cx();
      pendingState = ft;
      VersionedFileCache<TransitPairList> cache = store;
      StateLoadedCallback callback = new StateLoadedCallback(ft);
      // The read runs on the file cache's own executor, and StateLoadedCallback completes ft with
      // the built state.
      cache.executor.execute(new DeliverValueTask(cache, callback));
    }
    if (pendingState == null) {
      throw new NullPointerException();
    }
    return pendingState;
  }
  
  synchronized void updateSelection(MapLayer request, boolean selected) {
    cc<SelectionState> state = loadState();
    
    pendingState = s.a(state, new SelectionUpdateFunction(request, selected),
        ax.INSTANCE);
    pendingState.a(new bl(pendingState, new StateSavedCallback(this)), 
        ax.INSTANCE);
  }
}
