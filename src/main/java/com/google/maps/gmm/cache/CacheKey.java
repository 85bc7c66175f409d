/*
 * Holds a cache key as a message with an int kind and a name string that starts empty. The
 * constructor is private, so new instances come only from case 4 of method a and from the static
 * block.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * A cache key.
 */
public final class CacheKey extends bk<CacheKey, CacheKeyBuilder>
    implements dh {

  public static final CacheKey DEFAULT_INSTANCE;
  private static volatile dp<CacheKey> PARSER;

  public int kind;
  public String name = "";

  private CacheKey() {}

  /** Performs the message runtime's operation with the given number. */
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        {
          Object[] objects = new Object[] { "", ""
          };
          String info = ""
              + "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new CacheKey();
      case 5:
        return new CacheKeyBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        {
          // Double-checked locking: the first read avoids the lock once a parser exists, and the
          // second read, under the lock, keeps two racing threads from each storing a new parser.
          dp<CacheKey> parser = PARSER;
          if (parser == null) {
            synchronized (CacheKey.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<CacheKey>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    // Reached by any number other than 0 through 7.
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new CacheKey();
    bk.ag_2.put(CacheKey.class, DEFAULT_INSTANCE);
  }
}
