package com.google.android.apps.gmm.car.navigation.search.result;

/** Scrolls the list to the card. */
final class SearchCardSelectTask implements Runnable {

  /** Cached reference to the owner object. */
  private final SearchCardImpl owner;

  /** Absolute position in list. */
  private final int index;

  @Override
  public void run() {
    SearchCardImpl owner = this.owner;
    int index = this.index;
    // Only scrolls. Selection and expansion state are left untouched.
    owner.viewBinder.scrollToPosition(index);
  }

  SearchCardSelectTask(SearchCardImpl owner, int index) {
    this.owner = owner;
    this.index = index;
  }
}
