/*
 * Defines Marker, a message type with no fields. The static initializer creates the one default
 * instance and registers it in bk.ag_2. After that, a() returns new Marker or MarkerBuilder
 * objects, that default instance, a du description, the byte 1, or a parser built once under the
 * class lock.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Marker
    extends bk<Marker, MarkerBuilder>
    implements dh {

  public static final Marker DEFAULT_INSTANCE;
  static {
    Marker defaultInstance = new Marker();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Marker.class, defaultInstance);
  }

  private Marker() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Example: method 6 gives operation 5, which returns DEFAULT_INSTANCE.
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 3:
        return new Marker();
      case 4:
        return new MarkerBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        Object[] objects = null;
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        // Copies the volatile field into a local, so the fast path reads it only once.
        dp<Marker> parser = PARSER;
        if (parser == null) {
          synchronized (Marker.class) {
            parser = PARSER;
            if (parser == null) {
              dp<Marker> instanceParser =
                  new bm<Marker>(DEFAULT_INSTANCE);
              PARSER = parser = instanceParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private static volatile dp<Marker> PARSER;
}
