/*
 * Lite protobuf message holding a repeated TransitRoute items field. Its dispatch method reports
 * the message as always initialized and ignores requests to memoize that state; otherwise it
 * supplies layout info, new instances, builders, the default instance and a lazily built parser.
 */
package com.google.android.apps.gmm.explore.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.TransitRoute;

public final class ExploreResponse extends bk<ExploreResponse, ExploreResponseBuilder>
    implements dh {

  public ce<TransitRoute> items = (ce<TransitRoute>) (ce) dt.b;
  public static final ExploreResponse DEFAULT_INSTANCE;
  private static volatile dp<ExploreResponse> PARSER;

  private ExploreResponse() {}

  @Override
  protected final Object a(int arg, Object in) {
    Object obj = null;
    int i = arg - 1;
    if (arg == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        // Always reports initialized, since nothing is memoized.
        obj = Byte.valueOf((byte) 1);
        break;
      // Storing the initialized state does nothing here.
      case 1:
        break;
      case 2: {
        Object[] objects = {"", TransitRoute.class};
        obj = new du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3:
        obj = new ExploreResponse();
        break;
      case 4:
        obj = new ExploreResponseBuilder();
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        // Double-checked locking on the volatile field yields a single parser per class.
        obj = PARSER;
        if (obj == null) {
          synchronized (ExploreResponse.class) {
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
    ExploreResponse exploreresponse = new ExploreResponse();
    DEFAULT_INSTANCE = exploreresponse;
    bk.ag_2.put(ExploreResponse.class, exploreresponse);
  }
}
