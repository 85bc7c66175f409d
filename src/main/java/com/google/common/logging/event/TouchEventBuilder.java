/*
 * Passes TouchEvent.DEFAULT_INSTANCE to its superclass, and TouchEvent.a creates one for code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TouchEventBuilder extends bl<TouchEvent, TouchEventBuilder> implements dh {
  TouchEventBuilder() {
    super(TouchEvent.DEFAULT_INSTANCE);
  }

}
