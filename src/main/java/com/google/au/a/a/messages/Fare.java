/*
 * Holds two int fields, priority_ and weight_, in a message whose dispatcher a answers numbered
 * requests. It has no initialization cache, so code 1 returns 1. Code 3 passes du an array whose
 * third element is Direction's verifier. The other codes create instances or builders, return
 * DEFAULT_INSTANCE, or lazily build one shared parser from that default.
 */
package com.google.au.a.a.messages;

public final class Fare
    extends com.google.ag.bk<Fare, FareBuilder>
    implements com.google.ag.dh {

  public int priority_;
  public int weight_;

  /**
   * Both fields start at zero, so DEFAULT_INSTANCE carries 0 for priority_ and weight_.
   */
  private Fare() {
    priority_ = 0;
    weight_ = 0;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // Code 0 throws a NullPointerException via throw null.
      throw null;
    }
    switch (operation) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // The third element is the check that accepts only Direction wire numbers 0 to 3.
        Object[] objects = new Object[] {
          "",
          "",
          Direction.getVerifier(),
        };
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Fare();
      }
      case 4: {
        return new FareBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<Fare> parser = PARSER;
        if (parser == null) {
          // The lock on Fare.class plus the recheck of the volatile PARSER guarantee a single
          // parser even under concurrent first use.
          synchronized (Fare.class) {
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm newParser =
                  new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      }
    }
    // Reached for any code other than 1 to 7.
    throw new UnsupportedOperationException();
  }

  public static final Fare DEFAULT_INSTANCE;
  static {
    Fare defaultInstance = new Fare();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(
        Fare.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<Fare> PARSER;
}
