package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.location.source.LocationSourceProvider;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.model.builder.MapBuilder;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.internal.store.cache.api.MapStore;

/**
 * Go by the return types, not the method names: getMapProjection returns MapServices and
 * getMapTiler returns MapEnvironment.
 */
public interface MapAndLocationProviders {

  MapServices getMapProjection();

  MapStore getTileStore();

  MapBuilder getMapGeometry();

  MapEnvironment getMapTiler();

  LocationSourceProvider getLocationService();
}
