/*
 * Holds four second counts, min, medium, max and start, as a message type. Because the default
 * instance is built through the constructor, it carries the constructor's values, and the dispatch
 * method a hands that instance, new ones, builders and one lazily made parser out by integer code.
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
public final class TransitPollingIntervals extends bk<TransitPollingIntervals,
    TransitPollingIntervalsBuilder> implements dh {
  public static final TransitPollingIntervals defaultInstance;

  static {
    TransitPollingIntervals instance = new TransitPollingIntervals();
    defaultInstance = instance;
    bk.ag_2.put(TransitPollingIntervals.class, instance);
  }

  public int maxSeconds;
  public int mediumSeconds;
  public int minSeconds;
  public int startSeconds;

  private TransitPollingIntervals() {
    // Every new instance starts at min 5, medium 20 and max 60 seconds, in ascending order;
    // startSeconds is not set here and so begins at 0.
    this.minSeconds = 5;
    this.mediumSeconds = 20;
    this.maxSeconds = 60;
  }

  @Override
  protected final Object a(int i, Object obj) {
    // a(6, obj) reaches case 5 and returns defaultInstance, whose intervals are the 5, 20 and 60
    // set by the constructor.
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects =
              {"", "", "", ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitPollingIntervals();
        case 4:
          return new TransitPollingIntervalsBuilder();
        case 5:
          return defaultInstance;
        case 6:
          dp<TransitPollingIntervals> localParser = parser;
          if (localParser == null) {
            synchronized (TransitPollingIntervals.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitPollingIntervals> newParser =
                    new bm<>(defaultInstance);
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

  private static volatile dp<TransitPollingIntervals> parser;

}
