/*
 * Holds five LatLngHolder references, center_ and four corner fields, plus zoomLevel_, and answers
 * numbered requests through a(): new instances, RegionBuilder objects, the default instance and a
 * lazily made PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Region extends bk<Region, RegionBuilder> implements dh {
  private static volatile dp<Region> PARSER;
  public LatLngHolder center_;
  public LatLngHolder northeast_;
  public LatLngHolder southwest_;
  public LatLngHolder southeast_;
  public LatLngHolder northwest_;
  public int zoomLevel_;
  private Region() {
  }
  public static final Region defaultInstance;
  static {
    // Made once during class initialization and registered with bk.ag_2 under Region.class before
    // being published as defaultInstance.
    Region instance = new Region();
    bk.ag_2.put(Region.class, instance);
    defaultInstance = instance;
  }
  // Generated message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method-1) {
    case 0:
      return (byte) 1;
    case 1:
      return null;
    case 2:
      {
        Object[] info = new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Region();
    case 4:
      return new RegionBuilder();
    case 5:
      return defaultInstance;
    case 6:
      dp<Region> parser = PARSER;
      if (parser == null) {
        synchronized (Region.class) {
          parser = PARSER;
          if (parser == null) {
            // Assigned only after the bm object is fully built; because PARSER is volatile, a
            // thread that sees it non-null outside the lock also sees that construction finished.
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }

    /** The default instance under the other name that callers use. */
    public static final Region DEFAULT_INSTANCE = defaultInstance;
}
