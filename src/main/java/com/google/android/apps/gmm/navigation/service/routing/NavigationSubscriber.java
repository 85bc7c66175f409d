/*
 * Event subscription whose integer type selects how a NavigationController reacts when the bus
 * delivers an event; in every handled case the payload is that controller. Type 0 clears the next
 * refresh time and the backoff delay, then refreshes at once from the last location fix if there
 * is one. Type 1 recomputes the enabled flag from a car projection state event.
 */
package com.google.android.apps.gmm.navigation.service.routing;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class NavigationSubscriber<T> extends TypedEvent<T> {

  private final int eventType;

  NavigationSubscriber(int eventType, Class<?> handledEvent,
      T payload, ThreadType thread) {
    super(handledEvent, payload, thread);
    this.eventType = eventType;
  }

  @Override
  public final void onEvent(Object event) {
    switch (eventType) {
      case 0:
        NavigationController subscriber =
            (NavigationController) payload;
        subscriber.nextRefreshTime = 0L;
        subscriber.backoffPolicy.delay = 0L;

        // If we have a location fix, we can refresh immediately.
        LocationFix lastLocation = subscriber.lastLocation;
        if (lastLocation != null) {
          subscriber.refreshRoute(lastLocation);
        }
        break;
      case 1:
        subscriber = (NavigationController) payload;
        // Disabled only while in projected mode when projection is not allowed.
        GmmCarProjectionStateEvent projection =
            (GmmCarProjectionStateEvent) event;
        // Example: projection not allowed while in projected mode gives false; allowed projection,
        // or not being in projected mode, gives true.
        subscriber.enabled =
            subscriber.settings.getCarParameters().allowsProjection
                || !projection.isInProjectedMode();
        break;
      default:
        // Any eventType other than 0 or 1 ends here with a RuntimeException.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
