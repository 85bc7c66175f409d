/*
 * Field-less message class handled the same way as EmptyInfo: a passes DEFAULT_INSTANCE and an
 * empty object array to du, makes fresh instances and EmptyPayloadBuilder objects on request, and
 * lazily builds one bm parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyPayload extends bk<EmptyPayload, EmptyPayloadBuilder>
    implements dh {
  private EmptyPayload() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[0];
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new EmptyPayload();
      case 4:
        return new EmptyPayloadBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The first thread to find PARSER null takes the class lock; the inner check keeps later
        // arrivals from replacing the parser, so every caller gets the same bm object.
        if (PARSER == null) {
          synchronized (EmptyPayload.class) {
            if (PARSER == null) {
              defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile dp<EmptyPayload> PARSER;
  public static final EmptyPayload DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new EmptyPayload();
    ag_2.put(EmptyPayload.class, DEFAULT_INSTANCE);
  }
}
