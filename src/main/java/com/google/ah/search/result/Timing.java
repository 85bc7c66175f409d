/*
 * A data class holding two long fields, startMillis_ and endMillis_, plus bitField0_, made only
 * through method a since the constructor is private. Config holds two Timing values. Code 1 always
 * returns 1, code 2 does nothing, and code 7 returns a bm that is created once and then reused.
 */
package com.google.ah.search.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends bk<Timing, TimingBuilder> implements dh {
  public int bitField0_;
  public long startMillis_;
  /**
   * Both start at 0, and nothing here checks that endMillis_ is not before startMillis_.
   */
  public long endMillis_;

  private Timing() {}

  public static final Timing DEFAULT_INSTANCE;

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
        return new Timing();

      case 4:
        return new TimingBuilder();

      case 2:
        {
          Object[] objects = new Object[] { "", "", "" };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Timing> parser = PARSER;
        if (parser == null) {
          synchronized (Timing.class) {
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
    Timing defaultInstance;
    defaultInstance = new Timing();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Timing.class, DEFAULT_INSTANCE);
  }
  /**
   * Declared after the static block but with no initializer, so class loading leaves it null until
   * code 7 fills it.
   */
  private volatile static dp<Timing> PARSER;
}
