/*
 * Describes an error record of four int fields and a details_ field of type as. It answers the
 * coded requests of a(int, Object) with the same switch layout as the other event records here.
 * The object array it passes to du has five entries and no value verifier.
 */
package com.google.common.logging.event;

import com.google.ag.as;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ErrorEvent extends bk<ErrorEvent, ErrorEventBuilder> implements dh {
  public static final ErrorEvent DEFAULT_INSTANCE = new ErrorEvent();
  private static volatile dp<ErrorEvent> PARSER;
  public int code_;
  public int column_;
  public as details_;
  public int line_;
  public int depth_;

  private ErrorEvent() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // a(3, obj) builds the du object, a(6, obj) returns the shared default and a(7, obj) returns
    // the lazily built parser.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new ErrorEvent();
      case 4:
        return new ErrorEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ErrorEvent> parser = PARSER;
        if (parser == null) {
          synchronized (ErrorEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Runs after the field initializer above, so the value put into bk.ag_2 is never null.
    bk.ag_2.put(ErrorEvent.class, DEFAULT_INSTANCE);
  }

}
