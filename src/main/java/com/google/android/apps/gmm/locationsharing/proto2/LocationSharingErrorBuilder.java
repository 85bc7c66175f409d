/*
 * Builder for LocationSharingError, seeded with its defaultInstance and returned by the error's a
 * method for methodToInvoke 5.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationSharingErrorBuilder
    extends bl<LocationSharingError, LocationSharingErrorBuilder>
    implements dh {
  LocationSharingErrorBuilder() {
    super(LocationSharingError.defaultInstance);
  }
}
