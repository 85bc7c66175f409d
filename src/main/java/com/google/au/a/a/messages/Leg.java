/*
 * Holds an int, two strings and a ce list of Step messages, with a dispatcher a that answers
 * numbered requests. Code 3 passes du a field array that names Step.class. The other codes create
 * instances or builders, return DEFAULT_INSTANCE, or lazily build a single parser from it. The
 * static block builds the default instance with empty strings and the shared dt.b value for
 * steps_, then registers it by class.
 */
package com.google.au.a.a.messages;

public final class Leg
    extends com.google.ag.bk<Leg, LegBuilder>
    implements com.google.ag.dh {

  public int kind_;
  public String label_;
  public com.google.ag.ce<Step> steps_;
  public String name_;

  private Leg() {
    // Strings start as empty rather than null, so readers of a fresh Leg never see null for label_
    // or name_.
    label_ = "";
    // Casting through the raw ce type lets the shared static dt.b be typed as ce<Step> as an
    // unchecked conversion. Every Leg built here references that same object.
    steps_ = (com.google.ag.ce<Step>) (com.google.ag.ce) com.google.ag.dt.b;
    name_ = "";
    kind_ = 0;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // throw null throws NullPointerException, rejecting code 0.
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
        Object[] objects = new Object[] {
          "",
          "",
          "",
          Step.class,
          "",
        };
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Leg();
      }
      case 4: {
        return new LegBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<Leg> parser = PARSER;
        if (parser == null) {
          synchronized (Leg.class) {
            parser = PARSER;
            // Only the thread that still finds PARSER null inside the lock creates and publishes
            // the parser.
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
    // Unhandled codes such as 8 throw here.
    throw new UnsupportedOperationException();
  }

  public static final Leg DEFAULT_INSTANCE;
  static {
    Leg defaultInstance = new Leg();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(
        Leg.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<Leg> PARSER;
}
