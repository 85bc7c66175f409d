/*
 * Lite protobuf message with a trip plan, an items field, a result limit, an offset and a
 * location. Its generated behavior goes through the dispatch method a, which supplies the
 * initialized flag, message layout info, new instances, builders, the default instance and a
 * lazily built parser.
 */
package com.google.android.apps.gmm.explore.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.cb;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.TripPlan;
import com.google.maps.entity.PlaceType;
import com.google.maps.entity.RouteKind;

public final class ExplorePayload extends bk<ExplorePayload, ExplorePayloadBuilder>
    implements dh {

  /**
   * Turns stored ints into PlaceType values; numbers with no matching PlaceType become
   * UNKNOWN_TYPE instead of null.
   */
  public static final cb<Integer, PlaceType> CONVERTER = new ExploreTypeConverter();
  public TripPlan params;
  public bz items = bs.b;
  public int resultLimit;
  public int offset;
  public SegmentInfo location;
  public static final ExplorePayload DEFAULT_INSTANCE;
  private static volatile dp<ExplorePayload> PARSER;
  private byte memoizedIsInitialized;

  private ExplorePayload() { this.memoizedIsInitialized = 2; }

  /**
   * Dispatches on arg - 1: 0 returns the memoized initialized byte, 1 stores 1 or 0 by whether in
   * is non-null, 2 builds layout info with RouteKind and PlaceType verifiers, 3 and 4 create a
   * message and a builder, 5 returns the default and 6 the parser; arg 0 throws a
   * NullPointerException and larger values are unsupported.
   */
  @Override
  protected final Object a(int arg, Object in) {
    Object obj = null;
    int i = arg - 1;
    if (arg == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        obj = this.memoizedIsInitialized;
        break;
      case 1:
        this.memoizedIsInitialized = in != null ? (byte) 1 : (byte) 0;
        obj = null;
        break;
      case 2: {
        Object[] objects = {"", "", RouteKind.getVerifier(), "", "", "", PlaceType.getVerifier()};
        obj = new du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        obj = new ExplorePayload();
        break;
      case 4:
        obj = new ExplorePayloadBuilder();
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        // Double-checked locking on the volatile field creates only one parser per class, even
        // under concurrent calls.
        obj = PARSER;
        if (obj == null) {
          synchronized (ExplorePayload.class) {
            obj = PARSER;
            if (obj == null) {
              bm parser = new bm<>(DEFAULT_INSTANCE);
              obj = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return obj;
  }

  static
  {
    ExplorePayload explorepayload = new ExplorePayload();
    DEFAULT_INSTANCE = explorepayload;
    // Registers the default instance, keyed by this class, in the base type's static table.
    bk.ag_2.put(ExplorePayload.class, explorepayload);
  }
}
