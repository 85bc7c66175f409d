/*
 * Holds a mode, a payload of type q and a repeated list of RankedResult items. The dispatch method
 * a reports state 1 and passes RankedResult.class to the du it builds for the list. It also
 * creates instances and builders, returns defaultInstance, and lazily creates one parser shared by
 * all callers. The static block registers defaultInstance in bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;

public final class NavigationRequest extends
    bk<NavigationRequest, NavigationRequestBuilder> implements dh {

  private NavigationRequest() {
    mode = 0;
    // Payload and items start from the shared static values q.a and dt.b; the list gets there
    // through an unchecked cast via the raw type.
    payload = q.a;
    items = (ce<RankedResult>) (ce) dt.b;
  }

  public int mode;

  public q payload;

  public ce<RankedResult> items;

  // Generated dispatch: initialization state, message info, new instance,
  // new builder, default instance and parser.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] {"", "", "", RankedResult.class});
      case 3:
        return new NavigationRequest();
      case 4:
        return new NavigationRequestBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<NavigationRequest> tp = parser;
        if (tp == null) {
          synchronized (NavigationRequest.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<NavigationRequest>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final NavigationRequest defaultInstance =
      new NavigationRequest();
  private static volatile dp<NavigationRequest> parser;

  static {
    bk.ag_2.put(NavigationRequest.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final NavigationRequest DEFAULT_INSTANCE = defaultInstance;
}
