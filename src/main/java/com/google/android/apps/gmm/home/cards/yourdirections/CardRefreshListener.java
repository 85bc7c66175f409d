/*
 * Event handler that ignores the incoming event object and calls rebuildAliasList on the fragment
 * held in its payload.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Rebuilds the alias list whenever the subscribed event arrives. */
public final class CardRefreshListener<T> extends TypedEvent<T> {

  CardRefreshListener(
      Class<?> type,
      T payload,
      ThreadType threadType) {

    super(type, payload, threadType);
  }

  /**
   * The payload must be a PresenterHolder; any other payload type fails with ClassCastException
   * when an event arrives.
   */
  @Override
  public final void handleEvent(Object event) {
    ((PresenterHolder) payload).presenter.rebuildAliasList();
  }
}
