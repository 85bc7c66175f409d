/*
 * Holds three longs, timestamp_, arrivalTime_ and departureTime_, plus an int flags_, all starting
 * at zero since the constructor sets nothing. a(int, Object) maps the code minus one to a constant
 * byte 1, null, a du over four entries, a fresh instance or TransitTimeRangeBuilder,
 * DEFAULT_INSTANCE, or the lazily built parser, and rejects codes above 7.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitTimeRange extends bk<TransitTimeRange, TransitTimeRangeBuilder> implements dh {
  private static volatile dp<TransitTimeRange> PARSER;

  public static final TransitTimeRange DEFAULT_INSTANCE;
  static {
    TransitTimeRange transittimerange = new TransitTimeRange();
    DEFAULT_INSTANCE = transittimerange;
    ag_2.put(TransitTimeRange.class, transittimerange);
  }

  public long timestamp_;
  public long arrivalTime_;
  public int flags_;
  public long departureTime_;

  private TransitTimeRange() {}
  
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    int operation = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    
    switch (operation) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new TransitTimeRange();
      case 4:
        return new TransitTimeRangeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The shared parser is created lazily on first use.
        Object parser = PARSER;
        // Rechecked under the class lock because two threads may both see null above; only the
        // first to enter stores a new bm, and the other returns that one.
        if (parser == null) {
          synchronized (TransitTimeRange.class) {
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = created;
              PARSER = created;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

}
