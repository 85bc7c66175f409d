/*
 * Holds a UserActionEvent and an int mode, and a(method, arg) serves seven codes. Depending on the
 * code, it reads or sets the memoized byte, builds a du over the default instance and a two-entry
 * list, or makes a new message or builder. It can also return the shared default or a bm created
 * once into PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class RequestMetadata extends com.google.ag.bk<RequestMetadata, RequestMetadataBuilder> implements com.google.ag.dh {
  public static final RequestMetadata DEFAULT_INSTANCE = new RequestMetadata();

  public UserActionEvent location;
  public int mode;

  private RequestMetadata() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        // Only the nullness of arg matters: a(2, anything non-null) stores 1, a(2, null) stores 0,
        // and either way the initial 2 is gone.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RequestMetadata();
      }
      case 4: {
        return new RequestMetadataBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<RequestMetadata> parser = PARSER;
        // The lock is taken only while PARSER is still null; the re-read inside keeps a racing
        // thread from creating a second bm.
        if (parser == null) {
          synchronized (RequestMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<RequestMetadata>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private byte memoizedIsInitialized = 2;

  private static volatile com.google.ag.dp<RequestMetadata> PARSER;

  static {
    com.google.ag.bk.ag_2.put(RequestMetadata.class, DEFAULT_INSTANCE);
  }
}
