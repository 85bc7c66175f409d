/*
 * Holds a retry count, a client id string, a source type and two readiness flags, answering its
 * base class's operation requests through a. The id string starts empty. The default instance
 * registered in bk.ag_2 at class load also seeds builders and the parser that is created on first
 * request.
 */
package com.google.common.logging.upload;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class UploadRequest extends bk<UploadRequest, UploadRequestBuilder> implements dh {

  public static final UploadRequest DEFAULT_INSTANCE = new UploadRequest();

  /**
   * Lazily built parser; volatile so the unlocked first read sees either null or a complete
   * object.
   */
  private static volatile dp<UploadRequest> PARSER;
  public int retryCount;
  public String clientId;
  public int sourceType;
  public boolean isReady;
  public boolean isForeground;

  static {
    bk.ag_2.put(UploadRequest.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so instances come only from this class. Each starts with an empty clientId, zero
   * counters and false flags.
   */
  private UploadRequest() {
    this.clientId = "";
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // Operation code minus one picks the case; for example, code 5 is case 4, which returns a new
    // builder. Other codes throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", "", "", ""};
        UploadRequest uploadRequest = DEFAULT_INSTANCE;
        return new du(uploadRequest, "", objArr);
      case 3:
        return new UploadRequest();
      case 4:
        return new UploadRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // Without this second check, two threads that both saw null could each store a different
        // parser.
        synchronized (UploadRequest.class) {
          responseVar = PARSER;
          if (responseVar == null) {
            responseVar = new bm(DEFAULT_INSTANCE);
            PARSER = responseVar;
          }
        }
        return responseVar;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
