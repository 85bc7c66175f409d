/*
 * Confirm is honoured only while the fragment is active, and it defers the submit work to a
 * ContinueSubmitRunnable run through ViewControllers.runOnActivity. Dismiss calls the host
 * activity's onBackStackReady.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.controller.ViewControllers;

/**
 * Handles the confirm and dismiss actions of the road name page.
 */
final class ReportEventHandler implements ReportIssueCallback {
  public final ReportMapIssueFragment5 fragment;

  ReportEventHandler(ReportMapIssueFragment5 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onConfirm() {
    // An inactive fragment drops the confirm without touching the activity. Otherwise a null
    // gmmActivity throws NullPointerException, as it also does for dismiss.
    if (fragment.isActive) {
      BaseFragmentActivity activity = fragment.gmmActivity;
      if (activity == null) {
        throw new NullPointerException();
      }
      ViewControllers.runOnActivity((Activity) activity, new ContinueSubmitRunnable(this));
    }
  }

  @Override
  public final void onDismiss() {
    BaseFragmentActivity activity = fragment.gmmActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    activity.onBackStackReady();
  }
}
