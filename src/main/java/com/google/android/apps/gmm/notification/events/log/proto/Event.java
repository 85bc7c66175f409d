/*
 * Message for one notification event, holding an action type number, a timestamp in milliseconds,
 * a label and a bit field. Its a(int, Object) method answers numbered requests for the default
 * instance, a new instance, a builder and a parser that is made once.
 */
package com.google.android.apps.gmm.notification.events.log.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Event extends bk<Event, EventBuilder> implements dh {
  public static final Event defaultInstance;
  private static volatile dp<Event> parser;

  public int bitField0;
  /**
   * Holds the raw number; ActionType.forNumber turns it back into a constant, or gives null for
   * numbers outside 0 to 4.
   */
  public int actionType;
  public long timestampMillis;
  public String label = "";

  private Event() {}

  @Override
  protected final Object a(int which, Object other) {
    // Requests are numbered from 1, so subtracting one maps them to cases 0 to 6; request 7, for
    // example, returns the parser, and any number outside 1 to 7 throws
    // UnsupportedOperationException.
    switch (which - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          ActionType.internalGetValueMap(),
          "",
          ""
        };
        return new du(defaultInstance, "", objects);
      case 3:
        return new Event();
      case 4:
        return new EventBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking: the volatile field is read once, then read again under the class
        // lock, so only one parser is stored even when threads race.
        dp<Event> p = parser;
        if (p == null) {
          synchronized (Event.class) {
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
    // The default instance is built and put into bk.ag_2 under Event.class when the class loads,
    // before any request can ask for it.
    defaultInstance = new Event();
    bk.ag_2.put(Event.class, defaultInstance);
  }
}
