/*
 * Holds location_, region_ and sequence_ plus a payloadCase_/payload_ pair, and answers numbered
 * requests through a(): new instances, StepBuilder3 objects, the default instance and a lazily
 * made PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Step2 extends bk<Step2, StepBuilder3> implements dh {
  private static volatile dp<Step2> PARSER;
  public RouteSegment3 location_;
  public Region region_;
  public int sequence_;
  /**
   * Starts at 0 with payload_ null, so a new or default instance carries no payload.
   */
  public int payloadCase_ = 0;
  public Object payload_;
  private Step2() {
  }
  public static final Step2 defaultInstance;
  static {
    Step2 instance = new Step2();
    bk.ag_2.put(Step2.class, instance);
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
        // Built anew on each case-2 request; besides string entries it names Segment3.class, which
        // du receives together with defaultInstance.
        Object[] info = new Object[] {
            "",
            "",
            "",
            "",
            com.google.maps.proto.Segment3.class,
            "",
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Step2();
    case 4:
      return new StepBuilder3();
    case 5:
      return defaultInstance;
    case 6:
      dp<Step2> parser = PARSER;
      if (parser == null) {
        synchronized (Step2.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }

    /** The default instance under the other name that callers use. */
    public static final Step2 DEFAULT_INSTANCE = defaultInstance;
}
