/*
 * Holds int flags and two strings in a message whose dispatcher a answers numbered requests. It
 * has no initialization cache, so code 1 returns 1 and code 2 does nothing. Code 3 builds a du
 * description from a three-element field array. The other codes create instances or builders,
 * return the shared default instance, or lazily create one parser seeded with it.
 */
package com.google.au.a.a.messages;

public final class Step
    extends com.google.ag.bk<Step, StepBuilder>
    implements com.google.ag.dh {

  public int flags_;
  public String title_;
  public String description_;

  /**
   * Strings start empty instead of null, and flags_ keeps 0.
   */
  private Step() {
    title_ = "";
    description_ = "";
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException, rejecting code 0.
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
        };
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Step();
      }
      case 4: {
        return new StepBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<Step> parser = PARSER;
        if (parser == null) {
          synchronized (Step.class) {
            parser = PARSER;
            // Only a thread that still sees null inside the lock builds the parser, and the
            // volatile write publishes it to other threads.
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
    // Codes outside 1 to 7 reach this exception.
    throw new UnsupportedOperationException();
  }

  public static final Step DEFAULT_INSTANCE;
  static {
    Step defaultInstance = new Step();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the default instance through ag_2.put keyed by Step.class.
    com.google.ag.bk.ag_2.put(
        Step.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<Step> PARSER;
}
