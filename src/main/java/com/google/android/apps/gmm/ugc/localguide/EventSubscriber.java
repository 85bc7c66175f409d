/*
 * Routes a delivered event to the subscribing LocalGuideManager, which is held as the inherited
 * payload, and picks the handler method by the kind fixed at construction.
 */
package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;

/**
 * Generated subscriber that forwards events to a {@link LocalGuideManager}.
 * @param <T> type of the subscribing object
 */
public final class EventSubscriber<T> extends TypedEvent<T>  {

  private final int eventKind;

  public EventSubscriber(int eventKind, Class<?> type, T payload) {
    super(type, payload);
    this.eventKind = eventKind;
  }

  @Override
  public void handleEvent(Object payload) {
    // Kind 0 passes the argument as a ServerParametersWrapper to onConfigChanged, and kind 1
    // passes it as an AppEvent to onPendingEvent; any other kind throws, so each new kind needs
    // its own case.
    switch (this.eventKind) {
      case 0:
        ((LocalGuideManager) this.payload)
            .onConfigChanged((ServerParametersWrapper) payload);
        break;
      case 1:
        ((LocalGuideManager) this.payload).onPendingEvent((AppEvent) payload);
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
