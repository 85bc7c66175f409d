/*
 * A field-less data class built only through method a, since its constructor is private. Class
 * loading creates one default instance and registers it in bk.ag_2 under Filter2.class. Method a
 * then maps an integer code to one action, such as making an instance or a FilterBuilder,
 * returning the default, or lazily creating a shared bm.
 */
package com.google.ah.search.query;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Filter2 extends bk<Filter2, FilterBuilder> implements dh {
  /**
   * Starts at 2; code 2 sets it to 0 for a null argument and to 1 otherwise, and code 1 returns
   * it.
   */
  private byte memoizedIsInitialized = 2;

  private Filter2() {}

  public static final Filter2 DEFAULT_INSTANCE;

  // Method codes start at 1; 0 is not a valid code.
  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;

      case 3:
        return new Filter2();

      case 4:
        return new FilterBuilder();

      case 2:
        {
          Object[] objects = new Object[] {  };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Filter2> parser = PARSER;
        if (parser == null) {
          synchronized (Filter2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Filter2 defaultInstance;
    defaultInstance = new Filter2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Filter2.class, DEFAULT_INSTANCE);
  }
  private static volatile dp<Filter2> PARSER;
}
