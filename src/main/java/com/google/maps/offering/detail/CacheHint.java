/*
 * Holds an int ttl and an int bitField, and answers seven numbered requests through a(): a boxed
 * byte, null, a du built over HintKind's verifier, a new instance, a new builder, the shared
 * default instance, and a lazily built parser. Requests 3, 6 and 7 read defaultInstance, which the
 * static block sets when the class initializes.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CacheHint extends com.google.ag.bk<CacheHint, CacheHintBuilder> implements dh {
  public static final CacheHint defaultInstance;
  /**
   * Volatile, so a value written inside the synchronized block in a() is seen by threads that read
   * it outside the lock.
   */
  private static volatile dp<CacheHint> parser;
  public int bitField;
  public int ttl;

  private CacheHint() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    // Shifts the one-based index to a case number: methodToInvoke 7 lands in case 6 and returns
    // the parser, while 8 or a negative value falls through to UnsupportedOperationException; arg0
    // is never read.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            HintKind.getVerifier(),
        };
        return new du(defaultInstance, "", objects);
      case 3:
        return new CacheHint();
      case 4:
        return new CacheHintBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.CacheHint> parser_ = parser;
        if (parser_ == null) {
          synchronized (CacheHint.class) {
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
    CacheHint defaultInstance_ = new CacheHint();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(CacheHint.class, defaultInstance_);
  }

    /** The default instance under the other name that callers use. */
    public static final CacheHint DEFAULT_INSTANCE = defaultInstance;
}
