/*
 * Holds a message that has no data fields; all of its work is done through the numbered dispatch
 * method a. The class registers its default instance in GeneratedMessageLite.defaultInstanceMap.
 * From that instance, a returns new instances, builders, message info built from an empty object
 * array, and a parser that is created only once.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;

public final class ImpressionEvent extends GeneratedMessageLite<ImpressionEvent,
    ImpressionEventBuilder> implements MessageLiteOrBuilder {
  private static volatile Parser<ImpressionEvent> parser;
  public static final ImpressionEvent defaultInstance = new ImpressionEvent();
  private byte memoizedIsInitialized = 2;

  static {
    // Registered after the field initializer has run, so the map never receives null.
    GeneratedMessageLite.defaultInstanceMap.put(ImpressionEvent.class, defaultInstance);
  }

  private ImpressionEvent() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // zero does not name any method
    if (methodToInvoke == 0) {
      // Throwing null raises a NullPointerException, so selector 0 never reaches the switch.
      throw null;
    }
    Object result;
    Object newBuilder;
    // The selector is shifted down by one: selectors 1 to 7 map to cases 0 to 6, and anything
    // above 7 throws UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        // Any non-null argument records 1 and null records 0; case 0 returns 2 until this first
        // runs.
        this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // The array is empty, matching a message that declares no data fields.
        Object[] objects = new Object[0];
        ImpressionEvent instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new ImpressionEvent();
        break;
      case 4:
        result = new ImpressionEventBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // The volatile read and a second read under the class lock make sure the parser is created
        // and published at most once.
        result = parser;
        if (result == null) {
          synchronized (ImpressionEvent.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<ImpressionEvent>) newBuilder;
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
