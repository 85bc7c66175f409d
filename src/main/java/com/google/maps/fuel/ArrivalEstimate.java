/*
 * Declares a message type holding an optional Journey, an int flags field and a list of
 * RouteRequest steps. The overridden method a serves numbered operations: reporting a fixed byte
 * 1, building the schema object, creating instances and builders, and handing out the shared
 * default or a lazily built parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.route.model.Journey;
import com.google.maps.route.model.RouteRequest;

public final class ArrivalEstimate extends bk<ArrivalEstimate, FuelRangeBuilder>
  implements dh {
  public Journey estimate;
  public int flags;
  /**
   * Begins as the shared dt.b value, cast through raw ce so one object fits any element type.
   */
  public ce<RouteRequest> steps = (ce<RouteRequest>) (ce) dt.b;

  private ArrivalEstimate() {}

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    // Ops 1 to 7 land on cases 0 to 6; any other op throws below.
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] schema2 = {"", "", "", RouteRequest.class};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new ArrivalEstimate();
      case 4:
        return new FuelRangeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ArrivalEstimate> type = PARSER;
        if (type == null) {
          synchronized (ArrivalEstimate.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<ArrivalEstimate>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<ArrivalEstimate> PARSER;
  public static final ArrivalEstimate DEFAULT_INSTANCE;
  static {
    ArrivalEstimate instance = new ArrivalEstimate();
    DEFAULT_INSTANCE = instance;
    ag_2.put(ArrivalEstimate.class, instance);
  }
}
