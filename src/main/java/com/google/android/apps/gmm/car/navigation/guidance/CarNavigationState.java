/*
 * Holds the latest navigation mode from session events and the latest navigation target. It calls
 * the listener only when the mode implied by the target equals the reported mode.
 * NavigationStateSubscriber writes both fields and calls notifyIfReady after each event.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.EventBus;

import dagger.Lazy;

/**
 * Tracks the navigation mode and target, and notifies the listener once both agree.
 */
public final class CarNavigationState {
  public final Lazy<NavigationServiceProvider> serviceProvider;
  public final EventBus eventBus;

  @f.a.a_2
  public NavigationStateListener listener;

  @f.a.a_2
  public NavigationMode navigationMode;
  @f.a.a_2
  public NavigationTarget currentStatus;
  // Set when a new session state has been received.
  public boolean pendingUpdate;

  public CarNavigationState(
      Lazy<NavigationServiceProvider> serviceProvider,
      EventBus eventBus) {
    if (serviceProvider == null) {
      throw new NullPointerException();
    }
    this.serviceProvider = serviceProvider;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
  }

  /**
   * Notifies the listener when the pending mode matches the current target.
   */
  final void notifyIfReady() {
    // pendingUpdate is set only by a session event, so a target change alone notifies nobody until
    // a session event arrives. By then currentStatus must be non-null.
    if (pendingUpdate) {
      NavigationMode pendingMode = navigationMode;
      if (currentStatus == null) {
        throw new NullPointerException();
      }
      NavigationTarget pendingInfo = currentStatus;

      // rerouteInfo takes priority: rerouteInfo present means GUIDED_NAV, only reroutePlan means
      // FREE_NAV, and neither means null. That null matches the null mode recorded for a session
      // that has not started.
      NavigationMode session =
          pendingInfo.rerouteInfo == null
              ? pendingInfo.reroutePlan != null ? NavigationMode.FREE_NAV : null
              : NavigationMode.GUIDED_NAV;
      if (pendingMode == session) {
        // Cleared before the callback, so one session event yields at most one notification.
        pendingUpdate = false;
        if (listener == null) {
          throw new NullPointerException();
        }
        if (currentStatus == null) {
          throw new NullPointerException();
        }
        listener.onNavigationStateChanged(currentStatus);
      }
    }
  }
}
