/*
 * View model giving the list of chips that the widget layout binds.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PlaceQaChipsModel extends ViewModel {
  List<PlaceQaChipModel> getChips();
}
