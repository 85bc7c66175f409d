/*
 * Passes ClickEvent.DEFAULT_INSTANCE to its superclass, and ClickEvent's a method creates one of
 * these for code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClickEventBuilder extends bl<ClickEvent, ClickEventBuilder> implements dh {
  ClickEventBuilder() {
    super(ClickEvent.DEFAULT_INSTANCE);
  }

}
