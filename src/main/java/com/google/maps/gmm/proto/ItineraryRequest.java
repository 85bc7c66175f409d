/*
 * Defines a message type carrying an Annotation origin_, the strings language_ and destination_,
 * two ce fields, stops_ of Detail and waypoints_ of PlaceEntity2, plus bitField0_. Its dispatch
 * method a maps a one-based operation number to the initialization byte, a du built from the
 * default instance and an eight-entry array, a fresh instance or builder, the default instance, or
 * a parser made once under the class lock. The static block creates and registers the default
 * instance first.
 */
package com.google.maps.gmm.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.au.proto.PlaceEntity2;

public final class ItineraryRequest extends com.google.ag.bk<ItineraryRequest, ItineraryRequestBuilder>
    implements dh {

  public static final ItineraryRequest DEFAULT_INSTANCE;
  private static volatile dp<ItineraryRequest> PARSER;
  public int bitField0_;
  /**
   * Both ce fields start from dt.b, cast through the raw ce type to fit the element type, and a
   * new instance from case 3 begins with these values.
   */
  public ce<Detail> stops_ = (ce<Detail>) (ce) dt.b;
  public Annotation origin_;
  public String language_ = "";
  /**
   * Value 2 means not yet recorded; case 1 writes 1 for a non-null obj and 0 for null.
   */
  private byte memoizedIsInitialized = 2;
  public String destination_ = "";
  public ce<PlaceEntity2> waypoints_ = (ce<PlaceEntity2>) (ce) dt.b;

  static {
    ItineraryRequest defaultInstance = new ItineraryRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ItineraryRequest.class, defaultInstance);
  }

  private ItineraryRequest() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    int zero = 0;
    int index = i - 1;
    if (i == 0) {
      throw null;
    }
    Object result;
    switch (index) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = obj != null ? (byte) 1 : (byte) zero;
        result = null;
        break;
      case 2:
        {
          // The class entries PlaceEntity2 and Detail match the element types of waypoints_ and
          // stops_.
          Object[] objects = {"", "", "", PlaceEntity2.class, "", "", Detail.class, ""};
          ItineraryRequest defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance,
              "",
              objects);
          break;
        }
      case 3:
        result = new ItineraryRequest();
        break;
      case 4:
        result = new ItineraryRequestBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // The fast path reads the volatile field once, and only a null result takes the lock and
        // re-checks.
        result = PARSER;
        if (result == null) {
          synchronized (ItineraryRequest.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

}
