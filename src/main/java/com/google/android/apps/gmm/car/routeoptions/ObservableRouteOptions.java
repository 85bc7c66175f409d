package com.google.android.apps.gmm.car.routeoptions;

import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsEditable;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsListener;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.options.model.AvoidType;

import java.util.Collection;
import java.util.HashSet;

/** A class that implements both an {@link RouteOptionsObservable} to
 * allow anyone to subscribe to changes on it, and an {@link RouteOptionsEditable} to
 * allow anyone to make changes and cause listeners to be notified. */
public final class ObservableRouteOptions implements RouteOptionsEditable {
  /** Listeners subscribed to changes in the route options. */
  private final Collection<RouteOptionsListener> listeners = new HashSet();

  /**
   * Stored as given. Update writes into this same object, so the caller's OptionWeights sees the
   * changes.
   */
  private final OptionWeights options;

  public ObservableRouteOptions(OptionWeights options) {
    this.options = options;
  }

  @Override
  public final OptionWeights getState() {
    return new OptionWeights(options);
  }

  @Override
  public final void addListener(RouteOptionsListener listener) {
    Collection<RouteOptionsListener> c = listeners;
    if (listener == null) {
      throw new NullPointerException();
    }
    // Because this is a HashSet, adding the same listener twice keeps one entry, and notification
    // order is not fixed.
    c.add(listener);
  }

  @Override
  public final void removeListener(RouteOptionsListener listener) {
    // Removing a listener that is not registered, or was already removed, throws
    // IllegalArgumentException.
    if (!listeners.remove(listener)) {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public final void update(OptionWeights newWeights) {
    // Only keys already present are updated. New keys and null values in newWeights are ignored.
    for (AvoidType option : this.options.weights.keySet()) {
      if (newWeights.weights.get(option) != null) {
        this.options.weights.put(option, newWeights.weights.get(option));
      }
    }
    // Listeners are notified even when no weight changed.
    for (RouteOptionsListener listener : listeners) {
      listener.onRouteOptionsChanged();
    }
  }
}
