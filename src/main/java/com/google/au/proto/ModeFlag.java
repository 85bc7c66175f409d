/*
 * Holds an int mode and a boolean enabled, with one default instance created and entered in
 * bk.ag_2 at class load. The selector method a builds a du from the default instance, makes
 * instances or ModeFlagBuilder objects, returns the default, and creates the bm parser once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ModeFlag extends bk<ModeFlag, ModeFlagBuilder> implements dh {
  private static volatile dp<ModeFlag> PARSER;
  public static final ModeFlag DEFAULT_INSTANCE;
  public int mode;
  public boolean enabled;

  /**
   * Nothing is set here, so every new instance starts with mode 0 and enabled false.
   */
  private ModeFlag() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        // Always reports 1; this type keeps no initialization byte.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ModeFlag();
      case 4:
        return new ModeFlagBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ModeFlag> parser = PARSER;
        if (parser == null) {
          synchronized (ModeFlag.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new ModeFlag();
    bk.ag_2.put(ModeFlag.class, DEFAULT_INSTANCE);
  }
}
