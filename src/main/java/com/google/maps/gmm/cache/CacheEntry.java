/*
 * Holds one cache entry as a key string, an int sequence, a com.google.ag.q value and a nested
 * EntryData, all public and mutable. The operation method a dispatches on a number to create
 * instances or builders, return the shared default, or hand back one lazily created parser. The
 * static block builds DEFAULT_INSTANCE when the class loads and records it in bk.ag_2 under
 * CacheEntry.class.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * A cache entry.
 */
public final class CacheEntry extends bk<CacheEntry, CacheEntryBuilder>
    implements dh {

  public static final CacheEntry DEFAULT_INSTANCE;
  /**
   * Set once under the class lock; volatile so readers in case 7 that skip the lock see the
   * finished parser.
   */
  private static volatile dp<CacheEntry> PARSER;

  public EntryData data;
  public String key = "";
  public int sequence;
  public com.google.ag.q value = com.google.ag.q.a;

  private CacheEntry() {}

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
          Object[] objects = new Object[] { "", "", "", ""
          };
          String info = ""
              + "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new CacheEntry();
      case 5:
        return new CacheEntryBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        {
          dp<CacheEntry> parser = PARSER;
          if (parser == null) {
            synchronized (CacheEntry.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<CacheEntry>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new CacheEntry();
    bk.ag_2.put(CacheEntry.class, DEFAULT_INSTANCE);
  }
}
