/*
 * Holds a message with a single int, startTime, plus flag bits in bitField0, served through the
 * numbered dispatch method a. Its message info passes ManeuverType's verifier with its strings. It
 * keeps no memoized state, so the first two cases return fixed results.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.maps.entity.ManeuverType;

public final class Timing extends GeneratedMessageLite<Timing, TimingBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<Timing> parser;
  public static final Timing defaultInstance = new Timing();
  public int bitField0;
  public int startTime;

  static {
    // Runs after defaultInstance is assigned, so the registered instance is non-null.
    GeneratedMessageLite.defaultInstanceMap.put(Timing.class, defaultInstance);
  }

  private Timing() {}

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
        // Always 1, because no memoized field is kept.
        result = (byte) 1;
        break;
      case 1:
        // The argument is ignored.
        result = null;
        break;
      case 2:
        // The verifier from ManeuverType follows the two strings and goes to RawMessageInfo
        // together with them.
        Object[] objects = {"", "", ManeuverType.verifier()};
        Timing instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new Timing();
        break;
      case 4:
        result = new TimingBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // Checked without the lock and again with it, so a single parser is published through the
        // volatile field.
        result = parser;
        if (result == null) {
          synchronized (Timing.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<Timing>) newBuilder;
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
