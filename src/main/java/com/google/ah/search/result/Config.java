/*
 * A data class of int, float and long fields plus nested Size, Range, Label and two Timing values,
 * all reachable only through method a because the constructor is private. Code 1 always returns 1
 * and code 2 does nothing. Code 3 passes Defaults.getDefault() and Presets.getDefault() into the
 * du it builds, and code 7 lazily creates one shared bm.
 */
package com.google.ah.search.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Config extends bk<Config, ConfigBuilder> implements dh {
  public int bitField0_;
  public int semantic_;
  public int presets_;
  public Size size_;
  /**
   * This is the only field with a non-zero start value: a new Config has retryLimit_ 100, while
   * the other numeric fields start at 0.
   */
  public int retryLimit_ = 100;
  public float ratio_;
  public float threshold_;
  public Range range_;
  public Timing timing_;
  public Timing fallbackTiming_;
  public long seed_;
  public Label label_;

  private Config() {}

  public static final Config DEFAULT_INSTANCE;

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
        return new Config();

      case 4:
        return new ConfigBuilder();

      case 2:
        {
          Object[] objects = new Object[] { "", "", Defaults.getDefault(), "", Presets.getDefault(), "", "", "", "", "", "", "", "", "" };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Config> parser = PARSER;
        if (parser == null) {
          synchronized (Config.class) {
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
    Config defaultInstance;
    new ConfigConverter();
    defaultInstance = new Config();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Config.class, DEFAULT_INSTANCE);
  }
  private volatile static dp<Config> PARSER;
}
