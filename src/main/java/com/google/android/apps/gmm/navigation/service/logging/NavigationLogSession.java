/*
 * Holds one navigation logging session: its id, tag, event id list and the builder whose event the
 * setters fill in. Each setter calls the builder's G(), sets one presence bit in the event's kind
 * and then writes the value. Every method synchronizes on the session, so writes arriving from
 * different callbacks never interleave. build() returns the builder's L() result as a
 * NavigationEvent.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.common.logging.event.NavigationEvent;
import com.google.common.logging.event.NavigationEventBuilder;

import java.util.List;

public final class NavigationLogSession
{
  private final NavigationEventBuilder builder;
  public final List<Integer> eventIds;
  /**
   * Callbacks compare this with the logger's current sessionId and discard any result that belongs
   * to an older session.
   */
  public final int sessionId;
  public final String sessionTag;

  NavigationLogSession(int sessionId,
      NavigationEventBuilder event, List<Integer> eventIds, String sessionTag) {
    this.sessionId = sessionId;
    this.builder = event;
    this.eventIds = eventIds;
    this.sessionTag = sessionTag;
  }

  final synchronized void setCached(boolean cached) {
      NavigationEventBuilder eventBuilder = this.builder;
      // G() comes before each write to b_3; the readers further down skip it.
      eventBuilder.G();
      NavigationEvent event = (NavigationEvent) eventBuilder.b_3;
      // Each field owns a distinct bit: cached 0x800000, enabled 0x1000000, focused 0x2000000,
      // default 0x4000000 and visible 0x8000000. OR-ing leaves the other bits intact, so calls can
      // be made in any order.
      event.kind |= 0x800000;

      event.isCached = cached;
  }
  
  final synchronized void setEnabled(boolean enabled)
  {
    NavigationEventBuilder eventBuilder = this.builder;
    eventBuilder.G();
    NavigationEvent event = (NavigationEvent) eventBuilder.b_3;
    // ClearcutResultCallback calls this for the category with ordinal 0.
    event.kind |= 0x1000000;

    event.isEnabled = enabled;
  }
  
  final synchronized void setFocused(boolean focused)
  {
    NavigationEventBuilder eventBuilder = this.builder;
    eventBuilder.G();
    NavigationEvent event = (NavigationEvent) eventBuilder.b_3;
    // ClearcutResultCallback calls this for the category with ordinal 1.
    event.kind |= 0x2000000;

    event.isFocused = focused;
  }
  
  final synchronized void setDefault(boolean isDefault)
  {
    NavigationEventBuilder eventBuilder = this.builder;
    eventBuilder.G();
    NavigationEvent event = (NavigationEvent) eventBuilder.b_3;
    // ClearcutResultCallback calls this for the category with ordinal 2.
    event.kind |= 0x4000000;

    event.isDefault = isDefault;
  }
  
  final synchronized void setVisible(boolean visible)
  {
    NavigationEventBuilder eventBuilder = this.builder;
    eventBuilder.G();
    NavigationEvent event = (NavigationEvent) eventBuilder.b_3;
    event.kind |= 0x8000000;

    event.isVisible = visible;
  }
  
  /**
   * The readers take the same lock as the writers and read b_3 directly.
   */
  final synchronized boolean isActive()
  {
      return ((NavigationEvent) builder.b_3).isActive;
  }
  
  final synchronized boolean isPrimary()
  {
      return ((NavigationEvent) builder.b_3).isPrimary;
  }
  
  final synchronized boolean isPending()
  {
      return ((NavigationEvent) builder.b_3).isPending;
  }
  
  final synchronized NavigationEvent build()
  {
    return (NavigationEvent) builder.L();
  }
}
