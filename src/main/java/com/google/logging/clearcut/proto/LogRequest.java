/*
 * Message class pairing a LogEvent with a ClientInfo; it is registered in bk.ag_2 as the class
 * loads.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LogRequest extends bk<LogRequest, LogRequestBuilder> implements dh {
  private static volatile dp<LogRequest> parser;
  public static final LogRequest defaultInstance = new LogRequest();

  public int bitField;
  public LogEvent event;
  public ClientInfo clientInfo;

  private LogRequest() {}

  static {
    bk.ag_2.put(LogRequest.class, defaultInstance);
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Request 3 builds a du from the default instance and a three-entry array.
        return new du(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
        return new LogRequest();
      case 4:
        return new LogRequestBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The parser is made lazily: a lock-free read of the volatile field, then a recheck under
        // the class lock, so only one bm is published even if threads race on the first request.
        dp<LogRequest> parser = LogRequest.parser;
        if (parser == null) {
          synchronized (LogRequest.class) {
            parser = LogRequest.parser;
            if (parser == null) {
              parser = new bm(defaultInstance);
              LogRequest.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
