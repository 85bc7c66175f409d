/*
 * Records a boolean online flag as an OFFLINE_TO_ONLINE_TRANSITION event that does not interrupt
 * but may be deferred. Urgency, expiry and dismissal use the base-class defaults.
 */
package com.google.android.apps.gmm.navigation.service.state;

/**
 * The state of a transition between offline and online modes.
 */
public final class OfflineToOnlineState extends BaseNavigationEvent {
  public final boolean online;

  public OfflineToOnlineState(boolean online) {
    this.online = online;    
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.OFFLINE_TO_ONLINE_TRANSITION;
  }

  @Override
  public final boolean isInterruptive() {
    return false;
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }
}
