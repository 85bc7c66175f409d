/*
 * Posted by the deprecated showOnUiThread through ExecutorProvider on the UI thread. It attaches
 * the fragment and, only if attachFragmentIfNeeded returns true, adds 1 to the stored shown count.
 * The logic is identical to IncrementCountRunnable, so a change to either should be mirrored in
 * the other.
 */
package com.google.android.apps.gmm.notification.ui.actions;

import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/**
 * A Runnable that shows the fragment and increments the shown count.
 */
final class IncrementCountTaskRunnable implements Runnable {
  private final BaseFragmentActivity fragmentHost;
  private final OptOutFragment fragment;
  private final PreferenceStore preferences;
  private final NotificationManager3 notificationManager;
  private final NotificationType notificationType;

  IncrementCountTaskRunnable(
          BaseFragmentActivity fragmentHost,
          OptOutFragment fragment,
          PreferenceStore preferences,
          NotificationManager3 notificationManager,
          NotificationType notificationType) {
    this.fragmentHost = fragmentHost;
    this.fragment = fragment;
    this.preferences = preferences;
    this.notificationManager = notificationManager;
    this.notificationType = notificationType;
  }

  @Override
  public final void run() {
    if (FragmentHelper.attachFragmentIfNeeded(fragmentHost, fragment)) {
      // Uses the same preference key as OptOutCallbacks, which later adds 2 when the sheet is
      // dismissed or the user opts out.
      OptOutFragment.incrementShownCount(
              preferences,
              notificationManager.getNotification(notificationType),
              1);
    }
  }
}
