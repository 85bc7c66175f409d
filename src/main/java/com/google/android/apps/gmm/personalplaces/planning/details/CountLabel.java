package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.SortHeader;

/** A label defined by the count passed to it. */
public final class CountLabel implements SortHeader {
  /**
   * Starts at 0, so the label reads "+0" until setSortOrder is called.
   */
  private int count;

  @Override
  public final void setSortOrder(int count) {
    this.count = count;
  }

  @Override
  public final String getLabel() {
    // For example, a count of 3 gives "+3".
    int count = this.count;
    return "+" + count;
  }
}
