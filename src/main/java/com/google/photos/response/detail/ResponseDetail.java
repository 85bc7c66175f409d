/*
 * Defines a message class holding startMillis, endMillis and a bitField0_ integer, with a shared
 * default instance registered through bk.ag_2 when the class loads. Its method a maps integer
 * request codes to the memoized flag, a du built over the default instance, new instances, new
 * ResponseDetailBuilder objects, the default instance, and a bm created once and cached in PARSER.
 */
package com.google.photos.response.detail;

import com.google.ag.bk;

public final class ResponseDetail extends com.google.ag.bk<ResponseDetail, ResponseDetailBuilder> implements com.google.ag.dh {
  public static final ResponseDetail DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<ResponseDetail> PARSER;
  public int bitField0_;
  public long startMillis;
  public long endMillis;
  /**
   * Begins at 2 until request code 2 stores 1 for a non-null argument or 0 for null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ResponseDetail defaultInstance = new ResponseDetail();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ResponseDetail.class, defaultInstance);
  }

  private ResponseDetail() {}

  /**
   * Code 0 throws NullPointerException; codes outside 1 to 7 throw UnsupportedOperationException.
   * Example: a(4, null) yields i = 3 and returns a new ResponseDetail.
   */
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int i = methodToInvoke - 1;
    if (methodToInvoke != 0) {
      switch (i) {
        case 0:
          return Byte.valueOf(this.memoizedIsInitialized);
        case 1:
          byte isInitialized = arg != null ? ((byte)1) : ((byte)0);;
          this.memoizedIsInitialized = isInitialized;
          return null;
        case 2:
          Object[] objArr = {"", "", ""};
          Object obj2 = DEFAULT_INSTANCE;
          return new com.google.ag.du(obj2, "", objArr);
        case 3:
          return new ResponseDetail();
        case 4:
          Object obj4 = new ResponseDetailBuilder();
          return obj4;
        case 5:
          Object obj5 = DEFAULT_INSTANCE;
          return obj5;
        case 6:
          // Reads the volatile field once outside the lock and again inside it, so concurrent
          // first callers store a single bm.
          com.google.ag.dp<ResponseDetail> parser = PARSER;
          Object obj7 = parser;
          if (obj7 == null) {
            synchronized (ResponseDetail.class) {
              com.google.ag.dp<ResponseDetail> parser2 = PARSER;
              obj7 = parser2;
              if (obj7 == null) {
                parser2 = new com.google.ag.bm<ResponseDetail>(DEFAULT_INSTANCE);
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
