/*
 * Holds a message with a boolean and an int, both left at Java defaults (false and 0) by the empty
 * constructor. Method a dispatches numbered requests like the other messages here.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;

public final class Flags2 extends bk<Flags2, FlagsBuilder> implements dh {
  public static final Flags2 DEFAULT_INSTANCE = new Flags2();
  public boolean active;
  public int level;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    // For example, method 5 gives case 4 and a new FlagsBuilder, and method 6 gives case 5 and the
    // shared DEFAULT_INSTANCE.
    switch (method - 1) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new Flags2();
        break;
      }
      case 4: {
        result = new FlagsBuilder();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<Flags2> parser = PARSER;
        if ((parser == null)) {
          synchronized (Flags2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = PARSER = new bm(DEFAULT_INSTANCE);
            }
          }
        }
        result = parser;
        break;
      }
      // Any number outside 1 to 7 lands here, for example method 0, which gives case -1.
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return result;
  }

  /**
   * Null until case 6 first runs, and volatile so the unlocked check sees a fully built object.
   */
  private static volatile dp<Flags2> PARSER = null;

  static {
    bk.ag_2.put(Flags2.class, DEFAULT_INSTANCE);
  }
  private Flags2() {
    
  }
  
}
