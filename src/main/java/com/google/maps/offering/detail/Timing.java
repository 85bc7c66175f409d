/*
 * Holds bitField, a boolean enabled and an int delaySeconds, and answers seven numbered requests
 * through a(). DEFAULT_INSTANCE and defaultInstance name the same object.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends com.google.ag.bk<Timing, TimingBuilder> implements dh {
  public static final Timing defaultInstance;
  private static volatile dp<Timing> parser;
  public int bitField;
  public boolean enabled;
  public int delaySeconds;

  private Timing() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        // Uses the private constructor, so every field starts at its Java default: enabled is
        // false and delaySeconds is 0.
        return new Timing();
      case 4:
        return new TimingBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.Timing> parser_ = parser;
        if (parser_ == null) {
          synchronized (Timing.class) {
            parser_ = parser;
            if (parser_ == null) {
              parser = parser_ = new bm(defaultInstance);
            }
          }
        }
        return parser_;
    }
    throw new UnsupportedOperationException();
  }

  static {
    Timing defaultInstance_ = new Timing();
    // DEFAULT_INSTANCE copies defaultInstance during the same class initialization. It must stay
    // after this block, because the field is only assigned here.
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(Timing.class, defaultInstance_);
  }

    /** The default instance under the other name that callers use. */
    public static final Timing DEFAULT_INSTANCE = defaultInstance;
}
