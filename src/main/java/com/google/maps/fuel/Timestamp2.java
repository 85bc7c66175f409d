/*
 * Holds an int sequence and a long millis, both 0 on a new instance. The method a maps integer
 * operation codes to a new instance, a TimestampBuilder, the shared default instance, a two-entry
 * message-info object or a parser built once. The static block registers the default instance by
 * class.
 */
package com.google.maps.fuel;

/** Message with an int and a long value. */
public final class Timestamp2 extends com.google.ag.bk<Timestamp2, TimestampBuilder>
    implements com.google.ag.dh {

  public int sequence;

  public long millis;

  private Timestamp2() {}

  public static final Timestamp2 defaultInstance = new Timestamp2();
  private static volatile com.google.ag.dp<Timestamp2> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new Timestamp2();
      }
      case 4: { // new builder
        return new TimestampBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {"", ""};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Timestamp2> parser = PARSER;
        if (parser == null) {
          synchronized (Timestamp2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.ag.bm<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        // Always answers 1; the set request at case 1 returns null without storing anything.
        return (byte) 1;
      }
      case 1: { // set memoized initialization state
        return null;
      }
    }
    // Codes of 8 or more, and negative codes, reach this line.
    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(Timestamp2.class, defaultInstance);
  }
}
