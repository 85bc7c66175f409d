/*
 * Event subscription for an ArrivalPresenter: the payload must be a PresenterHolder, and every
 * event it receives restyles that presenter through applyDayNightStyle.
 */
package com.google.android.apps.gmm.car.arrival;

import com.google.android.apps.gmm.shared.events.TypedEvent;

/** Subscriber methods for an {@link ArrivalPresenter}. */
public final class ArrivalSubscriber<T> extends TypedEvent<T> {
  private final int priority;

  ArrivalSubscriber(Class<?> clazz, T value) {
    super(clazz, value);
    priority = 0;
  }

  @Override
  public void onEvent(Object event) {
    ((PresenterHolder) payload).presenter.applyDayNightStyle();
  }
}
