/*
 * Defines a field-less message whose descriptor has an empty object array; EventMessage's
 * descriptor names this class. Its method a always reports initialization byte 1 and builds its
 * parser once, on first request.
 */
package com.google.events.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusMessage
    extends bk<StatusMessage, StatusMessageBuilder> implements dh {
  public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
  private static volatile dp<StatusMessage> PARSER;

  private StatusMessage() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      switch (methodToInvoke - 1) {
        case 0:
          // Constant 1 with no stored state, so case 1 has nothing to record and returns null.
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
          return new StatusMessage();
        case 4:
          return new StatusMessageBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<StatusMessage> parser = PARSER;
          if (parser == null) {
            synchronized (StatusMessage.class) {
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
    // Registers DEFAULT_INSTANCE keyed by this class when the class initializes, after the field
    // above is assigned.
    bk.ag_2.put(StatusMessage.class, DEFAULT_INSTANCE);
  }
}
