/*
 * Holds items, a ce of TransitPlaceRequest values, plus bitField0, and answers numbered requests
 * through a(int, Object), including reading and setting a stored initialization byte and handing
 * out a PARSER made on first use. The static block builds DEFAULT_INSTANCE and records it in
 * bk.ag_2, and the alias a then points at that same object.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class LocationList extends bk<LocationList, LocationListBuilder> implements dh {
  private LocationList() {
    // Every new instance gets the same dt.b reference, and the unchecked cast through raw ce lets
    // that one reference be typed as ce<TransitPlaceRequest>.
    this.items = (ce<com.google.maps.proto.TransitPlaceRequest>) (ce) dt.b;
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // A non-null argument stores 1 and null stores 0; before the first such call, case 0
        // returns the starting value 2.
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
          {
            // The array names TransitPlaceRequest.class, the same element type as items.
            Object[] objects = new Object[] {
      "",
      "",
      com.google.maps.proto.TransitPlaceRequest.class,
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new LocationList();
      case 4:
        return new LocationListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<LocationList> parser = PARSER;
        if (parser == null) {
          synchronized (LocationList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<LocationList>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public ce<com.google.maps.proto.TransitPlaceRequest> items;

  private byte memoizedIsInitialized = 2;

  // Implementation details
  public static final LocationList DEFAULT_INSTANCE;
  static {
    LocationList defaultInstance = new LocationList();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(LocationList.class, defaultInstance);
  }

  private static volatile dp<LocationList> PARSER;

  /** The default instance under the short name that callers use. */
  public static final LocationList a = DEFAULT_INSTANCE;
}
