/*
 * Reports whether an event's type has no suppressing client by reading SuppressionManager's
 * per-type client sets under the manager's lock. The manager exposes an instance as
 * activePredicate for findFirstUnsuppressed.
 */
package com.google.android.apps.gmm.navigation.service.alerts;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationEventType;
import com.google.common.a.bi;

import java.util.Set;

/**
 * Used to filter out suppressed navigation events.
 */
final class UnsuppressedPredicate implements bi {
  private final SuppressionManager manager;

  UnsuppressedPredicate(SuppressionManager suppressionManager) {
    manager = suppressionManager;
  }

  private final boolean isUnsuppressed(NavigationEvent event) {
    synchronized (manager.lock) {
      NavigationEventType type = event.getType();
      Set<String> clients = manager.suppressionsByType.get(type);
      if (clients == null) {
        throw new NullPointerException();
      }
      // An empty set means no client currently suppresses this type, because updateSuppression
      // removes a client's name once it drops the type.
      return clients.isEmpty();
    }
  }

  @Override
  public final boolean a(Object event) {
    return isUnsuppressed((NavigationEvent) event);
  }
}
