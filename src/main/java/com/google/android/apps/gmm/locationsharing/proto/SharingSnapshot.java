/*
 * Data class bundling an int sequence, a long timestamp and three nested values: a GeoProto user,
 * a LocationUpdate location and a LocationReport state. At class load a default instance goes into
 * bk.ag_2; the override of a turns integer codes 1 to 7 into a flag byte, null, a du description,
 * a new instance, a SharingSnapshotBuilder, the default, or a parser created once.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.detail.GeoProto;

public final class SharingSnapshot extends bk<
    SharingSnapshot,
    SharingSnapshotBuilder> implements dh {
  /**
   * Private, so instances come only from the static block and dispatch case 3.
   */
  private SharingSnapshot() {}
  public static final SharingSnapshot DEFAULT_INSTANCE;
  static {
    SharingSnapshot defaultInstance = new SharingSnapshot();
    bk.ag_2.put(SharingSnapshot.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public int sequence;
  public long timestampMillis;
  /**
   * The three nested fields have no initializer and stay null on a fresh instance until assigned.
   */
  public GeoProto user;
  public LocationUpdate location;
  public LocationReport state;

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Code 0 matches no case; throw null makes Java raise a NullPointerException.
    if (method == 0) {
      throw null;
    }
    // After subtracting one, code 6 reaches case 5 and returns DEFAULT_INSTANCE; code 8 or -1
    // falls to default.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Five entries, as many as the fields declared above.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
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
        return new SharingSnapshot();
      }
      case 4: {
        return new SharingSnapshotBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<SharingSnapshot> parser
            = PARSER;
        // Rechecking inside the lock means that when two threads see null together, only the first
        // one creates the bm.
        if (parser == null) {
          synchronized (SharingSnapshot.class) {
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
  private static volatile dp<SharingSnapshot> PARSER;
}
