/*
 * Holds a message with an int type and a PlainMessage info, served through the numbered dispatch
 * method a. That method uses the default instance registered in
 * GeneratedMessageLite.defaultInstanceMap to produce instances, builders, message info and a
 * single lazily created parser.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.empty.proto.PlainMessage;

public final class Session extends GeneratedMessageLite<Session, SessionBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<Session> parser;
  public static final Session defaultInstance = new Session();
  public int type;
  public PlainMessage info;
  /**
   * Starts at 2 and is overwritten with 0 or 1 by dispatch case 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    // Registration follows the field initializer, so the instance put in the map is never null.
    GeneratedMessageLite.defaultInstanceMap.put(Session.class, defaultInstance);
  }

  private Session() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // zero does not name any method
    if (methodToInvoke == 0) {
      // Throwing null raises a NullPointerException, so selector 0 never reaches the switch.
      throw null;
    }
    Object result;
    Object newBuilder;
    // The selector is shifted down by one, so selectors 1 to 7 reach cases 0 to 6, and selectors
    // above 7 throw UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // Two strings, one for each instance field, type and info.
        Object[] objects = {"", ""};
        Session instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new Session();
        break;
      case 4:
        result = new SessionBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // Double-checked locking: the volatile field is read before and inside the class lock, so
        // only one parser is created.
        result = parser;
        if (result == null) {
          synchronized (Session.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<Session>) newBuilder;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
