/*
 * Declares a message for one element event, carrying visible and enabled flags, a start point, a
 * duration and an eventType stored as a plain int. The descriptor returned for code 3 carries
 * EventType.internalGetVerifier() after its string entries. Other codes return the initialization
 * flag, new objects, the default instance or the shared parser.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.routing.EventType;

public final class ElementEvent extends bk<ElementEvent, ElementEventBuilder> implements dh {
  private static volatile dp<ElementEvent> PARSER;

  public static final ElementEvent DEFAULT_INSTANCE = new ElementEvent();

  public int bitField0_;
  public boolean visible;
  public int startX;
  public int startY;
  public int duration;
  public boolean enabled;
  /**
   * Kept as a raw int, 0 on a new instance until set.
   */
  public int eventType;

  static {
    bk.ag_2.put(ElementEvent.class, DEFAULT_INSTANCE);
  }

  private ElementEvent() {}

  // Message runtime hooks, selected by a one-based operation code.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    // Subtracting 1 turns the one-based code into the case index, so code 1 reaches case 0 and
    // code 7 reaches case 6.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          EventType.internalGetVerifier()
        });
      case 3:
        return new ElementEvent();
      case 4:
        return new ElementEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ElementEvent> parser = PARSER;
        if (parser == null) {
          synchronized (ElementEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ElementEvent>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        // Every caller gets the same parser object once it exists.
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
