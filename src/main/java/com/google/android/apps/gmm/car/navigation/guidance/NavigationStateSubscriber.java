/*
 * Event bus subscriber that dispatches on swShift. Value 0 handles a NavigationSessionState and
 * value 1 handles a NavigationTarget; each case writes into the target CarNavigationState and then
 * calls notifyIfReady.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.navigation.service.model.NavigationSessionState;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Forwards navigation session and target events to a {@link CarNavigationState}. */
public final class NavigationStateSubscriber<T> extends TypedEvent<T> {
  public NavigationStateSubscriber(int swShift, Class<?> eventClass, T target,
      ThreadType executionThread) {
    super(eventClass, target, executionThread);
    this.swShift = swShift;
  }
  @Override
  public final void handleEvent(Object event) {
    switch (swShift) {
      case 0:
      {
        final CarNavigationState target = (CarNavigationState) this.target;
        NavigationSessionState state = (NavigationSessionState) event;
        // A session that has not started records a null mode, which matches a target that has
        // neither reroute field.
        target.navigationMode =
            state.isStarted() ? state.getMode() : null;
        // Marks that a notification is owed. The flag stays set until the target's implied mode
        // matches.
        target.pendingUpdate = true;
        target.notifyIfReady();
      }
      break;
      case 1:
      {
        final CarNavigationState target = (CarNavigationState) this.target;
        NavigationTarget newStatus = (NavigationTarget) event;
        // Without a pending session update, a target must already be stored, otherwise
        // NullPointerException is thrown.
        if (!target.pendingUpdate) {
          NavigationTarget currentStatus = target.currentStatus;
          if (currentStatus == null) {
            throw new NullPointerException();
          }
          if (currentStatus.rerouteInfo == null && currentStatus.reroutePlan == null) {}
          if (newStatus.rerouteInfo == null && newStatus.reroutePlan == null) {}
        }
        // The new target is stored whether or not an update is pending, so notifyIfReady always
        // compares against the newest target.
        target.currentStatus = newStatus;
        target.notifyIfReady();
      }
      break;
      default:
        // Any other swShift value is rejected.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
  private final int swShift;
}
