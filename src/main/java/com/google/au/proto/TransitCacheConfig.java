/*
 * Holds two int limits, maxEntries and maxBytes, and answers numbered requests through a(int,
 * Object) in the same layout as the other messages here. Method 3 builds a du from
 * DEFAULT_INSTANCE, info and a two-entry objects array. Methods 4 to 6 return a new instance, a
 * builder and the default, and method 7 returns a PARSER value made once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitCacheConfig extends
    bk<TransitCacheConfig, TransitCacheConfigBuilder> implements
    dh {
  private TransitCacheConfig() {
  }
  public int maxEntries;
  /**
   * A fresh instance allows 100000 for maxBytes, while maxEntries starts at 0.
   */
  public int maxBytes = 100000;

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Subtracting one maps methods 1 to 7 onto cases 0 to 6.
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
          };
          String info =
              "";
          return new du(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TransitCacheConfig();
      }
      case 4: {
        return new TransitCacheConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<TransitCacheConfig> parser = PARSER;
        if (parser == null) {
          synchronized (TransitCacheConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<TransitCacheConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final TransitCacheConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitCacheConfig();
  }

  private static volatile dp<TransitCacheConfig> PARSER;

  static {
    bk.ag_2.put(TransitCacheConfig.class, DEFAULT_INSTANCE);
  }

}
