package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

/** Task to apply the fetched local follow state to the switch. */
final class ApplyLocalFollowStateTask implements Runnable {

  /** The controller to set UI state on. */
  private final LocalFollowPreferenceController controller;

  /** Whether the follow list is readable. */
  private final boolean listReadable;

  @Override
  public final void run() {
    LocalFollowPreferenceController controller = this.controller;
    boolean listReadable = this.listReadable;
    // Runs on the UI thread, because RefreshLocalFollowTask always posts this task with
    // ThreadType.UI_THREAD.
    controller.switchPreference.c(listReadable);
  }

  /**
   * The flag is captured when the task is posted, so each refresh posts a new task.
   */
  ApplyLocalFollowStateTask(LocalFollowPreferenceController controller, boolean listReadable) {
    this.controller = controller;
    this.listReadable = listReadable;
  }
}
