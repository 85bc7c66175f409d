/*
 * Action is a message class whose method a answers requests 1 to 7: an initialized flag, a no-op,
 * a du built from the shared default instance with Marker, Step2 and Size class references, a
 * fresh Action, a fresh ActionBuilder, the default instance, and a lazily created parser. Class
 * initialization creates DEFAULT_INSTANCE and puts it into ag_2.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Action extends bk<Action, ActionBuilder>
  implements dh {
  private static volatile dp<Action> PARSER;
  public static final Action DEFAULT_INSTANCE = new Action();
  /**
   * kind is 0 on the default instance and on every new Action, while actionCase and action get
   * Java's defaults, 0 and null.
   */
  public int kind = 0;
  public int actionCase;
  public Object action;

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here, and
    // moving this block above its declaration would store null.
    ag_2.put(Action.class, DEFAULT_INSTANCE);
  }

  private Action() {
  }

  // Dispatches the generated-message operation selected by methodToInvoke (1-based).
  @Override
  protected final Object a(int methodToInvoke, Object argument) {
    if (methodToInvoke == 0) {
      // throw null raises NullPointerException, so 0 fails differently from other out-of-range
      // values, which reach UnsupportedOperationException.
      throw null;
    }
    {
      switch (methodToInvoke - 1) {
        case 0:
          byte initialized = 1;

          // Action keeps no memoized flag, so request 1 always reports 1 and request 2 records
          // nothing.
          return initialized;
        case 1:
          return null;
        case 2:
          Object[] params = {
                  "", "", "", Marker.class, Step2.class, Size.class
          };
          Action instance = DEFAULT_INSTANCE;
          return new du(instance,
                  "",
                  params);
        case 3:
          return new Action();
        case 4:
          return new ActionBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Action> parser = PARSER;
          if (parser == null) {
            // The volatile PARSER lets the unlocked read see a fully built parser, and the re-read
            // under the class lock keeps two racing threads from each creating one.
            synchronized (Action.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Action>(DEFAULT_INSTANCE);
                parser = newParser;

                PARSER = parser;
              }
            }
          }

          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }
}
