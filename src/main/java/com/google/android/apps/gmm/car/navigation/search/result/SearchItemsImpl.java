package com.google.android.apps.gmm.car.navigation.search.result;

import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemsModel;
import com.google.common.collect.ImmutableList;

/** Default implementation for {@link SearchItemsModel} interface. */
public final class SearchItemsImpl implements SearchItemsModel {

  /** Items of the spinner. */
  private final ImmutableList<SearchItemModel> items;

  /**
   * Creates a model for a spinner widget.
   *
   * @param items Displayed items of the spinner.
   */
  public SearchItemsImpl(ImmutableList<SearchItemModel> items) {
    // The list is kept as given. Being an ImmutableList, it cannot be altered through getItems.
    this.items = items;
  }

  @Override
  public ImmutableList<SearchItemModel> getItems() {
    // Returns the same list instance on every call.
    return items;
  }
}
