/*
 * Defines a message with int status and code fields and its runtime hook. Unlike LookupRequest it
 * keeps no initialization flag: case 0 always reports 1, and case 1 ignores its argument.
 */
package com.google.ah.messages;

public final class LookupResponse extends com.google.ag.bk<LookupResponse, LookupResponseBuilder> implements com.google.ag.dh {
  public static final LookupResponse DEFAULT_INSTANCE = new LookupResponse();
  private static volatile com.google.ag.dp<LookupResponse> PARSER;

  private LookupResponse() {
  }

  public int status;

  public int code;

  // Answers the message runtime: always initialized, schema, new instances, builder, default instance and parser.
  @Override
  protected final Object a(int aMethod, Object obj) {
    int aValue = aMethod - 1;
    if (aMethod == 0) {
      throw null;
    }
    Object localObject;
    switch (aValue) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        // Along with the field entries, the schema objects carry whatever
        // ResponseStatus.verifier() returns.
        Object[] arrayOfObject = {"", "", ResponseStatus.verifier()};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", arrayOfObject);
      case 3:
        return new LookupResponse();
      case 4:
        return new LookupResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        localObject = PARSER;
        // Lazy creation with double-checked locking. The volatile field lets the unlocked read see
        // a fully built parser, and the second read under the lock stops two threads from each
        // building one.
        if (localObject == null) {
          synchronized (LookupResponse.class) {
            localObject = PARSER;
            if (localObject == null) {
              localObject = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (com.google.ag.dp) localObject;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return localObject;
  }

  static {
    ag_2.put(LookupResponse.class, DEFAULT_INSTANCE);
  }
}
