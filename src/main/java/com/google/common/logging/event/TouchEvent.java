/*
 * Describes a touch record with an int, a long, five strings and a payload_ field of type bz. It
 * answers the coded requests of a(int, Object) like the other event records.
 */
package com.google.common.logging.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TouchEvent extends bk<TouchEvent, TouchEventBuilder> implements dh {
  public static final TouchEvent DEFAULT_INSTANCE = new TouchEvent();
  private static volatile dp<TouchEvent> PARSER;
  public int flags_;
  /**
   * The string fields start as the empty string, not null, in every new instance, including the
   * default.
   */
  public String id_ = "";
  public String label_ = "";
  public String name_ = "";
  /**
   * Every instance starts with the shared bs.b value rather than its own object.
   */
  public bz payload_ = bs.b;
  public long timestamp_;
  public String title_ = "";
  public String value_ = "";

  private TouchEvent() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The object array holds eight entries, none of them a verifier.
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
      case 3:
        return new TouchEvent();
      case 4:
        return new TouchEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<TouchEvent> parser = PARSER;
        if (parser == null) {
          synchronized (TouchEvent.class) {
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
    bk.ag_2.put(TouchEvent.class, DEFAULT_INSTANCE);
  }

}
