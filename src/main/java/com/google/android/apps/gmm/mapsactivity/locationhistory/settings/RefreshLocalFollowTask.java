package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Task to fetch whether the local follow list is readable, then apply the state on the UI thread. */
final class RefreshLocalFollowTask implements Runnable {

  private final LocalFollowPreferenceController controller;

  @Override
  public final void run() {
    LocalFollowPreferenceController controller = this.controller;
    // Read on the background thread; only the resulting flag crosses to the UI thread, where the
    // switch is touched.
    boolean listReadable = controller.followedPlacesManager.isListReadable();
    controller.executorProvider.execute(
        new ApplyLocalFollowStateTask(controller, listReadable), ThreadType.UI_THREAD);
  }

  RefreshLocalFollowTask(LocalFollowPreferenceController controller) {
    this.controller = controller;
  }
}
