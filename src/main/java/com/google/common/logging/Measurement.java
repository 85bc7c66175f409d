/*
 * Holds a message with a float ratio and an int index, plus flag bits in bitField0; all of its
 * work goes through the numbered dispatch method a. Its message info passes the EventKinds
 * validator along with its strings. Unlike the other messages, it keeps no memoized state, so the
 * first two cases return fixed results.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;

public final class Measurement extends GeneratedMessageLite<Measurement, MeasurementBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<Measurement> parser;
  public static final Measurement defaultInstance = new Measurement();
  public int bitField0;
  public float ratio;
  public int index;

  static {
    // Runs after defaultInstance is assigned, so a non-null instance is registered.
    GeneratedMessageLite.defaultInstanceMap.put(Measurement.class, defaultInstance);
  }

  private Measurement() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // zero does not name any method
    if (methodToInvoke == 0) {
      // Throwing null raises a NullPointerException, so selector 0 never reaches the switch.
      throw null;
    }
    Object result;
    Object newBuilder;
    switch (methodToInvoke - 1) {
      case 0:
        // Always returns 1, because this class keeps no memoized field.
        result = (byte) 1;
        break;
      case 1:
        // The argument is ignored and nothing is stored.
        result = null;
        break;
      case 2:
        // The validator is placed third, between the strings, so EventKinds' range check is passed
        // to RawMessageInfo along with this message's strings.
        Object[] objects = {"", "", EventKinds.getValidator(), ""};
        Measurement instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new Measurement();
        break;
      case 4:
        result = new MeasurementBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // Double-checked locking on the volatile field, so only one parser is published.
        result = parser;
        if (result == null) {
          synchronized (Measurement.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<Measurement>) newBuilder;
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
