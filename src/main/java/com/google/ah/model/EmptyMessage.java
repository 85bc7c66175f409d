/*
 * Defines a message type with no fields, whose method a answers each operation by number: the
 * initialization state, an empty field description, new instances, builders, the shared default
 * instance and a lazily built parser. The static block creates DEFAULT_INSTANCE and registers it
 * in ag_2 under EmptyMessage.class. EmptyMessageBuilder starts from that same instance, so the
 * class must be initialized before any builder exists.
 */
package com.google.ah.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends bk<EmptyMessage, EmptyMessageBuilder> implements
    dh {

  private EmptyMessage() {
  }

  // Generated-message dispatch: methodId is the operation's ordinal plus one, 0 standing for null.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int methodId, Object arg) {
    // Subtracting one maps methodId 1 to case 0; Integer.MIN_VALUE wraps to Integer.MAX_VALUE and
    // falls to default.
    int switchingValue = methodId - 1;
    if (methodId == 0) {
      throw null;
    }

    switch (switchingValue) {
      case 0: {
        // No fields, so always initialized.
        return Byte.valueOf((byte) 1);
      }
      case 1: {
        // Unlike the sibling types, the set operation here ignores arg and stores nothing, since
        // case 0 never changes.
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
        };
        String info = "";
        return new du(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        EmptyMessage emptyMessage = new EmptyMessage();
        return emptyMessage;
      }
      case 4: {
        return new EmptyMessageBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<EmptyMessage> parser = PARSER;
        if (parser == null) {
          // The volatile PARSER is read again under the class lock, so concurrent first calls
          // create only one parser.
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<EmptyMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // DEFAULT_INSTANCE is assigned before registration, so the field and the ag_2 entry hold the
    // same object.
    ag_2.put(EmptyMessage.class, defaultInstance);
  }

  private static volatile dp<EmptyMessage> PARSER;

}
