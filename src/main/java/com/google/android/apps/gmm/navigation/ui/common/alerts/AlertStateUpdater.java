/*
 * Handles AlertStateEvents for one AlertBannerModel. It copies the event's state into the model
 * and posts a PromoBase event on the model's bus when the new state is compact. It unbinds the
 * model's views only when the state actually changed.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.promo.base.PromoBase;
import com.google.android.libraries.curvular.CurvularViews;

public final class AlertStateUpdater<T> extends TypedEvent<T> {

  private final int priority;

  AlertStateUpdater(Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    this.priority = 0;
  }

  @Override
  public final void onEvent(Object event) {
    AlertBannerModel model = (AlertBannerModel) this.payload;
    AlertStateEvent alertStateEvent = (AlertStateEvent) event;
    // The old state is read before the write so the change check can compare against it; a
    // repeated state posts the promo again but skips the unbind.
    int oldState = model.state;
    int newState = alertStateEvent.state;
    model.state = newState;

    if (model.isCompact()) {
      model.eventBus.post(new PromoBase());
    }

    if (model.state != oldState) {
      CurvularViews.unbind(model);
    }
  }
}
