package com.google.android.apps.gmm.base.views.controller;

import android.app.Activity;

import javax.annotation.Nullable;

/** The static helpers of {@link ViewController}. */
public final class ViewControllers {
  private ViewControllers() {}

  /** Runs the task on the activity's UI thread; a null task does nothing. */
  public static void runOnActivity(Activity activity, @Nullable Runnable task) {
    if (task != null) {
      activity.runOnUiThread(task);
    }
  }

  /** Called before a page finishes; runs the task as {@link #runOnActivity} does. */
  public static void reset(Activity activity, @Nullable Runnable task) {
    runOnActivity(activity, task);
  }
}
