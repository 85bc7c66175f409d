/*
 * Collects alternate-route data keyed by RouteKey and passes every entry to an AlternateRoute when
 * notifyRoutes runs. LocationUpdateSubscriber calls notifyRoutes once currentRoute is set. After
 * notifying, and on any onToggle, reset clears currentRoute; only while registered is true does it
 * also unregister from the event bus and empty the map. Work is expected on the
 * navigation-internal thread.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

@LocationSensorsAnnotation(thread = ThreadType.NAVIGATION_INTERNAL)
public class AlternateRouteRegistry implements NavigationCallback {
  public final EventBus eventBus;
  @Nullable
  public AlternateRoute currentRoute;
  public final HashMap<RouteKey, AlternateRouteData> alternates;
  public boolean registered;

  @Inject
  public AlternateRouteRegistry(EventBus eventBus) {
    this.eventBus = eventBus;
    this.alternates = new HashMap<>();
  }

  @Override
  public final void onToggle(boolean enable) {
    reset();
  }

  public final void notifyRoutes(AlternateRoute route, LocationFix location,
      @Nullable RouteKey segmentKey) {
    ThreadType.NAVIGATION_INTERNAL.assertOn(true);
    // A non-null segmentKey drops that entry first, so the route is never told about it.
    if (segmentKey != null) {
      alternates.remove(segmentKey);
    }
    for (Map.Entry<RouteKey, AlternateRouteData> entry : alternates.entrySet()) {
      route.notify(entry.getKey(), entry.getValue(), location);
    }
    // Because reset clears currentRoute, the location subscriber does nothing more until
    // currentRoute is set again.
    reset();
  }

  @Override
  public final void onRequest(NavigationRequest request) {
  }

  private void reset() {
    currentRoute = null;
    // The map is emptied only inside this branch, so with registered false its entries stay and
    // only currentRoute is dropped.
    if (registered) {
      registered = false;
      eventBus.unregister(this);
      alternates.clear();
    }
  }
}
