/*
 * Holds flags_ and a variantCase_/value_ pair, and answers numbered requests through a(); its
 * case-2 info array names more types than any other class here, among them Leg2, Trip3, Summary,
 * Segment, Attachment, Step2 and Empty2.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Variant extends bk<Variant, VariantBuilder> implements dh {
  private static volatile dp<Variant> PARSER;
  public int flags_;
  /**
   * 0 on every new instance, with value_ null, so the default instance holds none of the listed
   * types.
   */
  public int variantCase_ = 0;
  public Object value_;
  private Variant() {
  }
  public static final Variant defaultInstance;
  static {
    Variant instance = new Variant();
    bk.ag_2.put(Variant.class, instance);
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
        // Rebuilt on every case-2 call; the class references follow three string entries and run
        // from TypedRef to RouteStep3.
        Object[] info = new Object[] {
            "",
            "",
            "",
            com.google.maps.proto.TypedRef.class,
            com.google.maps.proto.Leg2.class,
            com.google.maps.proto.PlaceQuery.class,
            com.google.maps.proto.Trip3.class,
            com.google.maps.proto.ItemSet.class,
            com.google.maps.proto.Summary.class,
            com.google.maps.proto.Segment.class,
            com.google.maps.proto.Attachment.class,
            com.google.maps.proto.Step2.class,
            Empty2.class,
            Waypoint2.class,
            PlaceGroup.class,
            com.google.maps.proto.RouteStep3.class,
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Variant();
    case 4:
      return new VariantBuilder();
    case 5:
      return defaultInstance;
    case 6:
      dp<Variant> parser = PARSER;
      if (parser == null) {
        synchronized (Variant.class) {
          parser = PARSER;
          if (parser == null) {
            // Built from defaultInstance at most once, however many threads call a(7, arg) at the
            // same time.
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }

    /** The default instance under the other name that callers use. */
    public static final Variant DEFAULT_INSTANCE = defaultInstance;
}
