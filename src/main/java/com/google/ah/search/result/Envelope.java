/*
 * A data class wrapping one Diagnostics value from com.google.ah.t.results plus bitField0_,
 * created only through method a since the constructor is private. Codes 1 and 2 read and set a
 * cached byte flag. Codes 4 and 5 make a new Envelope and an EnvelopeBuilder, code 6 returns the
 * default instance, and code 7 returns a lazily created shared bm.
 */
package com.google.ah.search.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.t.results.Diagnostics;

public final class Envelope extends bk<Envelope, EnvelopeBuilder> implements dh {
  public int bitField0_;
  public Diagnostics diagnostics_;
  /**
   * Starts at 2; code 2 stores 0 when its argument is null and 1 otherwise.
   */
  private byte memoizedIsInitialized = 2;

  private Envelope() {}

  public static final Envelope DEFAULT_INSTANCE;

  // Method codes start at 1; 0 is not a valid code.
  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      // Throwing null raises a NullPointerException, so code 0 fails that way.
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;

      case 3:
        return new Envelope();

      case 4:
        return new EnvelopeBuilder();

      case 2:
        {
          Object[] objects = new Object[] { "", "" };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Envelope> parser = PARSER;
        if (parser == null) {
          synchronized (Envelope.class) {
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
    Envelope defaultInstance;
    defaultInstance = new Envelope();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Envelope.class, DEFAULT_INSTANCE);
  }
  private volatile static dp<Envelope> PARSER;
}
