package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.events.FlagHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Refreshes the held controller's configuration when an enabled event arrives.
 * @param <T> type of the held controller
 */
public final class EventListener<T> extends TypedEvent<T> {

  EventListener(Class<?> eventClass, T controller) {
    super(eventClass, controller);
    this.eventFlag = 0;
  }

  @Override
  public void onEvent(Object e) {
    // The payload is cast to ControllerHolder and the event to FlagHolder; any other type throws
    // ClassCastException. Events that are not enabled are ignored.
    ControllerHolder holder = (ControllerHolder) this.payload;
    if (((FlagHolder) e).flag) {
      holder.controller.configProvider.refresh();
    }
  }

  private final int eventFlag;

}
