package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.android.apps.gmm.directions.transitsystem.api.TransitHandler;
import com.google.android.apps.gmm.location.provider.LocationProvider;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;

/**
 * Handler that only creates a function which throws when applied; its dependencies are unused.
 */
public final class SelectionStatusModule implements TransitHandler {
  @f.b.a_2
  public SelectionStatusModule(LocationProvider locationProvider, SnapshotLoader snapshotLoader) {
    // The function is created and dropped at once; nothing here keeps or applies it.
    new ThrowingFunction(this);
  }
}
