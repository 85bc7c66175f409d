/*
 * Deferred step that opens a TransitNotificationDialogFragment with the given title and body for
 * one notification type. The activity's resumed state is checked only when the step runs. If the
 * activity is paused at that point, nothing is shown and nothing is retried, so the text is
 * discarded.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationType;

/** A runnable that shows a notification dialog with custom text supplied. */
final class ShowNotificationDialogWithTextRunnable implements Runnable {
  private final BaseFragmentActivity fragment;
  private final TransitNotificationType notificationType;
  /**
   * Title and body are passed through unchanged to the dialog fragment.
   */
  private final String title;
  private final String body;

  ShowNotificationDialogWithTextRunnable(
      BaseFragmentActivity fragment, TransitNotificationType notificationType,
      String title, String body) {
    this.fragment = fragment;
    this.notificationType = notificationType;
    this.title = title;
    this.body = body;
  }

  @Override
  public void run() {
    if (fragment.resumed) {
      TransitNotificationDialogFragment dialogFragment =
          TransitNotificationDialogFragment.newInstance(notificationType, title, body);
      fragment.showFragment(dialogFragment, dialogFragment.getFragmentType());
    }
  }
}
