/*
 * Defines a message type with no fields; all of its work is in the operation method a. That method
 * maps an integer code to a new instance, a new AckBuilder, the shared default instance, a
 * message-info object over an empty array, or a parser built on first use. The static block
 * registers the default instance by class.
 */
package com.google.maps.fuel;

/** Message without fields. */
public final class Ack extends com.google.ag.bk<Ack, AckBuilder> implements com.google.ag.dh {

  private Ack() {}

  public static final Ack defaultInstance = new Ack();
  private static volatile com.google.ag.dp<Ack> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      // Throwing null raises a NullPointerException, so code 0 always fails.
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new Ack();
      }
      case 4: { // new builder
        return new AckBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Ack> parser = PARSER;
        if (parser == null) {
          synchronized (Ack.class) {
            parser = PARSER;
            if (parser == null) {
               // Double-checked locking on the volatile field builds the parser once, even when
               // calls arrive concurrently.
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
    com.google.ag.bk.ag_2.put(Ack.class, defaultInstance);
  }
}
