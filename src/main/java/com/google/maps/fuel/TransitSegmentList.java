/*
 * Declares a message type with an int total, an int flags field and a list of StopInfo2 segments.
 * Its method a answers numbered operations, reporting a constant byte 1 and treating op 2 as a
 * no-op.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.PlanType;

public final class TransitSegmentList extends bk<TransitSegmentList, TransitSegmentListBuilder>
  implements dh {
  public int total;
  public int flags;
  /**
   * Starts as the shared dt.b value; the raw ce cast lets it take the StopInfo2 element type.
   */
  public ce<StopInfo2> segments = (ce<StopInfo2>) (ce) dt.b;

  private TransitSegmentList() {}

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        // Carries PlanType's verifier third and StopInfo2.class fifth, the latter matching the
        // segments element type.
        Object[] schema2 = {"", "", PlanType.getVerifier(), "", StopInfo2.class};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new TransitSegmentList();
      case 4:
        return new TransitSegmentListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<TransitSegmentList> type = PARSER;
        if (type == null) {
          synchronized (TransitSegmentList.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<TransitSegmentList>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    // Reached for any op outside 1 to 7.
    throw new UnsupportedOperationException();
  }

  private static volatile dp<TransitSegmentList> PARSER;
  public static final TransitSegmentList DEFAULT_INSTANCE;
  static {
    TransitSegmentList instance = new TransitSegmentList();
    DEFAULT_INSTANCE = instance;
    ag_2.put(TransitSegmentList.class, instance);
  }
}
