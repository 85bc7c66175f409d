/*
 * Turns activity recognition broadcasts into one current activity type and passes changes on as a
 * sharing level. For each result it first checks whether any active type has positive confidence.
 * It then walks the detected activities and takes the first one that is not overridden by a more
 * specific type and is not an inactive type while an active one is present. A change to unknown or
 * tilting is reported after the stale threshold through a cancellable UI task, and any other
 * change cancels that task and is dispatched at once. lastActivityType and pendingTask carry over
 * between broadcasts on the same instance.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.locationsharing.debug.DebugHooks;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.common.c.eu;
import com.google.common.c.fk;
import com.google.common.c.fn;
import com.google.common.c.gb;

import org.b.a.n;

/**
 * Receives activity recognition results and forwards changes of the most likely activity.
 */
public class ActivityRecognitionBroadcastReceiver extends BroadcastReceiver {

  @f.b.a_2 public LocationSharingReporter dispatcher;
  @f.b.a_2 public ExecutorProvider uiExecutor;
  @f.a.a_2 @f.b.a_2 public DebugHooks reporter;

  /**
   * Maps an activity type to more specific activity types. The activity is skipped when any of
   * them has a nonzero confidence.
   */
  private static final fk<Integer, Integer> excludedTypes;

  static {
    fn<Integer, Integer> types = new eu<>();
    types.a(DetectedActivity.ON_FOOT, DetectedActivity.WALKING);
    types.a(DetectedActivity.ON_FOOT, DetectedActivity.RUNNING);
    excludedTypes = types.a();
  }

  /**
   * When any of these activities has a nonzero confidence, only these activities are reported.
   */
  private static final gb<Integer> activeTypes =
      gb.a(
          DetectedActivity.IN_VEHICLE,
          DetectedActivity.ON_BICYCLE,
          DetectedActivity.ON_FOOT,
          DetectedActivity.RUNNING,
          DetectedActivity.STILL,
          DetectedActivity.WALKING,
          new Integer[0]);

  /** Delay before an unknown or tilting activity is reported. */
  private static final n staleThreshold = n.d(15L);

  /** Most recently detected activity type. */
  private int lastActivityType = DetectedActivity.UNKNOWN;

  /**
   * Holds the delayed unknown or tilting report so that the next type change can cancel it.
   */
  @f.a.a_2 private CancellableRunnable pendingTask;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Early returns here leave lastActivityType and any pending task unchanged.
    if (intent == null) {
      return;
    }

    if (!ActivityRecognitionResult.a(intent)) {
      return;
    }

    ActivityRecognitionResult result = ActivityRecognitionResult.b(intent);

    // Example: STILL at 10 and every other active type at 0 makes this true, and inactive types
    // such as TILTING are then skipped below.
    boolean anyActivityReported = false;
    for (int activityType : activeTypes) {
      int confidence = result.a(activityType);
      anyActivityReported |= confidence > 0;
    }

    // Activity types above 19 are treated as unknown.
    int currentType = DetectedActivity.UNKNOWN;
    // If no activity passes both filters, currentType stays UNKNOWN. Example: ON_FOOT at 60 and
    // WALKING at 40 skips ON_FOOT because WALKING is positive, so WALKING is chosen when the loop
    // reaches it.
    for (DetectedActivity activity : result.a) {
      boolean moreSpecificReported = false;
      for (int moreSpecificType :
          excludedTypes.c(activity.a > 19 ? DetectedActivity.UNKNOWN : activity.a)) {
        if (result.a(moreSpecificType) > 0) {
          moreSpecificReported = true;
        }
      }
      if (moreSpecificReported) {
        continue;
      }

      // UNKNOWN and TILTING are not in activeTypes, so they can be chosen only when no active type
      // has positive confidence.
      if (anyActivityReported
          && !activeTypes.contains(activity.a > 19 ? DetectedActivity.UNKNOWN : activity.a)) {
        continue;
      }

      currentType = activity.a > 19 ? DetectedActivity.UNKNOWN : activity.a;
      break;
    }

    dagger.a.a_2.a(this, context);

    // A repeat of the same type does nothing and leaves any pending delayed report in place.
    if (currentType != lastActivityType) {
      lastActivityType = currentType;

      CancellableRunnable task = pendingTask;
      // Unknown or tilting is not reported at once. Any earlier pending task is cancelled and a
      // new one is scheduled, so a quick change back to a real activity cancels it before it
      // fires.
      if (currentType == DetectedActivity.UNKNOWN || currentType == DetectedActivity.TILTING) {
        if (task != null) {
          // The old task is cancelled by clearing its runnable field.
          task.runnable = null;
          pendingTask = null;
        }

        ActivityUpdateRunnable updateTask = new ActivityUpdateRunnable(this, currentType);
        task = new CancellableRunnable(updateTask);
        pendingTask = task;
        // Runs on the UI thread after the stale threshold; pendingTask keeps the handle so that a
        // later change can cancel it.
        uiExecutor.schedule(task, ThreadType.UI_THREAD, staleThreshold.b);
      } else {
        // A concrete activity cancels any pending unknown or tilting report so that the older
        // change cannot be delivered after this one.
        if (task != null) {
          task.runnable = null;
          pendingTask = null;
        }

        // The DetectedActivity type value is passed directly as the sharing level.
        dispatcher.setSharingLevel(currentType);
      }
    }
  }

}
