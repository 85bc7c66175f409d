/*
 * Defines a message type with no fields. Its method a maps method values 1 to 7 onto these
 * actions: reading and writing a cached initialization byte, building a du over an empty object
 * array, creating a new Ack or AckBuilder, returning the shared default instance, and returning a
 * parser that is built lazily.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Ack extends
    com.google.ag.bo<
        Ack, AckBuilder> implements dh {
  private Ack() {}

  // Dispatches on the operation index; index 0 is invalid.
  @java.lang.Override
  protected final java.lang.Object a(int method, java.lang.Object arg0) {
    if (method == 0) {
      // Throwing null raises a NullPointerException, so value 0 fails before the switch is
      // reached.
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        // A non-null argument records 1 and a null argument records 0, and operation 1 returns the
        // recorded byte.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new Ack();
      }
      case 4: {
        return new AckBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Ack> parser = PARSER;
        if (parser == null) {
          synchronized (Ack.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<Ack>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Starts at 2, a value that operation 2 never writes, because it stores only 0 or 1.
   */
  private byte memoizedIsInitialized = 2;


  public static final Ack DEFAULT_INSTANCE;
  static {
    Ack defaultInstance = new Ack();
    com.google.ag.bk.ag_2.put(Ack.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<Ack> PARSER;


}
