/*
 * Holds a RangeMessage reference_ and presence_, and serves numbered requests through a(): new
 * instances, SummaryBuilder2 objects, the default instance and a PARSER value made once on demand.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Summary extends bk<Summary, SummaryBuilder2> implements dh {
  private static volatile dp<Summary> PARSER;
  public RangeMessage reference_;
  public int presence_;
  private Summary() {
  }
  public static final Summary defaultInstance;
  static {
    Summary instance = new Summary();
    bk.ag_2.put(Summary.class, instance);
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
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Summary();
    case 4:
      return new SummaryBuilder2();
    // Returns the object built in the static block itself, so every caller shares it.
    case 5:
      return defaultInstance;
    case 6:
      dp<Summary> parser = PARSER;
      // The first check runs without locking; only callers arriving while PARSER is still null
      // contend for the Summary.class monitor.
      if (parser == null) {
        synchronized (Summary.class) {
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
}
