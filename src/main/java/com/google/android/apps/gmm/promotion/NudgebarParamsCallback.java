/*
 * Handles ServerParametersWrapper events by refetching the nudgebar parameters and rebuilding the
 * manager's pending nudges.
 */
package com.google.android.apps.gmm.promotion;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Reloads the nudgebar parameters of the manager when its event arrives. */
public final class NudgebarParamsCallback<T> extends TypedEvent<T> {

  private final int mode;

  NudgebarParamsCallback(Class<?> type, T payload, ThreadType thread) {
    super(type, payload, thread);
    mode = 0;
  }

  @Override
  public void handleEvent(Object event) {
    // The payload must be the PromotionManager; initialize() registers this callback with the
    // manager itself as its payload.
    PromotionManager manager = (PromotionManager) this.payload;
    manager.nudgebarParameters = manager.networkRequester.getNudgebarParameters();
    manager.refreshNudges();
  }
}
