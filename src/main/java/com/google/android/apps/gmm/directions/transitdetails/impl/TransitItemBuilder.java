package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableItemModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ItemModelProvider;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.SegmentModel;

/**
 * Builds instances of {@link EmptyTransitItem} using builder pattern.
 */
public final class TransitItemBuilder implements ItemModelProvider {

  /**
   * Provide the final product type for this builder. Only needs to return an
   * instance.
   *
   * @return instance of the final product
   */
  @Override
  public final ExpandableItemModel createViewModel() {
    // Each call makes a new item from the current value of item, which is null if it was never
    // set.
    return new EmptyTransitItem(this);
  }

  /**
   * Expandable items are built around an item.
   */
  public SegmentModel item;

}
