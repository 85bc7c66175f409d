/*
 * Builder for LocationSharingState, seeded with its defaultInstance and created by case 4 of the
 * state's a method.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationSharingStateBuilder
    extends bl<LocationSharingState, LocationSharingStateBuilder>
    implements dh {
  LocationSharingStateBuilder() {
    super(LocationSharingState.defaultInstance);
  }
}
