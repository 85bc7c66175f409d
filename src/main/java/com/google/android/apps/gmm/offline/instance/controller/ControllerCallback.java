/*
 * Event handler that refreshes an offline instance controller off the thread that delivers the
 * event.
 */
package com.google.android.apps.gmm.offline.instance.controller;

import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class ControllerCallback<T> extends TypedEvent<T> {

  private final int retryCount;

  public ControllerCallback(Class<?> cls, T t) {
    super(cls, t);
    this.retryCount = 0;
  }

  @Override
  public final void onEvent(Object obj) {
    // The payload must be the controller, or this cast throws ClassCastException.
    final OfflineInstanceController controller = (OfflineInstanceController) payload;
    controller.executor.execute(new Runnable() {
      @Override
      public final void run() {
        controller.refresh();
      }
    });
  }
}
