/*
 * Defines Placeholder, a message type that declares no fields. Its static initializer must finish
 * first, since a() returns DEFAULT_INSTANCE for operation 5 and hands it to du and bm. The a()
 * method returns results for operations 0 through 6, throws NullPointerException for method 0 and
 * throws UnsupportedOperationException for any other number.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Placeholder
    extends bk<Placeholder, PlaceholderBuilder>
    implements dh {

  public static final Placeholder DEFAULT_INSTANCE;
  static {
    Placeholder defaultInstance = new Placeholder();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Placeholder.class, defaultInstance);
  }

  /**
   * Private, so only the static initializer and operation 3 create instances.
   */
  private Placeholder() {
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
        return new Placeholder();
      case 4:
        return new PlaceholderBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        Object[] objects = null;
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        // Method 1 ends here, and this value is returned boxed as a Byte.
        result = (byte) 1;
        break;
      case 6:
        dp<Placeholder> parser = PARSER;
        if (parser == null) {
          // Locks on the class object, so concurrent first calls still produce a single parser.
          synchronized (Placeholder.class) {
            parser = PARSER;
            if (parser == null) {
              dp<Placeholder> instanceParser =
                  new bm<Placeholder>(DEFAULT_INSTANCE);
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

  private static volatile dp<Placeholder> PARSER;
}
