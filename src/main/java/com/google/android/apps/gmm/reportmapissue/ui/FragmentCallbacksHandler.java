/*
 * Turns the presenter's dismiss and confirm events into actions on the owning
 * ReportMapIssueFragment4.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardHelper;

final class FragmentCallbacksHandler implements ReportIssueCallback {

  private final ReportMapIssueFragment4 fragment;

  FragmentCallbacksHandler(ReportMapIssueFragment4 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    // Throws a NullPointerException when the fragment has no host activity.
    BaseFragmentActivity activity = fragment.hostActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    activity.onBackStackReady();
  }

  @Override
  public final void onConfirm() {
    ReportMapIssueFragment4 fragment = this.fragment;
    // A confirm that arrives while the fragment is not resumed is dropped.
    if (fragment.resumed) {
      BaseFragmentActivity activity = fragment.hostActivity;
      if (activity == null) {
        throw new NullPointerException();
      }
      // The method reference evaluates fragment.attributeController right away, so a null
      // controller throws here rather than when the report is built.
      KeyboardHelper.hideAndRun((Activity) activity, fragment.attributeController::buildReport);
    }
  }
}
