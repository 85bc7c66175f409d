/*
 * Declares a message type holding a list of TransitRoute legs, a list of OverlayItem routes and an
 * int flags field. Its method a answers numbered operations and remembers in memoizedIsInitialized
 * the outcome that op 2 records.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.TransitRoute;

public final class TripPlan extends bk<TripPlan, TripPlanBuilder>
  implements dh {
  public ce<TransitRoute> legs = (ce<TransitRoute>) (ce) dt.b;
  /**
   * Both list fields start from the same dt.b value, cast through raw ce to their own element
   * types.
   */
  public ce<OverlayItem> routes = (ce<OverlayItem>) (ce) dt.b;
  public int flags;
  private byte memoizedIsInitialized = 2;

  private TripPlan() {}

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Example: op 2 with a non-null argument stores 1, so a later op 1 returns Byte 1 instead
        // of the initial 2.
        memoizedIsInitialized = (byte) (schema == null ? 0 : 1);
        return null;
      case 2:
        Object[] schema2 = {"", "", OverlayItem.class, "", TransitRoute.class};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new TripPlan();
      case 4:
        return new TripPlanBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<TripPlan> type = PARSER;
        if (type == null) {
          synchronized (TripPlan.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<TripPlan>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<TripPlan> PARSER;
  public static final TripPlan DEFAULT_INSTANCE;
  static {
    TripPlan instance = new TripPlan();
    DEFAULT_INSTANCE = instance;
    ag_2.put(TripPlan.class, instance);
  }
}
