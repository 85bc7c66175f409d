package com.google.android.apps.gmm.base.views.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.libraries.view.toast.DismissReason;
import com.google.android.libraries.view.toast.ToastManager;
import f.meta.RuntimeMarker;

/**
 * Keeps the toast manager bound to the window of the currently resumed Activity.
 *
 * <p>While no Activity is active, the toast manager falls back to the application's window
 * manager.
 *
 */
public final class ToastLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

  private final ToastManager toaster;

  /**
   * The currently resumed Activity, or {@code null} if none is active.
   */
  @RuntimeMarker private Activity activity;

  public ToastLifecycleCallbacks(ToastManager toaster) {
    this.toaster = toaster;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // The latest resumed Activity replaces any earlier one, whether or not that one was stopped.
    this.activity = activity;
    toaster.activityStopped = false;
    if (this.activity == null) {
      throw new NullPointerException();
    }
    toaster.windowManager = this.activity.getWindowManager();
    toaster.usingActivityWindow = true;
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // Only stopping the tracked Activity triggers the fallback. With A resumed, then B resumed,
    // then A stopped, nothing changes here.
    if (activity == this.activity) {
      this.activity = null;

      // No Activity is active any more: fall back to the application's window manager.
      toaster.activityStopped = true;
      // Toasts are dismissed before the window manager is swapped.
      toaster.dismiss(DismissReason.ACTIVITY_STOPPED);
      // The application context is used here, so the fallback keeps no reference to the stopped
      // Activity.
      toaster.windowManager =
          (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
      toaster.usingActivityWindow = false;
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
