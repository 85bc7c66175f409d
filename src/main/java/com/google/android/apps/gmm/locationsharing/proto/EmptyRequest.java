/*
 * Data class with no fields whose single default instance is created and stored in bk.ag_2 when
 * the class loads. The override of a maps an integer code to a flag byte, a du description built
 * on the default, a new instance or EmptyRequestBuilder, the default itself, or a parser that is
 * created once and then shared.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest extends bk<
    EmptyRequest,
    EmptyRequestBuilder> implements dh {
  /**
   * Private, so instances come only from the static block and from dispatch case 3.
   */
  private EmptyRequest() {}
  public static final EmptyRequest DEFAULT_INSTANCE;
  static {
    EmptyRequest defaultInstance = new EmptyRequest();
    bk.ag_2.put(EmptyRequest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }


  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Code 0 matches no case; throw null makes Java raise a NullPointerException.
    if (method == 0) {
      throw null;
    }
    // Shifting by one sends code 7 to case 6 and code 1 to case 0; negative codes or codes above 7
    // reach default.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[0];
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new EmptyRequest();
      }
      case 4: {
        return new EmptyRequestBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<EmptyRequest> parser
            = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  private static volatile dp<EmptyRequest> PARSER;
}
