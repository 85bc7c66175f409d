/*
 * Holds three ints, two of which default to 100 and 21, and answers through a dispatch method a
 * keyed by operation code. Its builder type is ImageConfigBuilder, which code 5 creates. The
 * static block creates and registers DEFAULT_INSTANCE. Code 6 returns it, and the parser from code
 * 7, built once, wraps it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Threshold extends bk<Threshold, ImageConfigBuilder> implements dh {
  private static volatile dp<Threshold> PARSER;
  public static final Threshold DEFAULT_INSTANCE;
  static {
    Threshold defaultInstance = new Threshold();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Threshold.class, defaultInstance);
  }

  public int version;
  public int limit = 100;
  public int zoom = 21;

  private Threshold() {}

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
        // Code 2 ignores arg here and returns null, whereas ItemList3 stores a byte taken from it.
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 3:
        return new Threshold();
      case 4:
        return new ImageConfigBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<Threshold> parser = PARSER;
        if (parser == null) {
          synchronized (Threshold.class) {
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
