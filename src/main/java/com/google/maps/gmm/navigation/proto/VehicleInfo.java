/*
 * VehicleInfo holds an int count and a LatLngPoint details, and answers the shared dispatch: mtd 3
 * builds a du from two string entries with no class or verifier, 4 and 5 create VehicleInfo and
 * VehicleInfoBuilder objects, 6 returns DEFAULT_INSTANCE and 7 a lazily cached parser.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class VehicleInfo extends bk<VehicleInfo, VehicleInfoBuilder> implements dh {
  public int count;
  public LatLngPoint details;

  /**
   * With an empty constructor, details is null and count 0 until a caller sets them.
   */
  private VehicleInfo() {}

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
            Object[] args = new Object[]{"", ""};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new VehicleInfo();
          }
      case 4: {
            return new VehicleInfoBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            dp<VehicleInfo> parser = PARSER;
            // Only the first caller to find PARSER null enters the lock; the second null check
            // inside it keeps a single parser even under a race.
            if (parser == null)
              synchronized (VehicleInfo.class) {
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

  public static final VehicleInfo DEFAULT_INSTANCE = new VehicleInfo();
  private static volatile dp<VehicleInfo> PARSER;

  
  static {
  	ag_2.put(VehicleInfo.class, DEFAULT_INSTANCE);
  }
}
