/*
 * Builder for LocationSharingEntry, starting from its defaultInstance and created by case 4 of the
 * entry's a method.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationSharingEntryBuilder
    extends bl<LocationSharingEntry, LocationSharingEntryBuilder>
    implements dh {
  LocationSharingEntryBuilder() {
    super(LocationSharingEntry.defaultInstance);
  }
}
