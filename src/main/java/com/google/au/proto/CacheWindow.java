/*
 * Holds two int fields, index and ttlSeconds, and answers requests through a, which switches on an
 * operation code. The static block creates the one shared DEFAULT_INSTANCE and puts it into
 * bk.ag_2 keyed by this class. Code 6 returns that instance, and code 7 returns a parser over it
 * that is built once. Codes 4 and 5 return a new CacheWindow or a new CacheWindowBuilder on every
 * call.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CacheWindow extends bk<CacheWindow, CacheWindowBuilder> implements dh {
  private static volatile dp<CacheWindow> PARSER;
  public static final CacheWindow DEFAULT_INSTANCE;
  static {
    CacheWindow defaultInstance = new CacheWindow();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(CacheWindow.class, defaultInstance);
  }

  public int index;
  /**
   * Field initializers run inside the private constructor, so DEFAULT_INSTANCE also starts with
   * ttlSeconds 600.
   */
  public int ttlSeconds = 600;

  private CacheWindow() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 3:
        return new CacheWindow();
      case 4:
        return new CacheWindowBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<CacheWindow> parser = PARSER;
        if (parser == null) {
          synchronized (CacheWindow.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
