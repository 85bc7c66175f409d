/*
 * LocationReport bundles an int sequence, a LocationUpdate, a long timestamp and four Strings, and
 * answers the shared a(int, Object) dispatch: mtd 3 builds a du from seven string entries, 4 and 5
 * create new LocationReport and LocationReportBuilder objects, 6 returns DEFAULT_INSTANCE and 7 a
 * parser cached in PARSER.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationReport extends bk<LocationReport, LocationReportBuilder> implements dh {
  public int sequence;
  public LocationUpdate update;
  public String id = "";
  public long timestamp;
  public String label = "";
  public String name = "";
  public String description = "";

  /**
   * The String fields start empty from their initializers, while update is null and sequence and
   * timestamp are 0.
   */
  private LocationReport() {}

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
            Object[] args = new Object[]{"", "", "", "", "", "", ""};
            return new du(DEFAULT_INSTANCE, "", args);
          }
      case 3: {
            return new LocationReport();
          }
      case 4: {
            return new LocationReportBuilder();
          }
      case 5: {
            return DEFAULT_INSTANCE;
          }
      case 6: {
            // Reads the volatile field once into a local so the common path after initialization
            // costs a single volatile read and no lock.
            dp<LocationReport> parser = PARSER;
            if (parser == null)
              synchronized (LocationReport.class) {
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

  public static final LocationReport DEFAULT_INSTANCE = new LocationReport();
  private static volatile dp<LocationReport> PARSER;

  
  static {
  	ag_2.put(LocationReport.class, DEFAULT_INSTANCE);
  }
}
