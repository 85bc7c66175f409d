/*
 * Defines a fieldless message whose builder is EmptyRequestBuilder4. The method a maps codes 4 to
 * 7 to a new instance, a new builder, the default instance and the parser. It maps code 3 to a
 * message-info object over an empty array, and codes 1 and 2 to the memoized initialization pair.
 */
package com.google.maps.fuel;

/** Message without fields. */
public final class EmptyRequest5 extends com.google.ag.bk<EmptyRequest5, EmptyRequestBuilder4>
    implements com.google.ag.dh {

  private EmptyRequest5() {}

  public static final EmptyRequest5 defaultInstance = new EmptyRequest5();
  private static volatile com.google.ag.dp<EmptyRequest5> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new EmptyRequest5();
      }
      case 4: { // new builder
        return new EmptyRequestBuilder4();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<EmptyRequest5> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest5.class) {
            parser = PARSER;
            if (parser == null) {
               // Assigning the volatile field only after the second null check inside the lock
               // keeps all callers on one parser.
               PARSER = parser = new com.google.ag.bm<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: { // set memoized initialization state
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(EmptyRequest5.class, defaultInstance);
  }
}
