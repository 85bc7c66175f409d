/*
 * Holds an int priority and a boolean active flag, with a default instance built and registered in
 * bk.ag_2 when the class loads. The a method answers numbered requests: 1 and 2 give fixed
 * initialization answers, 3 builds a descriptor, 4 and 5 make a message and a builder, 6 returns
 * the default instance and 7 returns the parser made on first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PriorityMessage extends bk<PriorityMessage, PriorityMessageBuilder> implements dh {

  public static final PriorityMessage DEFAULT_INSTANCE;

  private static volatile dp<PriorityMessage> PARSER;

  public int priority_;
  /**
   * Both fields keep their Java defaults, 0 and false, in every new instance, including the
   * default instance.
   */
  public boolean active_;

  private PriorityMessage() {

  }

  static {
    PriorityMessage priorityMessage = new PriorityMessage();
    DEFAULT_INSTANCE = priorityMessage;
    bk.ag_2.put(PriorityMessage.class, priorityMessage);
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
          // Fixed answer of 1; this class keeps no per-instance flag, so case 1 has nothing to
          // store.
          return (byte) 1;
        case 1:
          return null;

        case 2:
          objects = new Object[]{"", ""};
          return new du(DEFAULT_INSTANCE, "", objects);

        case 3:
          return new PriorityMessage();

        case 4:
          return new PriorityMessageBuilder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          // The double-checked lock creates at most one bm for this class and publishes it through
          // the volatile field.
          dp<PriorityMessage> internalObject = PARSER;
          if (internalObject == null) {
            synchronized (PriorityMessage.class) {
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
}
