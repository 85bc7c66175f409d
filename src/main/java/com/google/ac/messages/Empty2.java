/*
 * Defines Empty2, a message type that declares no fields. The static initializer creates and
 * registers the single default instance. The a() method maps operation numbers to a new instance,
 * a new EmptyBuilder, that default instance, a du built from an empty object array, or a shared
 * parser.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Empty2
    extends bk<Empty2, EmptyBuilder>
    implements dh {

  public static final Empty2 DEFAULT_INSTANCE;
  static {
    Empty2 defaultInstance = new Empty2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Empty2.class, defaultInstance);
  }

  /**
   * Private, so instances come only from the static initializer and operation 3 of a().
   */
  private Empty2() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 3:
        return new Empty2();
      case 4:
        return new EmptyBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        // Method 2 lands here, and the method returns null.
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
        dp<Empty2> parser = PARSER;
        if (parser == null) {
          synchronized (Empty2.class) {
            parser = PARSER;
            if (parser == null) {
              dp<Empty2> instanceParser =
                  new bm<Empty2>(DEFAULT_INSTANCE);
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

  private static volatile dp<Empty2> PARSER;
}
