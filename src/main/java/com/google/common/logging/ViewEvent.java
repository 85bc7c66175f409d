/*
 * Holds a message with an int sequence and a Descriptor origin, served through the numbered
 * dispatch method a. That method uses the default instance registered in
 * GeneratedMessageLite.defaultInstanceMap to produce instances, builders, message info and a
 * parser that is created once.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.shared.logs.types.Descriptor;

public final class ViewEvent extends GeneratedMessageLite<ViewEvent, ViewEventBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<ViewEvent> parser;
  public static final ViewEvent defaultInstance = new ViewEvent();
  public int sequence;
  public Descriptor origin;
  /**
   * Holds 2 until dispatch case 1 records 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    // Runs after the field initializer, so a non-null instance is registered.
    GeneratedMessageLite.defaultInstanceMap.put(ViewEvent.class, defaultInstance);
  }

  private ViewEvent() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // zero does not name any method
    if (methodToInvoke == 0) {
      // Throwing null raises a NullPointerException, so selector 0 never reaches the switch.
      throw null;
    }
    Object result;
    Object newBuilder;
    // The selector is shifted down by one: a(6, null) reaches case 5 and returns the shared
    // default instance, and selectors above 7 throw UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // Two strings, one for each instance field, sequence and origin.
        Object[] objects = {"", ""};
        ViewEvent instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new ViewEvent();
        break;
      case 4:
        result = new ViewEventBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // The volatile field is read once outside and once inside the class lock, so concurrent
        // first calls still share a single parser.
        result = parser;
        if (result == null) {
          synchronized (ViewEvent.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<ViewEvent>) newBuilder;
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
