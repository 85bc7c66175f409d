/*
 * Holds a label_ string, presence_, two RouteSegment3 references and two PlaceInfo references, and
 * serves numbered requests through a(): new instances, SegmentBuilder objects, the default
 * instance and a PARSER value built once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Segment extends bk<Segment, SegmentBuilder> implements dh {
  private static volatile dp<Segment> PARSER;
  /**
   * Starts as an empty string rather than null, so a fresh or default instance reads back an empty
   * string.
   */
  public String label_ = "";
  public int presence_;
  public RouteSegment3 origin_;
  public PlaceInfo start_;
  public PlaceInfo end_;
  public RouteSegment3 waypoint_;
  private Segment() {
  }
  public static final Segment defaultInstance;
  static {
    Segment instance = new Segment();
    bk.ag_2.put(Segment.class, instance);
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
      return new Segment();
    case 4:
      return new SegmentBuilder();
    case 5:
      return defaultInstance;
    case 6:
      dp<Segment> parser = PARSER;
      if (parser == null) {
        synchronized (Segment.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      // Returns the same object on every later call once set, since PARSER is only written while
      // it is still null.
      return parser;
    }
    throw new UnsupportedOperationException();
  }

    /** The default instance under the other name that callers use. */
    public static final Segment DEFAULT_INSTANCE = defaultInstance;
}
