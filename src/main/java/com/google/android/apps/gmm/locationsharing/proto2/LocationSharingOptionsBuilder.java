/*
 * Builder for LocationSharingOptions, constructed only inside this package and seeded with the
 * options defaultInstance.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationSharingOptionsBuilder
    extends bl<LocationSharingOptions, LocationSharingOptionsBuilder>
    implements dh {
  LocationSharingOptionsBuilder() {
    super(LocationSharingOptions.defaultInstance);
  }
}
