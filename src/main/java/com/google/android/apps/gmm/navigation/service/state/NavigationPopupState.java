/*
 * Wraps popup information as a NAVIGATION_POPUP event that is interruptive and deferrable. It is
 * never urgent and its expiry is Long.MAX_VALUE, both inherited from BaseNavigationEvent.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.maps.routing.proto.PopupInfo;

/**
 * The state of an incoming navigation popup.
 */
public final class NavigationPopupState extends BaseNavigationEvent {
  public final PopupInfo popupInfo;

  public NavigationPopupState(PopupInfo popupInfo) {
    this.popupInfo = popupInfo;
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.NAVIGATION_POPUP;
  }

  @Override
  public final boolean isInterruptive() {
    return true;
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }
}
