package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

/**
 * Handles view events for view properties.
 *
 */
public interface EventHandler {

  /**
   * Called with the token naming the event and the properties of its view.
   */
  boolean handle(ViewToken valueKey, ViewProperties<?> properties);

  boolean handleWith(ViewToken valueKey, @RuntimeMarker Object handler, ViewProperties<?> vp);
}
