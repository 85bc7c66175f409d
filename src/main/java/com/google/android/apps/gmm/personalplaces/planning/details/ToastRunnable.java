/*
 * Shows a toast with the string for messageId on the presenter's activity when run;
 * ShareLinkCallback builds it so the toast can run either inline or on a chosen executor.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class ToastRunnable implements Runnable {
  private final PlanDetailViewModel presenter;
  private final int messageId;

  ToastRunnable(PlanDetailViewModel presenter, int messageId) {
    this.presenter = presenter;
    this.messageId = messageId;
  }

  @Override
  public final void run() {
    PlanDetailViewModel presenter = this.presenter;
    int messageId = this.messageId;
    BaseFragmentActivity activity = presenter.fragment;
    // Duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(activity, activity.getString(messageId), 1).show();
  }

}
