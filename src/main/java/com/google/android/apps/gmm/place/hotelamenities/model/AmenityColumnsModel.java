package com.google.android.apps.gmm.place.hotelamenities.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Model for a two-column list of amenity items.
 */
public interface AmenityColumnsModel extends ViewModel {
  /**
   * In the shown implementation items alternate, so left is never shorter than right.
   */
  List<AmenityItemModel> getLeftColumn();

  List<AmenityItemModel> getRightColumn();
}
