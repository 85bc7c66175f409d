/*
 * Builder for LocationTimestamp, seeded with its defaultInstance; returned for methodToInvoke 5.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationTimestampBuilder
    extends bl<LocationTimestamp, LocationTimestampBuilder>
    implements dh {
  LocationTimestampBuilder() {
    super(LocationTimestamp.defaultInstance);
  }
}
