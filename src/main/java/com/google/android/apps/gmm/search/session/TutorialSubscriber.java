package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Subscriber for tutorial events.
 */
public final class TutorialSubscriber<T> extends TypedEvent<T> {
  private final int kind;

  /**
   * Constructor.
   *
   * @param kind kind of tutorial subscriber to build
   * @param type class of the event to subscribe to.
   * @param t instance of the specified class type
   */
  public TutorialSubscriber(int kind, Class<?> type, T t) {
    super(type, t);
    this.kind = kind;
  }

  @Override
  public final void handleEvent(Object receiver) {
    // Kinds 0 and 1 both dismiss the overlay. Any other kind is accepted by the constructor and
    // throws only when an event is dispatched.
    switch (kind) {
      case 0:
        ((TutorialHolder) target).owner.dismissOverlay();
        break;
      case 1:
        ((TutorialHolder) target).owner.dismissOverlay();
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
