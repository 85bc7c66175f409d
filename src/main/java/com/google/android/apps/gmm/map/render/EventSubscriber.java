/*
 * Delivers events to one of two static MapOptions handlers chosen by the integer given at
 * construction: 0 casts the event to MapObjectSpec for handleSpec, 1 casts it to MapTargetHolder
 * for handleTarget, and any other value throws a RuntimeException only when an event arrives.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MapTargetHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class EventSubscriber<T> extends TypedEvent<T> {
  private final int subscriberType;
  EventSubscriber(int subscriberType, Class<?> eventType, T target, ThreadType threadType) {
    super(eventType, target, threadType);
    this.subscriberType = subscriberType;
  }

  @Override
  public final void handleEvent(Object obj) {
    switch (this.subscriberType) {
      case 0:
        MapOptions.handleSpec((MapObjectSpec) obj);
        return;
      case 1:
        MapOptions.handleTarget((MapTargetHolder) obj);
        return;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
