/*
 * Forwards each event to the TraversalPresenter held as payload, with the branch chosen by the
 * code given at construction. Codes 0 and 1 both call hideCards; any other code throws
 * RuntimeException when an event arrives.
 */
package com.google.android.apps.gmm.search.traversal;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Dispatches subscribed events to the traversal presenter. */
public final class TraversalSubscriber<T> extends TypedEvent<T> {

  private final int eventCode;

  public TraversalSubscriber(int eventCode, Class<?> clazz, T target, ThreadType actualThread) {
    super(clazz, target, actualThread);
    this.eventCode = eventCode;
  }

  @Override
  public void handleEvent(Object event) {
    switch (eventCode) {
      case 0:
        ((TraversalPresenter) payload).hideCards();
        break;
      case 1:
        ((TraversalPresenter) payload).hideCards();
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
