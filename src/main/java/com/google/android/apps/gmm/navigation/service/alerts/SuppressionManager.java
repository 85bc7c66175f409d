package com.google.android.apps.gmm.navigation.service.alerts;

import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationEventType;
import com.google.common.a.bi;
import com.google.common.c.gy;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Manages suppression of {@link NavigationEvent navigation events} by event type. Clients request
 * suppression under a name, and listeners are notified when the suppression state of any type
 * changes.
 */
public final class SuppressionManager {
  /**
   * For each {@link NavigationEventType type} of navigation event, the set of client names
   * currently requesting suppression of that event type.
   */
  public final HashMap<NavigationEventType, Set<String>> suppressionsByType = new HashMap<>();

  /**
   * The lock object used to synchronize access to suppression state for all event types.
   */
  public final Object lock = new Object();

  /**
   * The listeners that need to be notified when the suppression state of any event type changes
   * from suppressed->unsuppressed or vice versa.
   */
  public final Set<SuppressionListener> listeners = new HashSet<>();

  /**
   * Provides a synchronized filter for navigation events that have not been suppressed.
   */
  public final bi<NavigationEvent> activePredicate = new UnsuppressedPredicate(this);

  @f.b.a_2
  public SuppressionManager() {
    // Every type gets an empty client set up front, so updateSuppression and UnsuppressedPredicate
    // always find an entry; both throw NullPointerException if one is missing.
    for (NavigationEventType type : NavigationEventType.values()) {
      suppressionsByType.put(type, new HashSet<String>());
    }
  }

  /**
   * @return the first event whose type is not currently suppressed, or {@code null}
   */
  @f.a.a_2
  public final NavigationEvent findFirstUnsuppressed(Iterable<NavigationEvent> allEvents) {
    // The lock is held for the whole scan so suppression cannot change halfway through; the
    // predicate takes the same lock again, which Java monitors allow.
    synchronized (lock) {
      bi<NavigationEvent> predicate = activePredicate;
      // A null allEvents throws NullPointerException.
      if (allEvents == null) {
        throw new NullPointerException();
      }
      if (predicate == null) {
        throw new NullPointerException();
      }
      Iterator activeEvents =
          new gy(allEvents, predicate)
              .iterator();
      // Only the first element is taken from the iterator; an empty input or no passing event
      // gives null.
      return (NavigationEvent) (activeEvents.hasNext() ? activeEvents.next() : null);
    }
  }

  /**
   * Suppresses all event types in response to a request by some client.
   * @param suppressFor the name of the client requesting that all event types be suppressed
   */
  public final void suppressAll(String suppressFor) {
    synchronized (lock) {
      // Left empty, so the loop below puts every type into suppressedTypes, including constants
      // added later.
      Set<NavigationEventType> doNotSuppress = EnumSet.noneOf(NavigationEventType.class);
      // Re-entering the monitor this thread already holds succeeds at once.
      synchronized (lock) {
        Set<NavigationEventType> suppressedTypes = new HashSet<>();
        for (NavigationEventType type : NavigationEventType.values()) {
          if (!doNotSuppress.contains(type)) {
            suppressedTypes.add(type);
          }
        }
        updateSuppression(suppressFor, suppressedTypes);
      }
    }
  }

  /**
   * Updates the client's request to suppress event types: the client suppresses exactly the given
   * types and no longer suppresses any other type.
   * @param suppressFor the name of the client requesting event type suppression updates
   * @param suppressedTypes the event types to suppress for this client
   */
  public final void updateSuppression(
      String suppressFor,
      Set<NavigationEventType> suppressedTypes) {
    // Listeners hear only about types that switch between having no clients and having some, not
    // about names joining or leaving an already suppressed type.
    boolean anyChanged = false;
    for (NavigationEventType type : NavigationEventType.values()) {
      Set<String> clients = suppressionsByType.get(type);
      if (clients == null) {
        throw new NullPointerException();
      } else if (suppressedTypes.contains(type)) {
        // isEmpty is read before the add, so this is true only when this client becomes the first
        // suppressor; re-adding a name already in the set changes nothing.
        anyChanged = clients.isEmpty() || anyChanged;
        clients.add(suppressFor);
      } else {
        // True only when this client was actually removed and no other client is left, so the type
        // has just become unsuppressed.
        anyChanged = clients.remove(suppressFor) && clients.isEmpty() || anyChanged;
      }
    }

    // At most one notification per call, however many types changed.
    if (anyChanged) {
      for (SuppressionListener listener : listeners) {
        listener.onSuppressionChanged();
      }
    }
  }
}
