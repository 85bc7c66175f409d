package com.google.android.apps.gmm.place.hotelamenities.model;

import com.google.android.libraries.curvular.ViewModel;

/** Model for an individual hotel amenity list item. */
public interface AmenityItemModel extends ViewModel {
  String getName();

  Integer getIconResId();

  Boolean isAvailable();

  /**
   * AmenityItemImpl returns null here for unavailable amenities.
   */
  CharSequence getDescription();
}
