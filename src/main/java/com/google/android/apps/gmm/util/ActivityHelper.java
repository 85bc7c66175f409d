package com.google.android.apps.gmm.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * Holds the activity that callers start other activities from and check features against, and
 * locks its orientation: callers save the requested orientation on the first lock and restore it
 * on unlock.
 */
public class ActivityHelper {
  public final Activity activity;
  /** The orientation the activity requested before the lock. */
  public int savedOrientation;
  /** Whether the orientation is locked now. */
  public boolean locked;
  /** The activity component's executors, when it builds the helper; null otherwise. */
  public final ExecutorProvider executorProvider;

  public ActivityHelper(Activity activity) {
    this(activity, null);
  }

  public ActivityHelper(Activity activity, ExecutorProvider executorProvider) {
    this.activity = activity;
    this.executorProvider = executorProvider;
  }

  /** Locks the activity in sensor portrait, saving its orientation on the first lock. */
  public void lockPortrait() {
    if (!locked) {
      savedOrientation = activity.getRequestedOrientation();
      locked = true;
    }
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
  }

  /** Restores the orientation saved by the lock, if locked. */
  public void unlock() {
    if (locked) {
      locked = false;
      activity.setRequestedOrientation(savedOrientation);
    }
  }
}
