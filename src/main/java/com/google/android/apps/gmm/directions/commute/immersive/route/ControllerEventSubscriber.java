/*
 * Delivers bus events to the updater reached through the ControllerRef payload, with eventType
 * choosing the action. Case 0 only sets a flag. Case 1 passes fetched route results in. Case 2
 * records location fixes and restarts a request that stopped for lack of a location.
 */
package com.google.android.apps.gmm.directions.commute.immersive.route;

import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteRequest4;

/**
 * Bus subscriber for some global events.
 */
public final class ControllerEventSubscriber<T> extends TypedEvent<T> {
  private final int eventType;

  public ControllerEventSubscriber(int eventType, Class<?> c, T instance, ThreadType technology) {
    super(c, instance, technology);
    this.eventType = eventType;
  }

  @Override
  public final void onEvent(Object event) {
    // Only event types 0, 1 and 2 are handled, and any other value throws.
    switch (eventType) {
    default:
      throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");

    // The flag is not reported until the next notifyListener call.
    case 0:
      ((ControllerRef) payload).controller.pendingRefresh = true;
      return;
    
    // Passing true marks the result as authoritative, which lets handleRouteResult schedule a
    // delayed re-check for OPTION_THREE trips.
    case 1:
      ((ControllerRef) payload).controller.handleRouteResult(((FetchRequest) event).request, ((FetchRequest) event).response, true);
      return;
    
    // The fix is stored first, so the refreshRoute call below uses it in place of the provider's
    // last location.
    case 2:
      ((ControllerRef) payload).controller.currentLocation = (LocationFix) ((LocationEvent) event).getValue();
      if (((ControllerRef) payload).controller.state == CommuteStates.STATE_MY_LOCATION) {
        ControllerRef ref = (ControllerRef) payload;
        RouteRequest4 request = ref.controller.routeRequest;
        if (request != null) {
          ref.controller.refreshRoute(request);
        }
      }
      return;
    }
  }
}
