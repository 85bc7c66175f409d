/*
 * Keeps the ClockProvider given to its annotated constructor in a public final field named
 * eventBus.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.cache.ClockProvider;

/** Holds the injected {@link ClockProvider}. */
public final class DirectionsEventHolder {
  public final ClockProvider eventBus;

  @f.b.a_2
  public DirectionsEventHolder(ClockProvider eventBus) {
    this.eventBus = eventBus;
  }
}
