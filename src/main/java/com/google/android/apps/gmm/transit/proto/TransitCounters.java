/*
 * Holds three int counters as a message type with one shared default instance, made at class load,
 * and a dispatch method a that returns by integer code the default instance, new instances,
 * builders or a lazily created parser.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitCounters extends bk<TransitCounters,
    TransitCountersBuilder> implements dh {
  public static final TransitCounters defaultInstance;

  static {
    // The private constructor sets nothing, so every counter in the default instance is 0.
    TransitCounters instance = new TransitCounters();
    defaultInstance = instance;
    bk.ag_2.put(TransitCounters.class, instance);
  }

  public int successCount;
  public int failureCount;
  public int retryCount;

  private TransitCounters() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // Codes are offset by one: a(7, obj) reaches case 6 and returns the parser, a(0, obj) throws
    // NullPointerException, and codes above 7 or below 0 throw UnsupportedOperationException.
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = {"", "", ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitCounters();
        case 4:
          return new TransitCountersBuilder();
        case 5:
          return defaultInstance;
        case 6:
          dp<TransitCounters> localParser = parser;
          if (localParser == null) {
            synchronized (TransitCounters.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitCounters> newParser = new bm<>(defaultInstance);
                localParser = newParser;
                parser = newParser;
              }
            }
          }
          return localParser;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  private static volatile dp<TransitCounters> parser;

}
