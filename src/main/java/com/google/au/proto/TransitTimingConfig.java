/*
 * Holds refresh and retry timing plus a MetricValue retry policy. It answers numbered requests
 * through a(int, Object) in the same seven-method layout used across this package, passing a
 * five-entry objects array, one entry per field, to du.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitTimingConfig extends
    bk<TransitTimingConfig, TransitTimingConfigBuilder> implements
    dh {
  private TransitTimingConfig() {
  }
  public MetricValue retryPolicy;
  public int mode;
  public int maxAttempts;
  /**
   * Fresh instances refresh every 1800 seconds (30 minutes) and retry every 300 seconds (5
   * minutes); mode and maxAttempts start at 0 and retryPolicy at null.
   */
  public int refreshIntervalSeconds = 1800;
  public int retryIntervalSeconds = 300;

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          return new du(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TransitTimingConfig();
      }
      case 4: {
        return new TransitTimingConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<TransitTimingConfig> parser = PARSER;
        if (parser == null) {
          synchronized (TransitTimingConfig.class) {
            parser = PARSER;
            if (parser == null) {
              // This assignment happens once; the volatile write lets later unlocked reads see the
              // finished bm.
              PARSER = parser =
                  new bm<TransitTimingConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitTimingConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitTimingConfig();
  }

  private static volatile dp<TransitTimingConfig> PARSER;

  static {
    bk.ag_2.put(TransitTimingConfig.class, DEFAULT_INSTANCE);
  }

}
