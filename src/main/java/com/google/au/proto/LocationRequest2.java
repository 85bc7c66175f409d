/*
 * Holds an int type, a SegmentInfo and a UserActionEvent in public fields, with one default
 * instance created and entered in bk.ag_2 at class load. The selector method a reads or records an
 * initialization byte, builds a du from the default instance, makes instances or
 * LocationRequestBuilder objects, and lazily creates the shared bm parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;

public final class LocationRequest2 extends bk<LocationRequest2, LocationRequestBuilder> implements dh {
  private static volatile dp<LocationRequest2> PARSER;
  public static final LocationRequest2 DEFAULT_INSTANCE;
  public int type;
  public SegmentInfo location;
  public UserActionEvent searchContext;
  private byte memoizedIsInitialized;

  private LocationRequest2() {
    // Set to 2 so that a later 1 or 0 from selector 2 can be told apart from nothing stored.
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 2:
        // Three entries, none of them a verifier or a class object.
        Object[] objects = new Object[]{"", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new LocationRequest2();
      case 4:
        return new LocationRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile, so a thread that sees it as non-null also sees the fully built
        // parser.
        dp<LocationRequest2> parser = PARSER;
        if (parser == null) {
          synchronized (LocationRequest2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    new TypeValueConverter();
    DEFAULT_INSTANCE = new LocationRequest2();
    // The put has to follow the assignment above; otherwise bk.ag_2 would receive null.
    bk.ag_2.put(LocationRequest2.class, DEFAULT_INSTANCE);
  }
}
