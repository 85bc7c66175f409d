/*
 * Holds an EntryPointLog header, a ce list of PlaceEntry, an EntityList and an int flags field,
 * with one default instance created and entered in bk.ag_2 at class load. The selector method a
 * builds a du from the default instance and an entry array naming PlaceEntry.class, makes
 * instances or PlaceListResponseBuilder objects, and creates the bm parser only once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.EntityList;
import com.google.maps.proto.EntryPointLog;
import com.google.maps.transit.PlaceEntry;

public final class PlaceListResponse extends bk<PlaceListResponse, PlaceListResponseBuilder> implements dh {
  private static volatile dp<PlaceListResponse> PARSER;
  public static final PlaceListResponse DEFAULT_INSTANCE;
  public EntryPointLog header;
  public ce<PlaceEntry> entries;
  public EntityList details;
  public int flags;

  private PlaceListResponse() {
    // Only the list gets an explicit start value; header and details begin as null.
    this.entries = (ce<PlaceEntry>) (ce) dt.b;
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // PlaceEntry.class appears third in the array, after two string entries.
        Object[] objects = new Object[]{"", "", PlaceEntry.class, "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new PlaceListResponse();
      case 4:
        return new PlaceListResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<PlaceListResponse> parser = PARSER;
        // The unlocked first read lets later calls skip the lock once the parser exists.
        if (parser == null) {
          synchronized (PlaceListResponse.class) {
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
    DEFAULT_INSTANCE = new PlaceListResponse();
    bk.ag_2.put(PlaceListResponse.class, DEFAULT_INSTANCE);
  }
}
