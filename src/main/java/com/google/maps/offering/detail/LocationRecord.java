/*
 * Holds bitField, a payloadCase that starts at 0, an untyped payload Object and a LatLngPoint
 * location, and answers seven numbered requests through a(). Indexes 4 and 5 create a new record
 * or a new LocationRecordBuilder. Indexes 3, 6 and 7 all build on the shared defaultInstance set
 * up in the static block.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationRecord extends com.google.ag.bk<LocationRecord, LocationRecordBuilder> implements dh {
  public static final LocationRecord defaultInstance;
  private static volatile dp<LocationRecord> parser;
  public int bitField;
  public int payloadCase = 0;
  public Object payload;
  public LatLngPoint location;

  private LocationRecord() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new LocationRecord();
      case 4:
        return new LocationRecordBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.LocationRecord> parser_ = parser;
        if (parser_ == null) {
          synchronized (LocationRecord.class) {
            parser_ = parser;
            if (parser_ == null) {
              parser = parser_ = new bm(defaultInstance);
            }
          }
        }
        return parser_;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // The instance is stored in the final field and put into bk.ag_2 under LocationRecord.class
    // during the same class initialization, so the map entry and the field refer to one object.
    LocationRecord defaultInstance_ = new LocationRecord();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(LocationRecord.class, defaultInstance_);
  }
}
