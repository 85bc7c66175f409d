/*
 * Keeps the navigation registry's event-bus wiring in step with whether any callbacks are
 * registered. The registry's dispatcher calls onChanged. It compares the current emptiness of the
 * callback list with the stored hasListeners flag, and only when the two differ does it attach or
 * detach the location handler and pause or resume the provider.
 */
package com.google.android.apps.gmm.transit.go.callbacks;

import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.screenstate.ChangeListener;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Registers for location events while callbacks are registered and
 * unregisters when none are left.
 */
final class ListenerCountObserver implements ChangeListener {

  private final NavigationRegistry registry;

  ListenerCountObserver(NavigationRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void onChanged() {
    NavigationRegistry registry = this.registry;
    boolean hasCallback = !registry.callbacks.isEmpty();
    // Acts only on a transition: going from one callback to two leaves hasListeners true and
    // registers nothing a second time.
    if (hasCallback != registry.hasListeners) {
      registry.hasListeners = hasCallback;
      if (registry.hasListeners) {
        registry.locationProvider.pause();
        fn handlers = new gf<>();
        handlers.a(LocationEvent.class,
            new LocationUpdateHandler<>(
                LocationEvent.class, registry.eventSubscriber, ThreadType.NAVIGATION_INTERNAL));
        registry.eventBus.registerHandlers(registry.eventSubscriber, (ge) handlers.a());
      } else {
        ThreadType.assertOnThread();
        registry.eventBus.postQuietly(registry.eventSubscriber);
        registry.locationProvider.resume();
      }
    }
  }
}
