/*
 * Declares a message type with no fields of its own. One shared default instance is created when
 * the class loads and is stored under its class in bk.ag_2. The generic requests that bk routes
 * through a(int, Object) are answered from that instance, and the parser is built only on first
 * request.
 */
package com.google.android.apps.gsa.shared.proto.ext.common.types;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** The body message of a CardMessage; no field of it is read here. */
public final class CardBody extends bk<CardBody, CardBodyBuilder> implements dh {
  public static final CardBody DEFAULT_INSTANCE;
  private static volatile dp<CardBody> parser;

  static {
    CardBody defaultInstance = new CardBody();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(CardBody.class, defaultInstance);
  }

  private CardBody() {}

  @Override
  protected final Object a(int method, Object arg) {
    // method ids are one-based
    if (method == 0) {
      throw null;
    }
    // Subtracting one maps ids 1 to 7 onto cases 0 to 6. Any id above 7, or any negative id,
    // reaches the default and throws UnsupportedOperationException.
    switch (method - 1) {
      default:
        throw new UnsupportedOperationException();
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new CardBody();
      case 4:
        return new CardBodyBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile field: it is read once without the lock and again
        // inside it. Concurrent first calls therefore build at most one parser, and every caller
        // gets the same instance.
        Object result = parser;
        if (result == null) {
          synchronized (CardBody.class) {
            result = parser;
            if (result == null) {
              bm newParser = new bm<>(DEFAULT_INSTANCE);
              result = newParser;
              parser = newParser;
            }
          }
        }
        return result;
    }
  }
}
