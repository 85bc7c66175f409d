/*
 * Runnable that reactivates the presenter's carousel and then scrolls it to its first item, in
 * that order.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

final class RefreshRunnable implements Runnable {
  private final ReportMapIssueFragment2 presenter;

  RefreshRunnable(ReportMapIssueFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    ReportMapIssueFragment2 presenter = this.presenter;
    presenter.carouselPresenter.setActive(true);
    presenter.scrollToFirstItem();
  }
}
