/*
 * Holds an int buffer size and an int timeout that starts at 3000, and exposes its default
 * instance under two names. The static block builds and registers that instance, and
 * TimeoutMessageBuilder passes it to bl. The a method answers numbered requests with fixed
 * initialization answers, a descriptor, new messages or builders, the default instance, or a
 * parser created on first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimeoutMessage extends bk<TimeoutMessage, TimeoutMessageBuilder> implements dh {

  public static final TimeoutMessage DEFAULT_INSTANCE;

  private static volatile dp<TimeoutMessage> PARSER;

  public int bufferSize_;
  /**
   * The initializer runs in every constructor call, so DEFAULT_INSTANCE and every instance from
   * case 3 start with 3000, while bufferSize_ starts at 0.
   */
  public int timeoutMs_ = 3000;

  private TimeoutMessage() {
  }

  static {
    TimeoutMessage timeoutMessage = new TimeoutMessage();
    DEFAULT_INSTANCE = timeoutMessage;
    bk.ag_2.put(TimeoutMessage.class, timeoutMessage);
  }

  @Override
  protected final Object a(
      int methodToInvoke, Object arg0) {
    Object[] objects = null;
    int switchingValue = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    } else {
      switch (switchingValue) {

        case 0:
          // Fixed answer of 1; nothing about initialization is kept per instance.
          return (byte) 1;
        case 1:
          return null;

        case 2:
          objects = new Object[]{"", ""};
          return new du(DEFAULT_INSTANCE, "", objects);

        case 3:
          return new TimeoutMessage();

        case 4:
          return new TimeoutMessageBuilder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          // Double-checked lock: at most one bm is created for this class and published through
          // the volatile PARSER.
          dp<TimeoutMessage> internalObject = PARSER;
          if (internalObject == null) {
            synchronized (TimeoutMessage.class) {
              internalObject = PARSER;
              if (internalObject == null) {
                internalObject = new bm<>(DEFAULT_INSTANCE);
                PARSER = internalObject;
              }
            }
          }
          return internalObject;

        default:
          throw new UnsupportedOperationException();
      }
    }
  }

    /** The default instance under the other name that callers use. */
    public static final TimeoutMessage defaultInstance = DEFAULT_INSTANCE;
}
