/*
 * Runnable that runWhenIdle puts on the transition queue. On the UI thread it first clears the
 * activity's fragments, then runs the optional action if one was given.
 */
package com.google.android.apps.gmm.base.fragments.host;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ActivityAction implements Runnable {
  private final Runnable action;
  private final BaseFragmentActivity activity;

  ActivityAction(BaseFragmentActivity activity, Runnable action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public final void run() {
    ThreadType.UI_THREAD.assertOn(true);
    activity.clearFragments();
    if (action != null) {
      action.run();
    }
  }
}
