/*
 * For each navigation update, queues a StepUpdateTask on the renderer's executor, so the car
 * events are built there rather than inside the event callback.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

import com.google.android.apps.auto.sdk.a.a.a_2;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;

/**
 * Forwards a navigation service update to the car navigation session.
 */
public final class ServiceEvent<T> extends com.google.android.apps.gmm.shared.events.TypedEvent<T> {
  private final int priority = 0;

  public ServiceEvent(Class<?> cls, T payload) {
    super(cls, payload);
  }

  @Override
  public void handleEvent(Object target) {
    // The payload must be a SessionHolder and the target a NavigationTarget, or a
    // ClassCastException is thrown. Image options are read from session.b() now, not when the task
    // runs.
    SessionHolder holder = (SessionHolder) this.payload;
    NavigationTarget state = (NavigationTarget) target;

    CarNavigationSession session = holder.session;
    TurnIconRenderer renderer = session.renderer;
    a_2 options = session.b();
    renderer.executor.execute(new StepUpdateTask(renderer, state, options));
  }
}
