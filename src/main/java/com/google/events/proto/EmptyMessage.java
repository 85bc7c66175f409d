/*
 * Defines a message with no fields of its own. Its descriptor gets an empty object array, every
 * instance reports the initialization byte 1, and case 1 ignores its argument.
 */
package com.google.events.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage
    extends bk<EmptyMessage, EmptyMessageBuilder> implements dh {
  public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
  private static volatile dp<EmptyMessage> PARSER;

  private EmptyMessage() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      // Codes outside 1 to 7 fall below 0 or above 6 after the subtraction and throw
      // UnsupportedOperationException.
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
                });
        case 3:
          return new EmptyMessage();
        case 4:
          return new EmptyMessageBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<EmptyMessage> parser = PARSER;
          if (parser == null) {
            synchronized (EmptyMessage.class) {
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
    // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual order, so
    // the registered value is never null.
    bk.ag_2.put(EmptyMessage.class, DEFAULT_INSTANCE);
  }
}
