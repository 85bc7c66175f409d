/*
 * Data class carrying an OfferingResponse, an int sequence and a boolean sharing flag as public
 * mutable fields, built through TargetBuilder. A shared default instance is put into bk.ag_2 at
 * class load, and the override of a turns an integer code into that default, fresh instances or
 * builders, a du description, or a lazily created parser.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.detail.OfferingResponse;

public final class LocationEntry extends bk<
    LocationEntry,
    TargetBuilder> implements dh {
  private LocationEntry() {}
  public static final LocationEntry DEFAULT_INSTANCE;
  static {
    LocationEntry defaultInstance = new LocationEntry();
    bk.ag_2.put(LocationEntry.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  /**
   * Stays null until set, unlike the primitive fields, which start at 0 and false.
   */
  public OfferingResponse location;
  public int sequence;
  public boolean sharing;

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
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
        // Three entries, as many as the fields declared above.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new LocationEntry();
      }
      case 4: {
        return new TargetBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<LocationEntry> parser
            = PARSER;
        // The unlocked check skips synchronization once PARSER is set; the second check inside the
        // lock keeps two racing threads from each building a bm.
        if (parser == null) {
          synchronized (LocationEntry.class) {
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
  private static volatile dp<LocationEntry> PARSER;
}
