package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Runnable that refreshes the views and schedules the offline prompt task at most once. */
final class AutoRefreshRunnable implements Runnable {

  public final CarGuidedNavController navigator;

  AutoRefreshRunnable(CarGuidedNavController navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void run() {
    this.navigator.refreshViews();
    // The attached flag makes the offline prompt task go out at most once; later offline runs only
    // refresh the views.
    if (Boolean.valueOf(this.navigator.guidedNavComponents.state.offline)
        && !this.navigator.attached) {
      this.navigator.attached = true;
      this.navigator.taskRunner.execute(new OfflinePromptTask(this), ThreadType.UI_THREAD);
    }
  }
}
