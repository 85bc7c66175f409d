/*
 * Holds view bounds, an int version and a label string. The method a maps integer operation codes
 * to a new instance, a builder, the shared default instance, a three-entry message-info object or
 * a parser created once. The static block registers the default instance by class.
 */
package com.google.maps.fuel;

/** Message with view bounds, a number and a label. */
public final class Snippet extends com.google.ag.bk<Snippet, SnippetBuilder>
    implements com.google.ag.dh {

  /**
   * Declared before the static block, so the registration there puts a non-null instance.
   */
  public static final Snippet defaultInstance = new Snippet();
  private static volatile com.google.ag.dp<Snippet> PARSER;

  public com.google.maps.entity.ViewBounds config;

  public int version;

  private Snippet() {}

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: // new instance
        {
          return new Snippet();
        }
      case 4: // new builder
        {
          return new SnippetBuilder();
        }
      case 5: // default instance
        {
          return defaultInstance;
        }
      case 2: // message info
        {
          Object[] objectsArray = {"", "", ""};
          return new com.google.ag.du(
              defaultInstance, "", objectsArray);
        }
      case 6: // parser
        {
          com.google.ag.dp<Snippet> parser = PARSER;
          if (parser == null) {
            synchronized (Snippet.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(defaultInstance);
              }
            }
          }
          return parser;
        }
      case 0: // memoized initialization state
        {
          return (byte) 1;
        }
      case 1: // set memoized initialization state
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(Snippet.class, defaultInstance);
  }

  /**
   * This initializer runs inside every constructor call, so defaultInstance, built earlier in
   * static order, still gets an empty label.
   */
  public String label = "";
}
