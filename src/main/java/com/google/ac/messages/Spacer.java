/*
 * Defines Spacer, a message type with no fields that uses the same dispatch scheme as Marker and
 * Placeholder. Static initialization creates and registers the default instance. The a() method
 * then yields a new Spacer, a new SpacerBuilder, the default instance, a du description, the byte
 * 1, null, or a parser built once.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Spacer
    extends bk<Spacer, SpacerBuilder>
    implements dh {

  public static final Spacer DEFAULT_INSTANCE;
  static {
    Spacer defaultInstance = new Spacer();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Spacer.class, defaultInstance);
  }

  private Spacer() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Subtracting one shifts methods 1 to 7 onto cases 0 to 6; for example, method 3 gives case 2,
    // the du branch.
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 3:
        return new Spacer();
      case 4:
        return new SpacerBuilder();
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
        result = (byte) 1;
        break;
      case 6:
        dp<Spacer> parser = PARSER;
        if (parser == null) {
          synchronized (Spacer.class) {
            parser = PARSER;
            if (parser == null) {
              dp<Spacer> instanceParser =
                  new bm<Spacer>(DEFAULT_INSTANCE);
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

  private static volatile dp<Spacer> PARSER;
}
