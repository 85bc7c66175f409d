/*
 * Tracks the crash metric service's screen name from activity lifecycle events: a stopped activity
 * becomes the current screen, and a destroyed one clears it and hands any pending screen stop to a
 * ScreenStopTask on the service's executor.
 */
package com.google.android.libraries.performance.primes;

import android.app.Activity;
import android.text.TextUtils;

/** Updates the active screen name and current status for crash reporting. */
final class ActivityScreenCallbacks implements ActivityScreenListener {

  public final CrashMetricService metricService;

  ActivityScreenCallbacks(CrashMetricService metricService) {
    this.metricService = metricService;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    metricService.setScreenName(getScreenNameFromInstance(activity));
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Clear the current screen name.
    metricService.setScreenName(null);
    // The flag is only read here; ScreenStopTask clears it atomically, so if the crash handler
    // finishes the stop first, the queued task does nothing.
    if (metricService.screenStopPending.get()) {
      metricService
          .executorSupplier
          .get()
          .submit(new ScreenStopTask(/* callbacks= */ this));
    }
  }

  /** Get screen name from Activity. */
  private static ScreenName getScreenNameFromInstance(Activity activity) {
    Class<?> cls = activity.getClass();
    String activityName = null;
    if (!TextUtils.isEmpty(activityName)) {
      String simpleName = cls.getSimpleName();
      activityName = String.valueOf(activityName);
      simpleName = String.valueOf(simpleName);
      return new ScreenName(simpleName.length() != 0 ? activityName.concat(simpleName) : new String(activityName));
    }
    // The screen is named after the activity's class simple name, so a MainActivity instance
    // yields ScreenName("MainActivity").
    return new ScreenName(cls.getSimpleName());
  }
}
