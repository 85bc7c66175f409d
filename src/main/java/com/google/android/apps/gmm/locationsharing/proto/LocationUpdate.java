/*
 * Data class holding an int latitudeE7 and a long timestampMillis, both public and starting at 0.
 * A single default instance is created and put into bk.ag_2 at class load; the override of a
 * dispatches codes 1 through 7 to a flag byte, null, a du description, a new instance, a
 * LocationUpdateBuilder, the default, or a shared parser.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationUpdate extends bk<
    LocationUpdate,
    LocationUpdateBuilder> implements dh {
  /**
   * Private, so only the static block and dispatch case 3 create instances.
   */
  private LocationUpdate() {}
  public static final LocationUpdate DEFAULT_INSTANCE;
  static {
    LocationUpdate defaultInstance = new LocationUpdate();
    bk.ag_2.put(LocationUpdate.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public int latitudeE7;
  public long timestampMillis;

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    if (method == 0) {
      throw null;
    }
    // After the shift, code 3 lands in case 2 and code 5 in case 4; code 0 was already rejected
    // above.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Two entries, as many as the fields declared above.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new LocationUpdate();
      }
      case 4: {
        return new LocationUpdateBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<LocationUpdate> parser
            = PARSER;
        // Checked once without the lock and again inside it, so racing first calls still leave a
        // single bm in PARSER.
        if (parser == null) {
          synchronized (LocationUpdate.class) {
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
  private static volatile dp<LocationUpdate> PARSER;
}
