/*
 * A data class holding a list of Config items, created only through method a since the constructor
 * is private. Unlike Query it keeps no cached flag: code 1 always returns 1 and code 2 does
 * nothing. Class loading registers the default instance in bk.ag_2, and code 7 lazily creates one
 * shared bm for the class.
 */
package com.google.ah.search.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Batch extends bk<Batch, BatchBuilder> implements dh {
  /**
   * This is an unchecked cast through the raw type ce, so the compiler does not check that the
   * elements are Config.
   */
  public ce<Config> items = (ce<Config>) (ce) dt.b;
  private Batch() {}

  public static final Batch DEFAULT_INSTANCE;

  // Method codes start at 1; 0 is not a valid code.
  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 3:
        return new Batch();

      case 4:
        return new BatchBuilder();

      case 2:
        {
          Object[] objects = new Object[] { "", Config.class };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Batch> parser = PARSER;
        if (parser == null) {
          synchronized (Batch.class) {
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
    Batch defaultInstance;
    defaultInstance = new Batch();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Batch.class, DEFAULT_INSTANCE);
  }
  private static volatile dp<Batch> PARSER;
}
