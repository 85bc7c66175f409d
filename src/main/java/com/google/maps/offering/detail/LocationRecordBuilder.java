/*
 * Builder for LocationRecord; its package-private constructor passes
 * LocationRecord.defaultInstance up to the bl superclass.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationRecordBuilder extends bl<LocationRecord, LocationRecordBuilder> implements dh {

  LocationRecordBuilder() {
    super(LocationRecord.defaultInstance);
  }

}
