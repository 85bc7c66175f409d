/*
 * Runnable that calls OverviewFragment.loadData; the fragment uses it as retryAction after a
 * failed refresh.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

final class ReloadRunnable implements Runnable {

  private final OverviewFragment overviewPage;

  ReloadRunnable(OverviewFragment fragment) {
    overviewPage = fragment;
  }

  @Override
  public void run() {
    overviewPage.loadData();
  }
}
