/*
 * Message class for one record with a tag, which starts empty, and a source type. Its dispatcher
 * answers the same seven requests as the other message classes and throws
 * UnsupportedOperationException for any other number.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LogRecord extends bk<LogRecord, LogRecordBuilder> implements dh {
  private static volatile dp<LogRecord> parser;
  public static final LogRecord defaultInstance = new LogRecord();

  public int bitField;
  public String tag = "";
  public int sourceType;

  private LogRecord() {}

  static {
    bk.ag_2.put(LogRecord.class, defaultInstance);
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Requests are one-based: method 1 lands on case 0 and returns byte 1, and method 7 lands on
    // case 6 and returns the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "",
            new Object[]{
                "",
                "",
                "",});
      case 3:
        return new LogRecord();
      case 4:
        return new LogRecordBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<LogRecord> parser = LogRecord.parser;
        if (parser == null) {
          synchronized (LogRecord.class) {
            parser = LogRecord.parser;
            if (parser == null) {
              parser = new bm(defaultInstance);
              LogRecord.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
