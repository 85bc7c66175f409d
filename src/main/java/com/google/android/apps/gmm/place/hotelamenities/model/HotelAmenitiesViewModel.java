/*
 * Card contract: visibility, the two amenity columns, and a more action.
 */
package com.google.android.apps.gmm.place.hotelamenities.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Model for the hotel amenities list card.
 */
public interface HotelAmenitiesViewModel extends ViewModel {
  Boolean isVisible();

  AmenityColumnsModel getColumns();

  DefaultInstanceHolder getMoreAction();
}
