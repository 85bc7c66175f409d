/*
 * Deferred step, posted to an executor by TripAssistanceNotifier, that opens the traffic
 * notification dialog for one notification type. The check is made when it runs, and if the
 * activity is no longer resumed the dialog is silently dropped and never retried.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationType;

/** A runnable that shows the notification dialog. */
final class ShowNotificationDialogRunnable implements Runnable {
  /**
   * Holds the host activity despite the field name; its resumed flag is checked only at run time.
   */
  private final BaseFragmentActivity fragment;
  private final TransitNotificationType notificationType;

  ShowNotificationDialogRunnable(
      BaseFragmentActivity fragment, TransitNotificationType notificationType) {
    this.fragment = fragment;
    this.notificationType = notificationType;
  }

  @Override
  public void run() {
    if (fragment.resumed) {
      TrafficNotificationDialogFragment dialogFragment =
          TrafficNotificationDialogFragment.newInstance(notificationType);
      fragment.showFragment(dialogFragment, dialogFragment.getFragmentType());
    }
  }
}
