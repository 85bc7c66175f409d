/*
 * Message class for the uploaded batch, holding a LogRequest, an ag event and a list of LogRecord
 * entries. Its dispatcher uses the same request numbers as the other message classes, except that
 * requests 1 and 2 read and set memoizedIsInitialized instead of returning fixed values.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.common.logging.directions.ag;

public final class LogBatch extends bk<LogBatch, LogBatchBuilder> implements dh {
  private static volatile dp<LogBatch> parser;
  public static final LogBatch defaultInstance = new LogBatch();

  public int bitField;
  /**
   * Starts at 2; request 1 returns this byte, and request 2 sets it to 1 for a non-null arg and 0
   * for null.
   */
  private byte memoizedIsInitialized = 2;
  public LogRequest request;
  public ag logEvent;
  /**
   * Starts as the shared dt.b list, cast unchecked to ce<LogRecord>.
   */
  public ce<LogRecord> records = (ce) dt.b;

  private LogBatch() {}

  static {
    bk.ag_2.put(LogBatch.class, defaultInstance);
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object returnValue = null;
    switch (method - 1) {
      case 0:
        returnValue = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = (arg != null) ? (byte) 1 : 0;
        returnValue = null;
        break;
      case 2:
        returnValue = new du(defaultInstance, "",
            (Object[]) new Object[]{
                "",
                "",
                "",
                "",
                LogRecord.class,});
        break;
      case 3:
        returnValue = new LogBatch();
        break;
      case 4:
        returnValue = new LogBatchBuilder();
        break;
      case 5:
        returnValue = defaultInstance;
        break;
      case 6:
        dp<LogBatch> parser = LogBatch.parser;
        if (parser == null) {
          synchronized (LogBatch.class) {
            parser = LogBatch.parser;
            if (parser == null) {
              parser = new bm(defaultInstance);
              LogBatch.parser = parser;
            }
          }
        }
        // Returns directly rather than through returnValue, after the same double-checked creation
        // as the other message classes.
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return returnValue;
  }
}
