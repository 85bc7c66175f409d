/*
 * Defines a message class with no fields of its own, sharing the request dispatch of the other
 * message classes: its method a reads or sets the memoized flag, builds a du over the default
 * instance with an empty entry array, creates instances and ResponseBuilder objects, returns the
 * default instance, and lazily caches a bm in PARSER. The static block creates DEFAULT_INSTANCE
 * and registers it through bk.ag_2.
 */
package com.google.photos.response;

import com.google.ag.bk;

public final class Response extends com.google.ag.bk<Response, ResponseBuilder> implements com.google.ag.dh {
  public static final Response DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Response> PARSER;
  private byte memoizedIsInitialized = 2;

  static {
    Response defaultInstance = new Response();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Response.class, defaultInstance);
  }

  private Response() {}

  /**
   * Subtracts one before switching, so valid codes run 1 through 7; code 0 reaches throw null and
   * raises NullPointerException. Example: a(6, null) gives i = 5 and returns DEFAULT_INSTANCE.
   */
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int i = methodToInvoke - 1;
    if (methodToInvoke != 0) {
      switch (i) {
        case 0:
          return Byte.valueOf(this.memoizedIsInitialized);
        case 1:
          // Records 1 for any non-null argument and 0 for null.
          byte isInitialized = arg != null ? ((byte)1) : ((byte)0);;
          this.memoizedIsInitialized = isInitialized;
          return null;
        case 2:
          Object[] objArr = {};
          Object obj2 = DEFAULT_INSTANCE;
          return new com.google.ag.du(obj2, "", objArr);
        case 3:
          return new Response();
        case 4:
          Object obj4 = new ResponseBuilder();
          return obj4;
        case 5:
          Object obj5 = DEFAULT_INSTANCE;
          return obj5;
        case 6:
          com.google.ag.dp<Response> parser = PARSER;
          Object obj7 = parser;
          // Once PARSER is set, later calls skip the lock; the recheck under the lock stops a
          // second bm from replacing the first.
          if (obj7 == null) {
            synchronized (Response.class) {
              com.google.ag.dp<Response> parser2 = PARSER;
              obj7 = parser2;
              if (obj7 == null) {
                parser2 = new com.google.ag.bm<Response>(DEFAULT_INSTANCE);
                obj7 = parser2;
                PARSER = parser2;
              }
            }
          }
          Object thisDefaultInstance = obj7;
          return thisDefaultInstance;
        default:
          throw new UnsupportedOperationException();
      }
    }
    throw null;
  }
}
