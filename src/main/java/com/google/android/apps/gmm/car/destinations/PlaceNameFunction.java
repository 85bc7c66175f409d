package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.common.a.ao;

/**
 * Function which returns the name of a car list item as a String.
 */
final class PlaceNameFunction implements ao {

  public static final ao PLACE_NAME_FUNCTION = new PlaceNameFunction();

  @Override
  public Object a(Object input) {
    return ((CarListItem) input).getTitle().toString();
  }

  private PlaceNameFunction() {
  }
}
