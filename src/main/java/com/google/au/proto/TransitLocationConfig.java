/*
 * Holds location settings, including a nested TransitCacheConfig, and answers numbered requests
 * through a(int, Object). Method 3 builds a du from a ten-entry objects array, one entry per
 * instance field. Methods 4 to 7 return a new instance, a builder, the default and a PARSER value
 * created once under a class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitLocationConfig extends
    bk<TransitLocationConfig, TransitLocationConfigBuilder> implements
    dh {
  private TransitLocationConfig() {
  }
  public int accuracy;
  public int intervalSeconds;
  public boolean debug;
  public boolean allowBackground;
  public boolean allowForeground;
  /**
   * Null on a fresh instance until a TransitCacheConfig is assigned.
   */
  public TransitCacheConfig cache;
  public boolean requireWifi;
  /**
   * Non-zero starting values: timeoutMillis is 5000 (five seconds), and showBanner and autoRefresh
   * are true; the other scalars start at 0 or false.
   */
  public int timeoutMillis = 5000;
  public boolean showBanner = true;
  public boolean autoRefresh = true;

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
        return new TransitLocationConfig();
      }
      case 4: {
        return new TransitLocationConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<TransitLocationConfig> parser = PARSER;
        if (parser == null) {
          synchronized (TransitLocationConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<TransitLocationConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitLocationConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitLocationConfig();
  }

  private static volatile dp<TransitLocationConfig> PARSER;

  static {
    // Registration runs after DEFAULT_INSTANCE is assigned in the earlier static block, so bk.ag_2
    // receives a non-null instance.
    bk.ag_2.put(TransitLocationConfig.class, DEFAULT_INSTANCE);
  }

}
