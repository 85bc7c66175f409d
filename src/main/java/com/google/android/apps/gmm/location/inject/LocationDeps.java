/*
 * Holds the inputs for a LocationComponent, whose constructor reads appBase and locationConfig
 * from these public fields.
 */
package com.google.android.apps.gmm.location.inject;

import com.google.android.apps.gmm.base.app.graph.ApplicationComponent;
import com.google.android.apps.gmm.location.state.LocationStateProvider;
import com.google.android.apps.gmm.map.internal.store.local.data.MapStore;

public final class LocationDeps {
   public ApplicationComponent appBase;
   public LocationStateProvider locationConfig;
   public MapStore mapStore;
}
