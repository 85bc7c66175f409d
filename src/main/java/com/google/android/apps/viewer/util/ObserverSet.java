package com.google.android.apps.viewer.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Basic behavior for all classes that may be observed to maintain an observer set */
public class ObserverSet<O extends Object> implements Registry<O>, Iterable<O> {
  /** The collection of observers. The iterator is thread-safe. */
  private final Set<O> observers = new HashSet<>();

  @Override public final Object register(O observer) {
    if (observer == null) throw new NullPointerException();
    synchronized (observers) {
      // HashSet equality decides duplicates, so a second observer equal to a registered one throws
      // even if it is a distinct instance.
      boolean added = observers.add(observer);
      String message = String.format("Observer %s previously registered.", observer);
      if (!added) throw new IllegalStateException(message);
      return observer;  // Return identity
    }
  }

  @Override public final void unregister(Object token) {
    synchronized (observers) {
      // The token is matched with equals, so any object equal to a registered observer removes it.
      boolean removed = observers.remove(token);
      String message = String.format("Remove inexistant Observer %s.", token);
      if (!removed) throw new IllegalArgumentException(message);
    }
  }

  @Override protected final void finalize() throws Throwable {
    if (!observers.isEmpty()) {
      // Leftover observers are only inspected, not reported
      Object[] leftovers = {observers.size(), observers.iterator().next()};
    }
    super.finalize();
  }

  @Override public final Iterator<O> iterator() {
    synchronized (observers) {
      // Copying under the lock lets callers iterate without holding it. Later register or
      // unregister calls do not show up in an iterator already returned.
      return new ArrayList<O>(observers).iterator();
    }
  }
}
