/*
 * Defines Flag, a message type without fields. Its a() method turns a method number into one
 * result: method 1 gives the byte 1, method 2 gives null, and method 3 gives a du over an empty
 * array. Methods 4 to 6 give a new Flag, a new FlagBuilder or the default instance, and method 7
 * gives the shared parser.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Flag
    extends bk<Flag, FlagBuilder>
    implements dh {

  public static final Flag DEFAULT_INSTANCE;
  static {
    Flag defaultInstance = new Flag();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Flag.class, defaultInstance);
  }

  private Flag() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      // Throwing null raises a NullPointerException, so method 0 fails before the switch.
      throw null;
    }
    switch (operation) {
      case 3:
        return new Flag();
      case 4:
        return new FlagBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        Object[] objects = new Object[] { };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<Flag> parser = PARSER;
        // Fast path: once PARSER is set, callers return it without taking the lock.
        if (parser == null) {
          synchronized (Flag.class) {
            parser = PARSER;
            if (parser == null) {
              dp<Flag> instanceParser =
                  new bm<Flag>(DEFAULT_INSTANCE);
              PARSER = parser = instanceParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private static volatile dp<Flag> PARSER;
}
