/*
 * Message that holds a repeated list of Event entries. It handles numbered requests the same way
 * as Event, with a parser made once and the default instance registered when the class loads.
 */
package com.google.android.apps.gmm.notification.events.log.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EventLog extends bk<EventLog, EventLogBuilder> implements dh {
  public static final EventLog defaultInstance;
  private static volatile dp<EventLog> parser;

  public ce<Event> events = (ce<Event>) (ce) dt.b;

  private EventLog() {}

  @Override
  protected final Object a(int which, Object other) {
    // Uses the same numbering as Event: request n reaches case n-1, so request 4 returns a new
    // EventLog, and numbers outside 1 to 7 throw.
    switch (which - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
          "",
          Event.class
        };
        return new du(defaultInstance, "", objects);
      case 3:
        return new EventLog();
      case 4:
        return new EventLogBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The parser is stored once through double-checked locking on EventLog.class, with the
        // volatile field read again under the lock.
        dp<EventLog> p = parser;
        if (p == null) {
          synchronized (EventLog.class) {
            p = parser;
            if (p == null) {
              p = new bm<>(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Put into bk.ag_2 under EventLog.class when the class loads, before any instance can be
    // requested.
    defaultInstance = new EventLog();
    bk.ag_2.put(EventLog.class, defaultInstance);
  }
}
