/*
 * A message class for a route: a repeated GeoPoint list, a distance and a presence-flags word. Its
 * a(int, Object) method serves the operations the base class requests by number: it builds
 * instances and builders, returns the default instance, and creates the parser lazily. The default
 * instance is registered with bk in a static initializer.
 */
package com.google.android.apps.gmm.distancetool.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.geo.GeoPoint;

public final class RouteProto extends bk<com.google.android.apps.gmm.distancetool.proto.RouteProto, com.google.android.apps.gmm.distancetool.proto.RouteProtoBuilder> implements dh {

  public ce<GeoPoint> points;
  public double distance;
  /**
   * Bit 1 marks the distance as set, as toProto in RouteModel writes it.
   */
  public int flags;

  private RouteProto() {
    // A new message starts with the shared dt.b list; writers swap in their own list before
    // adding.
    this.points = (ce<GeoPoint>) (ce) dt.b;
  }

  @Override
  protected final Object a(int i1, Object object) {
    // Zero is rejected; other codes are shifted down by one for the switch.
    if (i1 == 0) {
      throw new NullPointerException();
    }
    switch (i1 - 1) {
      case 0:
        return (byte)1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", GeoPoint.class, ""});
      case 3:
        return new RouteProto();
      case 4:
        return new RouteProtoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Lazily creates the shared parser.
        Object object2 = PARSER;
        // Double-checked locking on the volatile PARSER field, so at most one parser is kept once
        // one has been published.
        if (object2 == null) {
          synchronized (RouteProto.class) {
            object2 = PARSER;
            if (object2 == null) {
              PARSER = (bm<RouteProto>) (object2 = new bm<>(DEFAULT_INSTANCE));
            }
          }
        }
        return object2;
    }
    // Codes outside the handled range throw.
    throw new UnsupportedOperationException();
  }

  private static volatile dp<com.google.android.apps.gmm.distancetool.proto.RouteProto> PARSER;
  public static final com.google.android.apps.gmm.distancetool.proto.RouteProto DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new RouteProto();
    // The default instance is stored in bk.ag_2, keyed by this class.
    bk.ag_2.put(RouteProto.class, DEFAULT_INSTANCE);
  }
}
