/*
 * Connects the presenter's callbacks to the fragment: confirm starts the presenter's submit, and
 * dismiss calls onBackStackReady on the host activity.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

final class FragmentCallbacks implements ReportIssueCallback {
  private final ReportMapIssueFragment6 fragment;

  FragmentCallbacks(ReportMapIssueFragment6 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    this.fragment.presenter.submit();
  }

  @Override
  public void onDismiss() {
    this.fragment.hostActivity.onBackStackReady();
  }
}
