/*
 * Decides whether the activity behind a context can show a dialog. It unwraps the context to its
 * activity and checks that the activity is not finishing. For a p, its lifecycle must also have
 * reached CREATED.
 */
package com.google.android.apps.gmm.base.dialog;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.p;

import com.google.common.h.c_2;
import com.google.common.h.w;

/**
 * Checks whether the activity behind a context is in a state that allows showing dialogs.
 */
public class ActivityState {

  public static boolean isActivityActive(Context context) {
    Activity activity = null;
    FragmentActivity fragmentActivity = null;
    // Unwraps nested ContextWrappers until an Activity appears; a chain that ends without one
    // leaves activity null, so the result is false.
    for (Context currentContext = context; currentContext instanceof ContextWrapper; ) {
      if (currentContext instanceof Activity) {
        activity = (Activity) currentContext;
        break;
      }
      ContextWrapper contextWrapper = (ContextWrapper) currentContext;
      currentContext = contextWrapper.getBaseContext();
    }
    if (activity instanceof p){
      fragmentActivity = (p) activity;
    }

    // CREATED or any later state passes, so STARTED and RESUMED pass too; a non-p activity only
    // needs to be non-null and not finishing.
    boolean apiCheck = activity != null && !activity.isFinishing() &&
            (fragmentActivity == null ||
                    fragmentActivity.f.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0);
    // Every path calls c_2.b.a except a passing check on a p that has reached STARTED.
    if (apiCheck &&
            (fragmentActivity == null ||
                    fragmentActivity.f.getCurrentState().compareTo(Lifecycle.State.STARTED) < 0)) {
      c_2.b.a(w.MEDIUM);
    } else if (!apiCheck) {
      c_2.b.a(w.MEDIUM);
    }
    return apiCheck;
  }

}
