/*
 * LocationUpdate holds int accuracy, sequence and speed plus a GeoPoint location, and answers the
 * shared a(int, Object) dispatch; its mtd 3 du includes the AccuracyLevels verifier, and its mtd 7
 * parser is created once under the class lock and reused.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

public final class LocationUpdate extends bk<LocationUpdate, LocationUpdateBuilder> implements dh {
  public int accuracy;
  public int sequence;
  public GeoPoint location;
  public int speed;

  /**
   * location stays null and the three ints stay 0 until set by a caller.
   */
  private LocationUpdate() {}

  @Override
  protected final Object a(int mtd, Object argObj) {
    if (mtd == 0) {
      throw null;
    }
    switch (mtd - 1) {
      case 0: {
            return (byte) 1;
          }
      case 1: {
            return null;
          }
      case 2: {
            // AccuracyLevels.getVerifier accepts only 0 through 2, the inputs its toValue maps to
            // nonzero constants.
            Object[] args = new Object[]{"", "", "", "", AccuracyLevels.getVerifier()};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new LocationUpdate();
          }
      case 4: {
            return new LocationUpdateBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<LocationUpdate> parser = PARSER;
            if (parser == null)
              synchronized (LocationUpdate.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new bm<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            return parser;
          }
    }
    throw new UnsupportedOperationException();
  }

  public static final LocationUpdate DEFAULT_INSTANCE = new LocationUpdate();
  private static volatile dp<LocationUpdate> PARSER;

  
  static {
  	ag_2.put(LocationUpdate.class, DEFAULT_INSTANCE);
  }
}
