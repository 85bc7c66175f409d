/*
 * Event-bus subscriber whose handleEvent, for each event class index from 0 to 3, calls
 * notifyNavigationStartFailed on the notifier that owns its StartFailureHandler target. Any other
 * index throws.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Subscriber that forwards the events to its {@link StartFailureHandler} target.
 */
public final class GeneratedSubscriber<T> extends TypedEvent<T> {

  GeneratedSubscriber(int eventClassIndex, Class<?> eventClass, T target) {
    super(eventClass, target);
    this.eventClassIndex = eventClassIndex;
  }


  /**
   * Chooses the switch branch in handleEvent. All four valid indexes lead to the same call.
   */
  private final int eventClassIndex;

  /**
   * The event object is never read. Only the index fixed at construction decides what happens.
   */
  @Override
  public final void handleEvent(Object event) {
    switch (this.eventClassIndex) {
      case 0:
        ((StartFailureHandler) this.target)
        .owner.notifyNavigationStartFailed();
        return;
      case 1:
        ((StartFailureHandler) this.target)
        .owner.notifyNavigationStartFailed();
        return;
      case 2:
        ((StartFailureHandler) this.target)
        .owner.notifyNavigationStartFailed();
        return;
      case 3:
        ((StartFailureHandler) this.target)
        .owner.notifyNavigationStartFailed();
        return;
      default:
        // Reached only when the constructor was given an index outside 0 to 3.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
