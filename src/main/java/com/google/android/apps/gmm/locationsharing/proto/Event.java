/*
 * Event is a message with a timestamp, an integer kind, an untyped payload and a mode_ that starts
 * at 0, and it shares the integer-code dispatch in a with the other message classes. Its objects
 * array names Sighting.class, and EventBuilder starts from its DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Event extends bk<Event, EventBuilder>
    implements dh {
  private Event() {
  }

  public long timestamp;
  public int kind;
  public Object payload;
  public int mode_ = 0;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    // Codes are shifted down by one, so code 4 lands on case 3 and returns a new Event, and code 7
    // lands on case 6 and returns the parser. Negative codes and codes above 7 match no case and
    // reach the UnsupportedOperationException.
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Event();
      }
      case 4: { // new builder
        return new EventBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            Sighting.class,
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Event> parser = PARSER;
        if (parser == null) {
          synchronized (Event.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Event>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Event
      DEFAULT_INSTANCE = new Event();
  private static volatile dp<Event>
      PARSER;

  static {
    bk.ag_2.put(Event.class, DEFAULT_INSTANCE);
  }
}
