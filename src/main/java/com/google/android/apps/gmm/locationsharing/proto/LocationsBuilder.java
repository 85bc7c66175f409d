/*
 * LocationsBuilder is a Locations builder seeded with Locations.DEFAULT_INSTANCE by its
 * constructor.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationsBuilder extends bl<Locations, LocationsBuilder>
    implements dh {
  LocationsBuilder() {
    super(Locations.DEFAULT_INSTANCE);
  }
}
