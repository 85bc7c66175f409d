/*
 * Message class carrying an event code, a package name and a version code and name; the string
 * fields start empty, not null. Its dispatcher has the same seven requests as ClientInfo, but with
 * a four-entry du and no verifier.
 */
package com.google.logging.clearcut.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LogEvent extends bk<LogEvent, LogEventBuilder> implements dh {
  private static volatile dp<LogEvent> parser;
  public static final LogEvent defaultInstance = new LogEvent();

  public int eventCode;
  public String packageName = "";
  public int versionCode;
  public String versionName = "";

  private LogEvent() {}

  static {
    // Registered in bk.ag_2 during static initialization, before any dispatcher request can run.
    bk.ag_2.put(LogEvent.class, defaultInstance);
  }

  @Override
  protected final Object a(int method, Object arg) {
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
                "",
                "",});
      case 3:
        return new LogEvent();
      case 4:
        return new LogEventBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<LogEvent> parser = LogEvent.parser;
        if (parser == null) {
          synchronized (LogEvent.class) {
            parser = LogEvent.parser;
            if (parser == null) {
              parser = new bm(defaultInstance);
              LogEvent.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
