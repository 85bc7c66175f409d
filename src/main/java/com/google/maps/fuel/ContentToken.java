/*
 * Holds a version int and a token of type q, which starts at the shared static q.a instead of
 * null. The constructor is private, so instances come from a, which answers operations 1 to 7 and
 * never reads arg.
 */
package com.google.maps.fuel;

public final class ContentToken
      extends
          com.google.ag.bk<ContentToken, ContentTokenBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<ContentToken> PARSER;
  public static final ContentToken DEFAULT_INSTANCE = new ContentToken();

  public int version;

  public com.google.ag.q token = com.google.ag.q.a;

  static {
    // Registers DEFAULT_INSTANCE, which is already assigned because it is declared above this
    // block.
    com.google.ag.bk.ag_2
          .put(ContentToken.class, DEFAULT_INSTANCE);
  }

  private ContentToken() {
    
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException for operation 0; negative or too-large numbers hit
      // the default branch.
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
        Object[] objects = {"", ""};
        ContentToken defaultInstance = ContentToken.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new ContentToken();
        break;
      }
      case 4: {
        result = new ContentTokenBuilder();
        break;
      }
      case 5: {
        result = ContentToken.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (ContentToken.class) {
            // A second read under the lock stops two first callers from each creating a bm.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<ContentToken> parser = new com.google.ag.bm<>(ContentToken.DEFAULT_INSTANCE);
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
