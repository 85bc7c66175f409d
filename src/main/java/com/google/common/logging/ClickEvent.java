/*
 * Holds a message whose work is done by the dispatch method a, selected by number. The class
 * registers its shared default instance in GeneratedMessageLite.defaultInstanceMap, and a draws on
 * that instance to build new instances, builders, message info and a parser that is created once.
 * The fields target, label, clickType and duration hold the message data, and bitField0 holds flag
 * bits beside them.
 */
package com.google.common.logging;

import com.google.ag.DefaultInstanceBasedParser;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.common.logging.directions.Coordinate;
import com.google.common.logging.directions.LoggingEvent;
import com.google.common.logging.directions.RouteStep;

public final class ClickEvent extends GeneratedMessageLite<ClickEvent, ClickEventBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<ClickEvent> parser;
  public static final ClickEvent defaultInstance = new ClickEvent();
  public int bitField0;
  public Object target;
  public Object label;
  public int clickType;
  public int duration;
  /**
   * Starts at 2, which dispatch case 1 returns until case 2 overwrites it with 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    // This runs after the field initializer on defaultInstance, so the instance registered here is
    // never null.
    GeneratedMessageLite.defaultInstanceMap.put(ClickEvent.class, defaultInstance);
  }

  private ClickEvent() {
    this.clickType = 0;
    this.duration = 0;
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // zero does not name any method
    if (methodToInvoke == 0) {
      // Throwing null raises a NullPointerException, so a(0, x) fails before the switch.
      throw null;
    }
    Object result;
    Object newBuilder;
    // The selector is shifted down by one: for example, a(5, null) reaches case 4 and returns a
    // new builder, and a(8, x) or any higher selector reaches default.
    switch (methodToInvoke - 1) {
      case 0:
        result = this.memoizedIsInitialized;
        break;
      case 1:
        // Any non-null argument stores 1, and null stores 0.
        this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        result = null;
        break;
      case 2:
        // The array lists five strings, then three message classes, which RawMessageInfo receives
        // together with the default instance.
        Object[] objects = {"", "", "", "", "",
                    LoggingEvent.class, RouteStep.class, Coordinate.class};
        ClickEvent instance = defaultInstance;
        result = new RawMessageInfo(instance, "", objects);
        break;
      case 3:
        result = new ClickEvent();
        break;
      case 4:
        result = new ClickEventBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        // Double-checked locking. The volatile read skips the lock once parser is set, and the
        // second read inside the lock stops two threads from each creating and publishing a
        // parser.
        result = parser;
        if (result == null) {
          synchronized (ClickEvent.class) {
            result = parser;
            if (result == null) {
              newBuilder = new DefaultInstanceBasedParser<>(defaultInstance);
              result = newBuilder;
              parser = (Parser<ClickEvent>) newBuilder;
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
