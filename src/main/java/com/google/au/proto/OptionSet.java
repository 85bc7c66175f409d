/*
 * Holds three boolean flags and levels, a com.google.ag.bz value, plus bitField0, and answers
 * numbered requests through a(int, Object) with a fixed initialization byte, a du built from
 * DEFAULT_INSTANCE, new instances and builders, and a PARSER made on first use. The static block
 * creates DEFAULT_INSTANCE and records it in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OptionSet extends bk<OptionSet, OptionSetBuilder> implements dh {
  private OptionSet() {
    // Every new instance starts levels at the same com.google.ag.bs.b reference, while the three
    // flags start false.
    this.levels = com.google.ag.bs.b;
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    // Method numbers start at 1: method 3 builds the du, and method 8 throws
    // UnsupportedOperationException.
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        // Reports 1 on every call; case 1 ignores its argument, since no initialization state is
        // kept.
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            Object[] objects = new Object[] {
      "",
      "",
      "",
      "",
      "",
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new OptionSet();
      case 4:
        return new OptionSetBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<OptionSet> parser = PARSER;
        if (parser == null) {
          synchronized (OptionSet.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<OptionSet>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public boolean enabledA;
  public boolean enabledB;
  public boolean enabledC;
  public bz levels;

  // Implementation details
  public static final OptionSet DEFAULT_INSTANCE;
  static {
    OptionSet defaultInstance = new OptionSet();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(OptionSet.class, defaultInstance);
  }

  private static volatile dp<OptionSet> PARSER;
}
