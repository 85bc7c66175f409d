/*
 * Feeds the base issue view the presenter's fragment, UI config, navigator and scroll view, and
 * answers the login check from the presenter's host.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

final class ReportPageDelegate extends com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView {
  private final ReportRoadClosedPresenter presenter;

  ReportPageDelegate(ReportRoadClosedPresenter presenter) {
    super(presenter.fragment, presenter.uiConfig, presenter.reportEngineProvider.get(), presenter.scrollView);
    this.presenter = presenter;
  }

  @Override
  public final boolean isLoggedIn() {
    // The flag is read on every call, so a change to the host's loggedIn takes effect at once.
    return this.presenter.host.loggedIn;
  }
}
