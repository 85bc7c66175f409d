/*
 * Routes an event to a MyLocationButton payload according to a fixed subscriber id. Id 0 casts the
 * event to TrackingModeHolder and passes it to onAutoPanModeChanged; id 1 passes the button to
 * ed.a and ignores the event. Any other id throws a RuntimeException, and a payload that is not a
 * MyLocationButton fails the cast.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

/**
 * Dispatches events to {@link MyLocationButton}.
 */
public final class MyLocationEventSubscriber<T> extends TypedEvent<T> {
  private final int subscriberId;

  public MyLocationEventSubscriber(int subscriberId, Class<?> eventType, T payload,
                             ThreadType threadType) {
    super(eventType, payload, threadType);
    this.subscriberId = subscriberId;
  }

  /**
   * Dispatches the given event to the given subscriber.
   */
  @Override
  public final void handleEvent(Object event) {
    switch (subscriberId) {
      case 0:
        ((MyLocationButton)payload).onAutoPanModeChanged((TrackingModeHolder)event);
        return;
      case 1:
        ed.a((MyLocationButton)payload);
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
