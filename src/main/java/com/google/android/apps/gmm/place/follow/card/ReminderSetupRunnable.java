package com.google.android.apps.gmm.place.follow.card;

import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Reads whether the followed places list is readable and hands the result to the reminder toast on
 * the UI thread.
 */
final class ReminderSetupRunnable implements Runnable {
  // The toast that will receive the eligibility result.
  private final PrivacyReminderToast toast;

  // Support for determining state of the feed.
  private final FollowedPlacesManager followedPlacesManager;

  // The executor to use for the result.
  private final ExecutorProvider executor;

  ReminderSetupRunnable(
      PrivacyReminderToast toast,
      FollowedPlacesManager followedPlacesManager,
      ExecutorProvider executor) {
    this.toast = toast;
    this.followedPlacesManager = followedPlacesManager;
    this.executor = executor;
  }

  @Override
  public final void run() {
    // Runs on the background pool. Only the boolean result goes over to the UI thread.
    boolean followingRead = followedPlacesManager.isListReadable();
    // The result is written by a separate runnable on the UI thread, so reminderShown is only ever
    // assigned there.
    executor.execute(new SetReminderShownRunnable(toast, followingRead), ThreadType.UI_THREAD);
  }
}
