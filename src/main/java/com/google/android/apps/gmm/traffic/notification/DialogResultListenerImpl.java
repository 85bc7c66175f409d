/*
 * Passes the user's choice from the warm-up dialog to the fragment's notification handler. This
 * happens only while the fragment is resumed, and the call on the fragment's activity is made
 * first. Dismissal records no opt-in state.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.traffic.notification.view.WarmUpActionListener;
import com.google.android.apps.gmm.traffic.notification.view.WarmUpActions;

final class DialogResultListenerImpl implements WarmUpActionListener {

  private final TrafficNotificationDialogFragment fragment;

  DialogResultListenerImpl(TrafficNotificationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAction(int userAction) {
    // Actions that arrive while the fragment is not resumed are dropped entirely.
    if (fragment.resumed) {
      android.support.v4.app.s fragmentActivity = fragment.activity;
      if (fragmentActivity == null) {
        throw new NullPointerException();
      }
      fragmentActivity.a.a.c.d();
      // A null handler skips recording. Any action other than dismiss or opt-in counts as opting
      // out; for example, ACTION_OPT_IN leads to setOptedIn(true).
      if (fragment.notificationHandler != null && userAction != WarmUpActions.ACTION_DISMISS) {
        fragment.notificationHandler.setOptedIn(userAction == WarmUpActions.ACTION_OPT_IN);
      }
    }
  }
}
