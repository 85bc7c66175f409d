/*
 * Defines a message with no fields and one dispatch method, a, that answers by code: 1 gives the
 * byte 1, 2 gives null, 3 a du built from the default instance, 4 a fresh instance, 5 a new
 * EmptyRequestBuilder, 6 the shared default instance, and 7 a bm kept in the parser field and made
 * on first request, while any other code throws.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * This message is empty.
 */
public final class EmptyRequest extends bk<EmptyRequest, EmptyRequestBuilder>
    implements dh {
  private EmptyRequest() {}

  // Answers the generated-message operations, selected by their numeric code.
  @Override
  protected final Object a(int m, Object a) {
    switch (m) {
      case 1 :
        return Byte.valueOf((byte) 1);
      case 2 :
        return null;
      case 3 :
        {
          // No entries, since the class declares no fields.
          Object[] a2 = {
          };
          return new du(
              defaultInstance,
              "",
              a2);
        }
      case 4 :
        return new EmptyRequest();
      case 5 :
        return new EmptyRequestBuilder();
      case 6 :
        return defaultInstance;
      case 7 :
        dp<EmptyRequest> localParser = parser;
        if (localParser == null) {
          synchronized (EmptyRequest.class) {
            localParser = parser;
            // Rechecked under the class lock so that two threads that both saw null still store
            // only one bm.
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
      default :
        throw new UnsupportedOperationException();
    }
  }

  public static final EmptyRequest defaultInstance;
  private static volatile dp<EmptyRequest> parser;

  static {
    defaultInstance = new EmptyRequest();
    bk.ag_2.put(
        EmptyRequest.class, defaultInstance);
  }
}
