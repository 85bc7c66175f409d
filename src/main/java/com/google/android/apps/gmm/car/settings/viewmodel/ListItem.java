package com.google.android.apps.gmm.car.settings.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * Wrapper class for a list item.
 */
public final class ListItem {
  /** The index of the item in the list. */
  public final int index;

  /** The wrapped view model. */
  public final di viewModel;

  /**
   * Stores the index as given; nothing checks it against the item's actual list position.
   */
  public ListItem(int index, di toWrap) {
    this.index = index;
    this.viewModel = toWrap;
  }
}
