/*
 * Stores the given chip list and returns that same reference from getChips, with no copy or null
 * check.
 */
package com.google.android.apps.gmm.experiences.details.common.chipmodels;

import java.util.List;

public final class ChipListModelImpl implements ChipListModel {
  private final List chips;

  public ChipListModelImpl(List chips) {
    this.chips = chips;
  }

  @Override
  public final List getChips() {
    return this.chips;
  }
}
