/*
 * Holds cache settings as public fields whose defaults are set by the private constructor. Every
 * per-type request goes through a(int, Object). It shifts the code down by one and returns a
 * constant, a new instance or builder, the shared default instance, or a parser built once on
 * demand.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CacheConfig
    extends bk<CacheConfig, CacheConfigBuilder>
    implements dh {
  public long maxBytes;
  public long minBytes;
  public int  flags;

  public int maxAgeMillis;

  public double ratio;
  public double highWater;
  public double lowWater;

  private CacheConfig() {
    // 33554432 is 32 × 1024 × 1024 bytes; minBytes below is 3 × 1024 × 1024.
    maxBytes = 33554432L;

    ratio = 0.25D;
    highWater = 0.8D;
    lowWater = 0.9D;

    // 604800000 ms equals 7 × 24 × 3600 × 1000.
    maxAgeMillis = 604800000;
    minBytes = 3145728L;
  }

  @Override
  protected final Object a(int method, Object object) {
    if (method == 0) {
      throw null;
    }
    // Codes are shifted by one, so a(4, null) reaches case 3 and returns a new CacheConfig; codes
    // above 7 or below 1 throw.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "",
            new Object[] {"", "", "", "", "", "", ""});

      case 3:
        return new CacheConfig();
      case 4:
        return new CacheConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The volatile read skips the lock once a parser exists, and the second read under the
        // lock stops racing threads from each building one.
        dp<CacheConfig> localParser = parser;
        if (localParser == null) {
          synchronized (CacheConfig.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<CacheConfig> parser;
  public static final CacheConfig                  defaultInstance;

  static {
    // Static initializers run in textual order, so this must stay above DEFAULT_INSTANCE or that
    // field would copy null.
    defaultInstance = new CacheConfig();
    bk.ag_2.put(CacheConfig.class,
        defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final CacheConfig DEFAULT_INSTANCE = defaultInstance;
}
