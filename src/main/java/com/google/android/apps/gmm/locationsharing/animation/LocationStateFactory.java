/*
 * Injected factory that builds a new FriendAccuracyOverlay on every call. Each overlay gets its
 * own LocationIconProvider, made from the resources and the data service of the map's current
 * renderer engine, plus the map options.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mylocation.marker.LocationIconProvider;

import javax.inject.Inject;

public final class LocationStateFactory
{
  private final Resources resources;
  private final MapController map;
  
  @Inject
  public LocationStateFactory(Resources paramResources, MapController paramMapController)
  {
    resources = paramResources;
    map = paramMapController;
  }
  
  public final FriendAccuracyOverlay newLocationState()
  {
    // The renderer is looked up on each call, so the provider uses whichever engine the map holds
    // at that moment.
    LocationIconProvider localLocationIconProvider = new LocationIconProvider(resources, map.mapRendererProvider.getRenderer().getEngine().getDataService());
    return new FriendAccuracyOverlay(localLocationIconProvider, map.mapOptions);
  }
}
