/*
 * Builder for LocationSharingRecord, seeded with its defaultInstance and returned by the record's
 * a method for value 5.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationSharingRecordBuilder
    extends bl<LocationSharingRecord, LocationSharingRecordBuilder>
    implements dh {
  LocationSharingRecordBuilder() {
    super(LocationSharingRecord.defaultInstance);
  }
}
