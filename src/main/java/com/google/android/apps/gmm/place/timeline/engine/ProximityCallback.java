/*
 * On each presence change, registers the place-sheet personal context trigger with the here-state
 * holder. It then queues the stored runnable on an executor, so that work runs on the executor's
 * thread rather than inside the listener call. The new IAmHereState itself is not read.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.iamhere.api.HereTrigger;
import com.google.android.apps.gmm.iamhere.api.PresenceListener;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;

import java.util.concurrent.Executor;

final class ProximityCallback implements PresenceListener {
  private final TimelinePresenter controller;
  private final Runnable callback;

  ProximityCallback(TimelinePresenter controller, Runnable callback) {
    this.controller = controller;
    this.callback = callback;
  }

  @Override
  public final void onPresenceChanged(IAmHereState iAmHereState) {
    Runnable runnable = this.callback;
    ((HereStateHolder) null).register(HereTrigger.PLACE_SHEET_PERSONAL_CONTEXT_BLOCK);
    ((Executor) null).execute(runnable);
  }
}
