/*
 * Holds tracking settings as a message type: a mode, a sensor flag, a window length, a batching
 * flag and nested TransitPollingIntervals. The default instance, built through the constructor and
 * put into bk.ag_2 at class load, carries the constructor's non-zero defaults, and the dispatch
 * method a serves it, new instances, builders and a parser.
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
public final class TransitTrackingConfig extends bk<TransitTrackingConfig,
    TransitTrackingConfigBuilder> implements dh {
  public static final TransitTrackingConfig defaultInstance;

  static {
    TransitTrackingConfig instance = new TransitTrackingConfig();
    defaultInstance = instance;
    bk.ag_2.put(TransitTrackingConfig.class, instance);
  }

  public int mode;
  public boolean sensorsEnabled;
  public int windowSeconds;
  public boolean batchingEnabled;
  public TransitPollingIntervals intervals;

  private TransitTrackingConfig() {
    // Both flags start true and windowSeconds starts at 240; mode stays 0 and intervals stays
    // null, so readers must not assume a TransitPollingIntervals with its 5, 20 and 60 defaults is
    // present.
    this.sensorsEnabled = true;
    this.windowSeconds = 240;
    this.batchingEnabled = true;
  }

  @Override
  protected final Object a(int i, Object obj) {
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects =
              {"", "", "", "", ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitTrackingConfig();
        case 4:
          return new TransitTrackingConfigBuilder();
        case 5:
          return defaultInstance;
        case 6:
          dp<TransitTrackingConfig> localParser = parser;
          if (localParser == null) {
            synchronized (TransitTrackingConfig.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitTrackingConfig> newParser =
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

  private static volatile dp<TransitTrackingConfig> parser;

}
