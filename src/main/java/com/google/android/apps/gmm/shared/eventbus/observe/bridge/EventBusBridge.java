package com.google.android.apps.gmm.shared.eventbus.observe.bridge;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.observable.value.ValueObserver;

/** Posts each new value of an observed value to the event bus. */
public class EventBusBridge<T> {
  public final ValueObserver<T> observer;

  public EventBusBridge(EventBus eventBus) {
    this.observer = value -> eventBus.post(value.get());
  }
}
