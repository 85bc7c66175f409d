/*
 * Five accessors that a component implements to hand out map services, the map tile store, a map
 * builder, the map environment and the location source provider. The interface holds no state and
 * no default behaviour.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.location.source.LocationSourceProvider;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.model.builder.MapBuilder;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.internal.store.api.tiles.MapStore;

/**
 * The map and location parts of the application's component.
 */
public interface MapAndLocationProviders {

  MapServices getMapServices();

  MapStore getMapStore();

  MapBuilder createMapBuilder();

  MapEnvironment getMapEnvironment();

  LocationSourceProvider getLocationSourceProvider();
}
