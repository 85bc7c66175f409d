/*
 * Reports a flag through isActive(). Callers set isActiveFlag directly, and volatile makes a write
 * on one thread visible to reads on other threads. The event bus is only stored.
 */
package com.google.android.apps.gmm.navigation.ui.auto.state;

import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * Holds an active flag and reports it through {@link StateProvider}.
 */
public final class ActiveStateImpl implements StateProvider {

  public final EventBus stateHolder;

  public volatile boolean isActiveFlag;

  @f.b.a_2
  public ActiveStateImpl(EventBus stateHolder) {
    this.stateHolder = stateHolder;
  }

  @Override
  public boolean isActive() {
    return isActiveFlag;
  }
}
