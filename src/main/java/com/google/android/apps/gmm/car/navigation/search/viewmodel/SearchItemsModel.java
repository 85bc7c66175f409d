package com.google.android.apps.gmm.car.navigation.search.viewmodel;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.collect.ImmutableList;

/**
 * Java object containing list of view-models for a spinner.
 */
public interface SearchItemsModel extends ViewModel {

  /**
   * Gets the list of items to be included in a spinner.
   */
  public ImmutableList<SearchItemModel> getItems();
}
