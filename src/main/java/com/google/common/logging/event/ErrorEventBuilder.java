/*
 * Passes ErrorEvent.DEFAULT_INSTANCE to its superclass, and ErrorEvent's a method creates one for
 * code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ErrorEventBuilder extends bl<ErrorEvent, ErrorEventBuilder> implements dh {
  ErrorEventBuilder() {
    super(ErrorEvent.DEFAULT_INSTANCE);
  }

}
