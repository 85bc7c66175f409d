/*
 * Passes NavigationEvent.DEFAULT_INSTANCE to its superclass, and NavigationEvent.a returns a new
 * one for code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NavigationEventBuilder extends bl<NavigationEvent, NavigationEventBuilder> implements dh {
  NavigationEventBuilder() {
    super(NavigationEvent.DEFAULT_INSTANCE);
  }

}
