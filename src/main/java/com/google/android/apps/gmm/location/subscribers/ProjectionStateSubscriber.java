/*
 * Clears a start timestamp on a NavigationLocationState payload when car projection or wearable
 * location use ends. Case 0 handles GmmCarProjectionStateEvent and case 1 handles
 * WearableLocationStatusEvent. Each writes Long.MIN_VALUE only when its feature is no longer
 * active and otherwise leaves the field alone, so this class never sets a start time.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.wearable.api.WearableLocationStatusEvent;

/**
 * Generated subscriber that resets {@link NavigationLocationState} timestamps when projected
 * mode or wearable location use ends.
 */
public final class ProjectionStateSubscriber<T> extends TypedEvent<T> {
  private final int dispatchCase;

  ProjectionStateSubscriber(int dispatchCase, Class<?> eventType, T payload) {
    super(eventType, payload);
    this.dispatchCase = dispatchCase;
  }

  @Override
  public final void onEvent(Object obj) {
    switch (dispatchCase) {
      case 0: {
        NavigationLocationState target = (NavigationLocationState) payload;
        if (!((GmmCarProjectionStateEvent) obj).isInProjectedMode()) {
          target.projectedModeStartMs = Long.MIN_VALUE;
        }
        break;
      }
      case 1: {
        NavigationLocationState target = (NavigationLocationState) payload;
        if (!((WearableLocationStatusEvent) obj).isUsingWearableLocation()) {
          target.wearableStartMs = Long.MIN_VALUE;
        }
        break;
      }
      // Any dispatch case other than 0 or 1 throws RuntimeException.
      default: throw new RuntimeException(
          "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
