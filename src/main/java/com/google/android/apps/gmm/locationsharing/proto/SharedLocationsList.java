/*
 * Data class with two repeated fields, locations and extraLocations, each a ce of
 * OfferingResponse. The default instance is stored in bk.ag_2 at class load; the override of a
 * answers integer codes with a flag byte, null, a du description whose objects name
 * OfferingResponse.class twice, a new instance or SharedLocationsListBuilder, the default, or a
 * parser built at most once.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.offering.detail.OfferingResponse;

public final class SharedLocationsList extends bk<
    SharedLocationsList,
    SharedLocationsListBuilder> implements dh {
  /**
   * Private, so instances come only from the static block and dispatch case 3.
   */
  private SharedLocationsList() {}
  public static final SharedLocationsList DEFAULT_INSTANCE;
  static {
    SharedLocationsList defaultInstance = new SharedLocationsList();
    bk.ag_2.put(SharedLocationsList.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  /**
   * Starts as the shared dt.b object, cast through raw ce without a runtime check.
   */
  public ce<OfferingResponse> locations
      = (ce<OfferingResponse>) (ce) dt.b;

  /**
   * Starts as the same dt.b object as locations, so both fields of a fresh instance refer to one
   * object until one is reassigned.
   */
  public ce<OfferingResponse> extraLocations
      = (ce<OfferingResponse>) (ce) dt.b;

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Code 0 is rejected by throw null, which Java turns into a NullPointerException.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Two pairs, each ending with OfferingResponse.class, the element type of both lists.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            OfferingResponse.class,
            "",
            OfferingResponse.class,
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new SharedLocationsList();
      }
      case 4: {
        return new SharedLocationsListBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<SharedLocationsList> parser
            = PARSER;
        // Checked without the lock, then again inside it, so concurrent first calls still store a
        // single bm.
        if (parser == null) {
          synchronized (SharedLocationsList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  /**
   * volatile makes the lazily stored parser visible, fully built, to threads that read it without
   * the lock.
   */
  private static volatile dp<SharedLocationsList> PARSER;
}
