/*
 * Implements the chips model with a getChips call that throws NoSuchMethodError rather than
 * returning a list.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import java.util.List;

public final class EmptyPlaceQaChipsModel implements PlaceQaChipsModel {
  @Override
  public final List<PlaceQaChipModel> getChips() {
    throw new NoSuchMethodError();
  }
}
