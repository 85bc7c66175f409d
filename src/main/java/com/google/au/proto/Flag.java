/*
 * Flag holds one boolean and a bit field and answers the seven integer codes through a, with a
 * two-entry array for case 2. Its default instance, with enabled_ false, is registered in bk.ag_2
 * at class load.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Flag extends bk<Flag, FlagBuilder> implements dh {
  /**
   * Nothing to set: enabled_ starts false and bitField0_ starts 0 by Java default.
   */
  private Flag() {}
  public int bitField0_;
  public boolean enabled_;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", });
      }
      case 3: {
        return new Flag();
      }
      case 4: {
        return new FlagBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Read once, re-checked under the class lock, so at most one bm is built.
        dp<Flag> parser = PARSER;
        if (parser == null) {
          synchronized (Flag.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Flag>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final Flag DEFAULT_INSTANCE;
  static {
    Flag defaultInstance = new Flag();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Flag.class, defaultInstance);
  }
  private static volatile dp<Flag> PARSER;

}
