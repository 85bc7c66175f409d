/*
 * Holds three ints, two of them with non-zero defaults, plus a boolean, a float and a
 * ProcessingConfig, and answers through a dispatch method a keyed by operation code. Code 3 builds
 * a du whose array includes Format's verifier. DEFAULT_INSTANCE is created and registered in the
 * static block. It carries these same defaults because field initializers run inside the private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RenderOptions extends bk<RenderOptions, RenderOptionsBuilder> implements dh {
  private static volatile dp<RenderOptions> PARSER;
  public static final RenderOptions DEFAULT_INSTANCE;
  static {
    RenderOptions defaultInstance = new RenderOptions();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(RenderOptions.class, defaultInstance);
  }

  public boolean antialias = true;
  public int maxSize = 2048;
  public ProcessingConfig style;
  /**
   * 0.1F is the float nearest to 0.1, not 0.1 exactly, so comparing tolerance with the double 0.1
   * gives false.
   */
  public float tolerance = 0.1F;
  public int scale = 1;
  public int width;

  private RenderOptions() {}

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
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", Format.getVerifier(), "" });
      case 3:
        return new RenderOptions();
      case 4:
        return new RenderOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<RenderOptions> parser = PARSER;
        if (parser == null) {
          synchronized (RenderOptions.class) {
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
