package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Event handler that runs the resumer's retry task and then tries to restore navigation.
 */
public final class ExecutingCallback<T> extends TypedEvent<T> {
  private final int count;

  public ExecutingCallback(Class<?> eventType, T payload, ThreadType threadId) {
    super(eventType, payload, threadId);
    this.count = 0;
  }

  @Override
  public void onEvent(Object event) {
    // The payload must be a CarNavigationResumer, or the cast throws ClassCastException.
    CarNavigationResumer navResumer = (CarNavigationResumer) payload;
    // Hands the retry task to the executor before trying the restore; when it runs depends on the
    // executor.
    navResumer.executor.execute(navResumer.retryTask);
    navResumer.tryRestore();
  }
}
