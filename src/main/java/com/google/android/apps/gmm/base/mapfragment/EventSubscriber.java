/*
 * Routes bus events to a MapUpdateController through the SubscriberHolder payload, picking the
 * action by the type code given at construction. MapUpdateController.registerSubscribers() pairs
 * each code with an event class: 0 for VectorMapsParameters, 1 for LabsFlag and 2 for
 * EmptyMapObject.
 */
package com.google.android.apps.gmm.base.mapfragment;

import com.google.android.apps.gmm.labs.model.LabsFlag;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.au.proto.client.VectorMapsParameters;

public final class EventSubscriber<T> extends TypedEvent<T> {
  private final int eventType;

  EventSubscriber(int eventType, Class<?> eventClass, T object) {
    super(eventClass, object);
    this.eventType = eventType;
  }

  @Override
  public final void onEvent(Object arg) {
    switch (this.eventType) {
      case 0:
        {
          SubscriberHolder holder = (SubscriberHolder) this.payload;
          VectorMapsParameters target = (VectorMapsParameters) arg;
          holder.owner.vectorMapsParameters = target;
          holder.owner.applyUpdateInterval();
        }
        break;
      case 1:
        {
          SubscriberHolder holder = (SubscriberHolder) this.payload;
          LabsFlag target = (LabsFlag) arg;
          // Truncates the flag's Double to an int and clamps it to 0..60 seconds; e.g. 75.9
          // becomes 60 and -3 becomes 0, which applyUpdateInterval treats as no override.
          holder.owner.updateIntervalSeconds =
              Math.min(Math.max(((Double) target.value).intValue(), 0), 60L);
          holder.owner.applyUpdateInterval();
        }
        break;
      // EmptyMapObject events are accepted but change nothing.
      case 2:
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
