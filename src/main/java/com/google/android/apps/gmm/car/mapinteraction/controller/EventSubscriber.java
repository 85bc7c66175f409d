/*
 * Event handler whose behaviour is picked by a fixed type code set at construction; for both
 * handled codes the target is cast to ModelHolder. Code 0 expects a CarRestrictions event, copies
 * its keyboard restriction flag into the controller's active field and then refreshes map state.
 * Code 1 ignores the event and only refreshes map state.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class EventSubscriber<T> extends TypedEvent<T> {
  private final int eventType;

  EventSubscriber(
      final int eventType,
      final Class<?> eventClass,
      final T target,
      ThreadType onThread) {
    super(eventClass, target, onThread);
    this.eventType = eventType;
  }

  @Override
  public void onEvent(Object event) {
    switch (eventType) {
      case 0:
        ModelHolder utils = (ModelHolder) target;
        CarRestrictions restrictions = (CarRestrictions) event;
        CarMapInteractionController cmic = utils.controller;
        // The flag is written before updateMapState so the refresh sees the new value.
        cmic.active = restrictions.keyboardRestricted;
        cmic.updateMapState();
        break;
      case 1:
        ((ModelHolder) target).controller.updateMapState();
        break;
      default:
        // An unknown code fails only when an event is delivered, not when the subscriber is built.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

}
