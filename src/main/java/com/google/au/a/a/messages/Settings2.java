/*
 * Holds int flags and a result limit in a message whose dispatcher a answers numbered requests. It
 * has no initialization cache, so code 1 returns 1. Code 3 passes du an array whose third element
 * is RouteType's verifier. The other codes create instances or builders, return DEFAULT_INSTANCE,
 * or lazily build a single parser from it. The static block creates and registers the default
 * instance.
 */
package com.google.au.a.a.messages;

public final class Settings2
    extends com.google.ag.bk<Settings2, SettingsBuilder>
    implements com.google.ag.dh {

  public int flags_;
  public int maxResults_;

  private Settings2() {
    // maxResults_ starts at 100 rather than zero, so DEFAULT_INSTANCE and fresh instances carry
    // 100, while flags_ keeps 0.
    maxResults_ = 100;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // Code 0 throws NullPointerException via throw null.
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
          RouteType.getVerifier(),
        };
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Settings2();
      }
      case 4: {
        return new SettingsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<Settings2> parser = PARSER;
        if (parser == null) {
          synchronized (Settings2.class) {
            parser = PARSER;
            // The recheck under the class monitor stops concurrent first callers from creating two
            // parsers.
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
    // Any code other than 1 to 7 throws here.
    throw new UnsupportedOperationException();
  }

  public static final Settings2 DEFAULT_INSTANCE;
  static {
    Settings2 defaultInstance = new Settings2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(
        Settings2.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<Settings2> PARSER;
}
