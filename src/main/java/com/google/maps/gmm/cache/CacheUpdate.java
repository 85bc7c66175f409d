/*
 * Carries one batch for the cache: a fullSync flag, a revision number, a list of CacheEntry
 * messages and a list of CacheKey messages. Like the other messages in this package, method a
 * serves numbered requests and keeps a single parser in PARSER. The objects array of case 3 names
 * CacheEntry.class and CacheKey.class, the element types of the two lists.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

/**
 * A batch of cache entries together with the keys removed from the cache.
 */
public final class CacheUpdate extends bk<CacheUpdate, CacheUpdateBuilder>
    implements dh {

  public boolean fullSync;

  /** The revision of the update. */
  public int revision;

  public static final CacheUpdate DEFAULT_INSTANCE;
  private static volatile dp<CacheUpdate> PARSER;

  /**
   * The cast through the raw ce type lets the one dt.b value start both entries and removedKeys
   * despite their different element types; the cast is unchecked, so nothing tests element types
   * at run time.
   */
  public ce<CacheEntry> entries = (ce<CacheEntry>) (ce) dt.b;
  public ce<CacheKey> removedKeys = (ce<CacheKey>) (ce) dt.b;

  private CacheUpdate() {}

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
          Object[] objects = new Object[] { "", "", "", CacheEntry.class, "", CacheKey.class
          };
          String info = ""
              + "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new CacheUpdate();
      case 5:
        return new CacheUpdateBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        {
          dp<CacheUpdate> parser = PARSER;
          if (parser == null) {
            synchronized (CacheUpdate.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<CacheUpdate>(DEFAULT_INSTANCE);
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
    DEFAULT_INSTANCE = new CacheUpdate();
    bk.ag_2.put(CacheUpdate.class, DEFAULT_INSTANCE);
  }
}
