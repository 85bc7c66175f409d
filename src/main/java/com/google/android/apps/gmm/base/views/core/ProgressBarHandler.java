/*
 * Carries out the delayed show and hide that GmmProgressBar schedules. Message 1 records the show
 * time and makes the bar visible. Message 2 clears the show time, hides the bar and fades in its
 * views.
 */
package com.google.android.apps.gmm.base.views.core;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/** Handler that shows or hides a GmmProgressBar on delayed messages. */
public final class ProgressBarHandler extends Handler {
  private final WeakReference<GmmProgressBar> progressBarRef;

  ProgressBarHandler(WeakReference<GmmProgressBar> progressBarRef) {
    this.progressBarRef = progressBarRef;
  }

  @Override
  public final void handleMessage(Message msg) {
    // The weak reference lets the bar be collected while messages wait in the queue. A message
    // that arrives after that does nothing.
    GmmProgressBar progressBar = progressBarRef.get();
    if (progressBar != null) {
      switch (msg.what) {
        case 1:
          progressBar.showTime = SystemClock.elapsedRealtime();
          progressBar.setVisibility(View.VISIBLE);
          break;
        case 2:
          progressBar.showTime = -1;
          progressBar.setVisibility(View.INVISIBLE);
          progressBar.fadeInViews();
          break;
        default:
          break;
      }
    }
  }
}
