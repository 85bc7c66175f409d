/*
 * Ends per-activity span bookkeeping as activities stop and are destroyed, working on the
 * SystemHealthTracker's shared activityScopedSpans and activeSpans maps that registerSpan fills.
 * When an activity of type s is created, it hands the tracker's shared fragmentCallbacks to that
 * activity. On stop it detaches the activity's foreground list. On destroy it detaches the
 * activity-scoped list, drops the activity's entry, then runs the stop handling.
 */
package com.google.android.apps.gmm.util.systemhealth.spans2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.s;

import com.google.android.apps.gmm.util.systemhealth.spans.SpanScope;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker;

import java.util.List;

/**
 * Listens for activity lifecycle changes to end Activity-scoped (whole activity) spans and
 * Activity-foreground (while the activity is in the foreground) spans.
 */
final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

  private final SystemHealthTracker tracker;

  ActivityLifecycleListener(SystemHealthTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Only activities of type s receive fragmentCallbacks; other activity types are left
    // untouched.
    if (activity instanceof s) {
      ((s) activity)
          .a.a
          .c
          .a(tracker.fragmentCallbacks);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {
    // Handle end of activity-foreground spans.
    if (tracker.activityScopedSpans.get(activity) != null) {
      // remove detaches the whole foreground list, so a second stop finds null and does nothing
      // until registerSpan files new foreground spans for this activity.
      List<SpanTracker> spans =
          tracker.activityScopedSpans.get(activity).remove(SpanScope.ACTIVITY_FOREGROUND_SPANS);
      if (spans != null) {
        for (SpanTracker span : spans) {
          if (span != null) {
            // beginSession runs only when the span was still in activeSpans, so a span already
            // removed elsewhere is skipped.
            if (tracker.activeSpans.remove(((SpanTrackerImpl) span).spanKeys) != null) {
              span.beginSession();
            }
          }
        }
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Handle end of activity-scoped spans.
    if (tracker.activityScopedSpans.get(activity) != null) {
      List<SpanTracker> spans =
          tracker.activityScopedSpans.get(activity).remove(SpanScope.ACTIVITY_SCOPED_SPANS);
      if (spans != null) {
        for (SpanTracker span : spans) {
          if (span != null) {
            // Unlike the stop path, beginSession is called before removal and whether or not the
            // span was still active.
            span.beginSession();
            tracker.activeSpans.remove(((SpanTrackerImpl) span).spanKeys);
          }
        }
        spans.clear();
        // The activity's whole entry is dropped here, including any foreground list it still
        // holds.
        tracker.activityScopedSpans.remove(activity);

        // Also end the activity-foreground spans of this activity.
        onActivityStopped(activity);
      }
    }
  }
}
