/*
 * Holds a LocationDetails viewport, a RegionInfo2, a zoom level, two id strings that start empty
 * and an entries field of PlaceDetailsRequest. Construction is private, so instances come from a,
 * which answers operations 1 to 7 and never reads arg. Class load builds DEFAULT_INSTANCE,
 * registers it and then sets the defaultInstance alias.
 */
package com.google.maps.fuel;

import com.google.maps.entity.LocationDetails;

public final class ViewportRequest
      extends
          com.google.ag.bk<ViewportRequest, ViewportRequestBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<ViewportRequest> PARSER;
  public static final ViewportRequest DEFAULT_INSTANCE = new ViewportRequest();

  public int version;

  public LocationDetails viewport;

  public RegionInfo2 regionInfo;

  public int zoomLevel;

  public String requestId = "";

  public String sessionId = "";

  /**
   * Starts as the static dt.b, which every fresh request refers to; the raw cast lets it compile
   * as ce<PlaceDetailsRequest>.
   */
  public com.google.ag.ce<PlaceDetailsRequest> entries = (com.google.ag.ce<PlaceDetailsRequest>) (com.google.ag.ce) com.google.ag.dt.b;

  static {
    com.google.ag.bk.ag_2
          .put(ViewportRequest.class, DEFAULT_INSTANCE);
  }

  private ViewportRequest() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException for 0; other unmatched numbers throw
      // UnsupportedOperationException.
      throw null;
    }
    switch (methodIndex) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        // Operation 3 names PlaceDetailsRequest.class, the element type of entries, and ViewFlags'
        // verifier, which accepts only 0 to 4.
        Object[] objects = {"", "", "", "", PlaceDetailsRequest.class, "", ViewFlags.internalGetVerifier(), "", ""};
        ViewportRequest defaultInstance = ViewportRequest.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new ViewportRequest();
        break;
      }
      case 4: {
        result = new ViewportRequestBuilder();
        break;
      }
      case 5: {
        result = ViewportRequest.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (ViewportRequest.class) {
            // Re-read under the lock so racing first calls store only one bm.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<ViewportRequest> parser = new com.google.ag.bm<>(ViewportRequest.DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

    /** The default instance under the other name that callers use. */
    public static final ViewportRequest defaultInstance = DEFAULT_INSTANCE;
}
