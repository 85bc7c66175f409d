package com.google.android.apps.gmm.navigation.ui.search;

/** Runs the presenter's search in active mode once the scheduled delay has passed. */
final class ScheduledTimeoutTask implements Runnable {

  /**
   * The listener to be notified
   */
  private final NavSearchListener owner;

  ScheduledTimeoutTask(NavSearchListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // This always restarts the search in active mode, whatever mode scheduled it.
    owner.presenter.startSearch(SearchState.STATE_ACTIVE);
  }
}
