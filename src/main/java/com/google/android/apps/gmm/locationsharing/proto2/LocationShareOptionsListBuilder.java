/*
 * Builder for LocationShareOptionsList, seeded with its defaultInstance; the list's a method
 * returns a new one for methodToInvoke 5.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationShareOptionsListBuilder
    extends bl<LocationShareOptionsList, LocationShareOptionsListBuilder>
    implements dh {
  LocationShareOptionsListBuilder() {
    super(LocationShareOptionsList.defaultInstance);
  }
}
