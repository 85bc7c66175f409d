/*
 * Defines a message with an int kind, an untyped value and an int flags field. Its descriptor
 * array also names EmptyMessage and StatusMessage. The usual dispatch method a serves instances,
 * builders and a single lazily built parser.
 */
package com.google.events.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventMessage
    extends bk<EventMessage, EventMessageBuilder> implements dh {
  public int flags = 0;
  public static final EventMessage DEFAULT_INSTANCE = new EventMessage();
  public int kind;
  /**
   * Declared as Object, so nothing here limits its runtime type; callers must check it before
   * casting.
   */
  public Object value;
  private static volatile dp<EventMessage> PARSER;

  private EventMessage() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
            return new du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                  "",
                  EmptyMessage.class,
                  StatusMessage.class,
                });
        case 3:
          return new EventMessage();
        case 4:
          return new EventMessageBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<EventMessage> parser = PARSER;
          if (parser == null) {
            synchronized (EventMessage.class) {
              parser = PARSER;
              if (parser == null) {
                // Created only after the second null check under the class lock, so racing threads
                // share one parser.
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
    bk.ag_2.put(EventMessage.class, DEFAULT_INSTANCE);
  }
}
