/*
 * Holds a version plus a payload kept as Object with its payloadCase, which start as null and 0.
 * The constructor is private, so new instances come from a or from the parser it hands out. Class
 * load builds DEFAULT_INSTANCE and registers it, and a answers operation numbers 1 to 7 without
 * ever reading arg.
 */
package com.google.maps.fuel;

public final class ContentPayload
      extends
          com.google.ag.bk<ContentPayload, ContentPayloadBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<ContentPayload> PARSER;
  public static final ContentPayload DEFAULT_INSTANCE = new ContentPayload();

  public int version;

  public Object payload;

  public int payloadCase = 0;

  static {
    // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual order;
    // moving this block above that field would register null.
    com.google.ag.bk.ag_2
          .put(ContentPayload.class, DEFAULT_INSTANCE);
  }

  private ContentPayload() {
    
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null raises a NullPointerException; negative or too-large numbers reach the default
      // branch instead.
      throw null;
    }
    switch (methodIndex) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        // Operation 3 pairs DEFAULT_INSTANCE with ContentTag's verifier, which accepts only inputs
        // 0 to 23.
        Object[] objects = {"", "", "", ContentTag.internalGetVerifier()};
        ContentPayload defaultInstance = ContentPayload.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new ContentPayload();
        break;
      }
      case 4: {
        result = new ContentPayloadBuilder();
        break;
      }
      case 5: {
        result = ContentPayload.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (ContentPayload.class) {
            // Re-read under the lock so two threads racing on the first call publish only one bm.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<ContentPayload> parser = new com.google.ag.bm<>(ContentPayload.DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
