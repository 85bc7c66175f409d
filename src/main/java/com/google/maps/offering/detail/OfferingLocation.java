/*
 * Defines a message holding a GeoPoint and two ints, accuracy and revision, that answers numbered
 * requests through one dispatch method. DEFAULT_INSTANCE is put into bk.ag_2 when the class is
 * initialized, and PARSER is built once on first use.
 */
package com.google.maps.offering.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

public final class OfferingLocation extends bk<OfferingLocation, OfferingLocationBuilder> implements dh {
  public static final OfferingLocation DEFAULT_INSTANCE;
  private static volatile dp<OfferingLocation> PARSER = null;
  public GeoPoint point;
  public int accuracy;
  public int revision;

  static {
    // Assigned first, so that the following put registers this object and not null.
    DEFAULT_INSTANCE = new OfferingLocation();
    bk.ag_2.put(OfferingLocation.class, DEFAULT_INSTANCE);
  }

  private OfferingLocation() {
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    // Subtracting one maps request numbers 1 to 7 onto cases 0 to 6. For example, 4 returns a
    // fresh OfferingLocation and 0 throws.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new OfferingLocation();
      case 4:
        return new OfferingLocationBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingLocation> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.maps.offering.detail.OfferingLocation.class) {
            parser = PARSER;
            if (parser == null) {
              bm newParser = new bm(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
