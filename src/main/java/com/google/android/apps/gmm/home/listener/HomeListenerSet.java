/*
 * Keeps listeners in an ArrayList and calls each one's onChanged in registration order when
 * notifyListeners runs.
 */
package com.google.android.apps.gmm.home.listener;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeListenerSet implements HomeNotifier, HomeListenerRegistry {
  private final List<HomeListener> listeners;

  @Inject
  public HomeListenerSet() {
    this.listeners = new ArrayList();
  }

  @Override
  public final void addListener(HomeListener listener) {
    // Duplicates are kept, so a listener added twice is notified twice.
    this.listeners.add(listener);
  }

  @Override
  public final void removeListener(HomeListener listener) {
    // Removes only the first matching entry; an absent listener is ignored.
    this.listeners.remove(listener);
  }

  @Override
  public final void notifyListeners() {
    Iterator iterator = this.listeners.iterator();

    while(iterator.hasNext()) {
      ((HomeListener)iterator.next()).onChanged();
    }
  }
}
