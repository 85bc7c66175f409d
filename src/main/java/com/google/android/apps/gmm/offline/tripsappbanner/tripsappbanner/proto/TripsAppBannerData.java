/*
 * Message type whose single field, points, is a list of CountRecord entries; it stores the areas
 * added by the banner's dismiss handler. The class registers its default instance when loaded. Its
 * dispatcher, a, then hands out that instance, new messages, new builders and one shared, lazily
 * built parser.
 */
package com.google.android.apps.gmm.offline.tripsappbanner.tripsappbanner.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.proto.records.CountRecord;

public final class TripsAppBannerData extends bk<TripsAppBannerData, TripsAppBannerDataBuilder> implements dh {
  private static volatile dp<TripsAppBannerData> PARSER;
  public static final TripsAppBannerData DEFAULT_INSTANCE = new TripsAppBannerData();
  /**
   * Starts at 2; case 0 returns it, and case 1 sets it to 1 when arg0 is non-null and to 0
   * otherwise.
   */
  private byte memoizedIsInitialized = 2;
  /**
   * Every new instance starts with the same dt.b object; TripsAppBanner's dismiss handler replaces
   * it with bk.a(points) when points.a() is false, before adding.
   */
  public ce<CountRecord> points = (ce<CountRecord>) (ce) dt.b;

  static {
    // Registers the default instance in bk.ag_2 under this class when the class is loaded.
    bk.ag_2.put(TripsAppBannerData.class, DEFAULT_INSTANCE);
  }

  private TripsAppBannerData() {}

  /** Dispatches the message operations requested by the protobuf runtime. */
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Operation 0 throws a NullPointerException through throw null.
    if (methodToInvoke == 0) {
      throw null;
    }
    // Operation numbers are shifted by one, e.g. methodToInvoke 5 reaches case 4 and returns a new
    // builder.
    switch (methodToInvoke - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          CountRecord.class
        };
        return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new TripsAppBannerData();
      }
      case 4: {
        return new TripsAppBannerDataBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the volatile PARSER field creates at most one parser, even
        // when several threads ask for it at once.
        dp<TripsAppBannerData> parser = TripsAppBannerData.PARSER;
        if (parser == null) {
          synchronized (TripsAppBannerData.class) {
            parser = TripsAppBannerData.PARSER;
            if (parser == null) {
              parser = new bm<TripsAppBannerData>(DEFAULT_INSTANCE);
              TripsAppBannerData.PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
