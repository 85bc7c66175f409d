/*
 * Receives route-step results from the guided session and hands each to a SessionStartTask on the
 * main looper.
 */
package com.google.android.apps.gmm.car.navigation;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.RouteStepsListener;
import com.google.common.c.en;

/**
 * Ensures that the callbacks run on the UI thread.
 */
final class MainThreadPoster implements RouteStepsListener {

  public final FreeNavSession sharedState;
  public final Handler handler;

  MainThreadPoster(FreeNavSession sharedState) {
    this.sharedState = sharedState;
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void onRouteSteps(en<PlaceListItem> result) {
    // Queued tasks are dropped first, so if several results arrive before the main thread runs,
    // only the latest starts guided navigation.
    handler.removeCallbacksAndMessages(null);
    handler.post(new SessionStartTask(this, result));
  }
}
